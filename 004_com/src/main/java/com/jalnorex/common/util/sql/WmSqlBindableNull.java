package com.jalnorex.common.util.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * WmSqlBindable implementation that can be bound to a JDBC statement
 * bind variable by calling the PreparedStatement method setNull.
 *
 */
public class WmSqlBindableNull implements WmSqlBindable {

    /**
     * -1 is overwritten by the constructor, so the driver always receives the caller's type.
     */
    int _sqlType = -1;
    
    /**
     * @param sqlType indicates the type of bind variable to which the
     * implied NULL value will be set. Specifying a type that is not
     * valid for the target bind variable may produce an erroneous
     * result.
     */
    WmSqlBindableNull(int sqlType) {
        _sqlType = sqlType;
    }
    
    public void bind(PreparedStatement pstmt, int position) 
            throws SQLException {
        // The driver needs the SQL type of a NULL, which is why this class carries one and holds
        // no value.
        pstmt.setNull(position, _sqlType);
    }

    /**
     * Rendered as the SQL keyword, unquoted, in the bound SQL text.
     */
    public String asString() {
        return "NULL";
    }
}
