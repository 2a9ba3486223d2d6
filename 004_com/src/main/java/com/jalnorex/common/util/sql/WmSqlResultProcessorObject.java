package com.jalnorex.common.util.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Result processor that reads the first column of the first row
 * as an object of the given class, or null when the query gives
 * no row.
 */
public class WmSqlResultProcessorObject implements WmSqlResultProcessor {

    protected Class _type;

    public WmSqlResultProcessorObject(Class type) {
        _type = type;
    }

    public Object processResult(ResultSet rs) throws SQLException {
        if (!rs.next()) {
            return null;
        }
        // A SQL NULL in the first row also gives null, so it cannot be told apart from an empty
        // result.
        return rs.getObject(1, _type);
    }
}
