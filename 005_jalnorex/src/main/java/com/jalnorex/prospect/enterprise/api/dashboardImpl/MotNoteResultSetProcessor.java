/*
 * Maps each row of a note cursor to a MotNote bean and attaches a key that tells whether the note
 * belongs to an incident or to an alarm. The superclass fills the bean's plain properties from the
 * attribute table. This subclass records where the two master id columns sit when column indexes
 * are built, then reads those positions on each row to pick the key. Both overridden methods share
 * the two index fields, so createBean gives correct keys only after buildColumnIndexes has run for
 * the same result set.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.sql.AttributeDescriptor;
import com.jalnorex.common.util.sql.BeanResultSetProcessor;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNote;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class MotNoteResultSetProcessor extends BeanResultSetProcessor
{
    /**
     * Each entry pairs a bean property with its cursor column and Java type; incident_master_id
     * and alarm_master_id are listed here and are also read directly in createBean.
     */
    private static final AttributeDescriptor[] _ATTRIBUTES = new AttributeDescriptor[]
    {
        new AttributeDescriptor( "noteId", "note_id", Integer.class, true ),
        new AttributeDescriptor( "type", "note_type", String.class, true ),
        new AttributeDescriptor( "userId", "user_id", String.class, true ),
        new AttributeDescriptor( "date", "tstamp", java.util.Date.class, true ),
        new AttributeDescriptor( "text", "note_text", String.class, true ),
        new AttributeDescriptor( "instanceId", "instance_id", Integer.class, false ),
        new AttributeDescriptor( "deviceFDN", "device_fdn", String.class, false ),
        new AttributeDescriptor( "deviceType", "device_type", String.class, false ),
        new AttributeDescriptor( "documentName", "document_name", String.class, false ),
        new AttributeDescriptor( "incidentId", "incident_master_id", Integer.class, false ),
        new AttributeDescriptor( "alarmId", "alarm_master_id", Integer.class, false )


    };

    private static final Logger _logger
        = LogHelper.getLogger( MotNoteResultSetProcessor.class );

    private static final String _INCIDENT_MASTER_ID
        = "incident_master_id";

    private static final String _ALARM_MASTER_ID
        = "alarm_master_id";

    /**
     * Stays 0 until buildColumnIndexes sets it, and JDBC column positions start at 1, so 0 is
     * never a valid column.
     */
    private int _incidentIdColumn = 0;

    private int _alarmIdColumn = 0;


    //**************************************************************************
    // Constructor
    //**************************************************************************

    MotNoteResultSetProcessor()
    {
        super (_ATTRIBUTES, MotNote.class,
               new MotResultSetTypeProcessor() );
    }


    //**************************************************************************
    // Overridden methods
    //**************************************************************************

    protected Object createBean( ResultSet rs )
    {
        MotNote note = (MotNote) super.createBean( rs );

        MotBaseAlarmKey key = null;

        try
        {
            // getInt returns 0 for SQL NULL, so wasNull is what tells a real id from an empty
            // column. With incident_master_id 42, the note gets MotIncidentKey(42) and the alarm
            // column is not read. With incident NULL and alarm_master_id 7, it gets
            // MotAlarmKey(7). With both columns NULL, the key stays null.
            int masterId = rs.getInt( _incidentIdColumn );

            if( ! rs.wasNull() )
                key = new MotIncidentKey( masterId );
            else
            {
                masterId = rs.getInt( _alarmIdColumn );

                if( ! rs.wasNull() )
                    key = new MotAlarmKey( masterId );
            }

        }
        catch (SQLException ex)
        {
            _logger.error( ex.getMessage() );
            // A failure while reading either id drops the whole bean, not just its key.
            return null;
        }

        note.setBaseAlarmKey( key );

        return note;
    }

    protected void buildColumnIndexes( ResultSet rs )
        throws SQLException
    {
        // findColumn throws SQLException if the cursor lacks either column, so both columns must
        // be present in every cursor this processor reads.
        _incidentIdColumn = rs.findColumn( _INCIDENT_MASTER_ID );
        _alarmIdColumn = rs.findColumn( _ALARM_MASTER_ID );
        super.buildColumnIndexes( rs );
    }
}
