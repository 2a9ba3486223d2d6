package com.jalnorex.common.util.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Result processor that collects the first column of every row
 * as a String, in row order, into a List.
 */
public class WmSqlResultProcessorStringList implements WmSqlResultProcessor {

    /**
     * No rows give an empty list, never null; a SQL NULL in a row is added as a null entry.
     */
    public Object processResult(ResultSet rs) throws SQLException {
        List result = new ArrayList();
        while (rs.next()) {
            result.add(rs.getString(1));
        }
        return result;
    }
}
