package com.jalnorex.common.util.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * WmSqlBindable implementation that can be bound to a JDBC statement
 * bind variable by calling the PreparedStatement setTimestamp overload 
 * that takes java.sql.Timestamp as 2nd argument.
 *
 */
public class WmSqlBindableTimestamp implements WmSqlBindable {
    
    private Timestamp _timestamp;
    
    private SimpleDateFormat _format;
    
    public WmSqlBindableTimestamp(Timestamp timestamp) {
        if (timestamp == null) {
            throw new NullPointerException("WmSqlBindableDate: " +
                                           "null date");
        }        
        // This format is never used by asString(), which builds its own TO_DATE literal.
        _format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        _timestamp = timestamp;
    }
    
    public void bind(PreparedStatement pstmt, int position) 
            throws SQLException {
        pstmt.setTimestamp(position, _timestamp);
    }

    public String asString() {
        // drop the fractional seconds of Timestamp.toString() and
        // render the rest as a TO_DATE literal
        String bugWorkaround = _timestamp.toString();
        // Timestamp.toString() always has a fractional part, e.g. "2001-02-03 04:05:06.7", so '.'
        // is present and the cut leaves "2001-02-03 04:05:06", which matches the HH24 mask.
        int pos = bugWorkaround.lastIndexOf('.');
        return "TO_DATE('" + bugWorkaround.substring(0, pos) + 
               "', 'YYYY-MM-DD HH24:MI:SS')";
    }
}
