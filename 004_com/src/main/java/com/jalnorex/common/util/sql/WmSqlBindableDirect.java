package com.jalnorex.common.util.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * WmSqlBindable derivative representing an arbitrary
 * Object to be bound to a WmSqlBinder bind variable.
 * When the bind method is called for this object, 
 * PreparedStatement.setObject will be used to bind the value.
 * Unlike WmSqlBindableObject, the string form of the value
 * is its plain toString() result, without any quoting.
 *
 */
public class WmSqlBindableDirect implements WmSqlBindable {
    
    private Object _value;   
    
    public WmSqlBindableDirect(Object value) {
        if (value == null) {
            // A null value is refused here, so asString() and bind() can dereference _value
            // without a check.
            throw new NullPointerException("WmSqlBindableObject: " +
                                           "null object");
        }
        _value = value;
    }
       
    public void bind(PreparedStatement pstmt, int position)
            throws SQLException {
        // The same value object is bound at every position of its tag.
        pstmt.setObject(position, _value);
    }

    /**
     * The unquoted form goes into the bound SQL text as is, so a String value shows without
     * surrounding quotes.
     */
    public String asString() {
        return _value.toString();
    }
}
