package com.jalnorex.prospect.jddsqlserver.ddsql.report;

import java.sql.ResultSet;
import java.util.Map;

/***
 *  template for the following structures and procedures:
 *  Process Result Set:
 *      For every row:
 *          For every field:
 *              extract the value, process that value
 */
public interface ResultProcessor {
    /*
     * Process the result from the ResultSet into the Map
     */
    public void 
    processResultSet(ResultSet rs,Map m) throws Exception;
}
