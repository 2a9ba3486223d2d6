/*
 * Clears one alarm, selected by the master id of a MotAlarmKey, by calling a database function
 * through WmSqlCall with @-named placeholders. The shorter execute overload passes the
 * WmNullCancelable singleton, so both entry points share the same binding and call path.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey;

import java.sql.Connection;

public class CallAlarmClearDao
{
//--------------------------------------------------------------------------------------------------
//                                         Constant Members

    private static final String ALARM_ID = "alarmMasterId";
    /**
     * Name of the placeholder that receives the function's return value; execute binds it to 0 and
     * does not read it afterwards.
     */
    private static final String FOUND    = "found";

    private static final String SQL =
        "{ @" + FOUND + " = call mot_alarm_api.clear_alarm_by_master_id( @" +
        ALARM_ID + " ) }";

//--------------------------------------------------------------------------------------------------
//                                        Public Methods

    public final static void execute( final Connection dbConnection,
                                     final MotAlarmKey key )
        throws LocalizedException
    {
        execute( dbConnection, key, WmNullCancelable.singleton() );
    }

//--------------------------------------------------------------------------------------------------

    /**
     * Clears the alarm identified by the master id of the specified <code>key</code>.
     *
     * @param dbConnection
     * @param key
     * @param cancelable
     * @throws LocalizedException
     */
    public final static void execute( final Connection dbConnection,
                                     final MotAlarmKey key,
                                     final WmCancelable cancelable )
        throws LocalizedException
    {
        final WmSqlCall procCall = new WmSqlCall( SQL, cancelable );

        // Only the master id of the key is sent.
        procCall.bind( ALARM_ID, key.getMasterId() );
        procCall.bind( FOUND, 0 );

        ////// invoke the database procedure
        procCall.executeCall( dbConnection, null );
    }

//--------------------------------------------------------------------------------------------------

}
