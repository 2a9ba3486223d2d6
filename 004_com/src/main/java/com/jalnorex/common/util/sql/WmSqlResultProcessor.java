package com.jalnorex.common.util.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Interface to be implemented by clients of the WmSqlQuery.execute()
 * methods, used to turn the result set of an executed query into
 * the object handed back to the caller.
 *
 */
public interface WmSqlResultProcessor {
    /**
     * callback method invoked by WmSqlQuery after the query is
     * executed.  The result set is closed by the caller.
     *
     * @param rs - result set of the executed query.
     *
     * @return the processed result
     */
    public Object processResult(ResultSet rs) throws SQLException;
}
