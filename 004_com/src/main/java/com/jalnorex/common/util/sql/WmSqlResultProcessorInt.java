package com.jalnorex.common.util.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Result processor that reads the first column of the first row
 * as an int.  When the query gives no row the value passed to the
 * constructor is kept.
 */
public class WmSqlResultProcessorInt implements WmSqlResultProcessor {

    /**
     * The value read, or the default when there was no row.
     */
    public int result;

    public WmSqlResultProcessorInt(int defaultValue) {
        result = defaultValue;
    }

    /**
     * Reads only the first row; later rows are ignored. A SQL NULL there becomes 0 through getInt
     * and replaces the default.
     */
    public Object processResult(ResultSet rs) throws SQLException {
        if (rs.next()) {
            result = rs.getInt(1);
        }
        return new Integer(result);
    }
}
