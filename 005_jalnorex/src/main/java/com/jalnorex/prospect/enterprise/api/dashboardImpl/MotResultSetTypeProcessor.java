/*
 * Extends the shared type extractor with overloads that turn an integer column into an alarm key
 * or an incident key. The type of the third argument only selects the overload, and its value is
 * never read. Each overload reads the column by name or by position with getInt and wraps the
 * number in a new key.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.util.sql.ResultSetTypeProcessor;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MotResultSetTypeProcessor extends ResultSetTypeProcessor
{
    public Object extract( ResultSet rs, String columnName, MotAlarmKey argument )
        throws SQLException
    {
        // A SQL NULL reads as 0 here, so a null column produces a key holding 0.
        int masterId = rs.getInt( columnName );
        return new MotAlarmKey( masterId );
    }
    public Object extract( ResultSet rs, int index, MotAlarmKey argument )
        throws SQLException
    {
        int masterId = rs.getInt( index );
        return new MotAlarmKey( masterId );
    }
    public Object extract( ResultSet rs, String columnName, MotIncidentKey argument )
        throws SQLException
    {
        int masterId = rs.getInt( columnName );
        return new MotIncidentKey( masterId );
    }
    public Object extract( ResultSet rs, int index, MotIncidentKey argument )
        throws SQLException
    {
        int masterId = rs.getInt( index );
        return new MotIncidentKey( masterId );
    }    
}
