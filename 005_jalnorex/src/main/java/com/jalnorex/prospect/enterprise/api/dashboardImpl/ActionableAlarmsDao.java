package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

public class ActionableAlarmsDao
{
//--------------------------------------------------------------------------------------------------
//                                         Constant Members

    private static final String _SQL = "{ call mot_incident_data.get_actionable_alarms( ?, ?, ? ) }";

    private static final Logger _logger =
        LogHelper.getLogger( ActionableAlarmsDao.class );

//--------------------------------------------------------------------------------------------------
//                                        Public Methods

    /**
     * This method executes a prepared stored procedure call that takes a
     * Master Id of an Incident and a result set as arguments and returns a
     * set of active alarms that could be responsible for the alarm
     *
     *
     * @param dbConnection
     * @param id key whose master id the alarms must be fetched for
     * @return array of possible alarms responsible for the incident
     */
    public static MotBaseAlarm[] execute( final Connection dbConnection, final MotBaseAlarmKey id )
        throws LocalizedException
    {
        // Only the procedure's cursor output fills this; on an SQLException the method throws
        // instead of returning null.
        MotBaseAlarm[] result = null;

        CallableStatement procCall = null;

        // Incident keys tell the procedure to treat the master id as an incident; every other key
        // type sends "N".
        boolean isIncident = (id instanceof MotIncidentKey);

        ResultSet rs = null;
        try {
            procCall = dbConnection.prepareCall( _SQL );
            // The bind order must match the three placeholders in the call text: master id,
            // incident flag, then the out cursor.
            procCall.setInt( 1, id.getMasterId() );
            procCall.setString( 2, isIncident ? "Y" : "N" );
            // -10 is the Oracle driver's cursor type
            procCall.registerOutParameter( 3, -10 );

            procCall.execute();

            // Read the cursor only after execute; its result set is closed in the finally block
            // together with the statement.
            rs = ( ResultSet )procCall.getObject( 3 );

            MotBaseAlarmResultSetProcessor rsProcessor = new MotBaseAlarmResultSetProcessor();

            List alarmList = ( List )rsProcessor.processResult( rs );

            // Sizing the array to the list lets toArray fill it in place; an empty cursor yields
            // an empty array.
            result = new MotBaseAlarm[alarmList.size()];

            alarmList.toArray( result );
        }
        catch ( SQLException ex ) {
            _logger.error( ex.getMessage() );
            // The message is logged before wrapping, so the original SQLException still reaches
            // the caller as the cause.
            throw new LocalizedSQLException( ex );
        }
        finally {
            WmSqlUtil.close( rs, procCall );
        }

        return result;
    }



}
