/*
 * Adds tracking of an incident for a user by calling the mot_incident_data.add_track procedure
 * with the incident's master id and a user name, bound by name through WmSqlCall. The
 * three-argument execute delegates to the four-argument one with the WmNullCancelable singleton,
 * so binding and invocation happen in one place.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.Connection;

public class CallIncidentAddTrackDao
{
//--------------------------------------------------------------------------------------------------
//                                         Constant Members

    private static final String INCIDENT_ID = "incidentMasterId";
    private static final String USER_NAME = "userName";

    private static final String SQL =
        "{ call mot_incident_data.add_track( @" +
        INCIDENT_ID + ", @" +USER_NAME+ " ) }";

//--------------------------------------------------------------------------------------------------
//                                        Public Methods

    public final static void execute( final Connection dbConnection,
                                     final MotIncidentKey key, final String user )
        throws LocalizedException
    {
        execute( dbConnection, key,user,WmNullCancelable.singleton() );
    }

//--------------------------------------------------------------------------------------------------

    /**
     * Executes
     *
     * @param dbConnection
     * @param key
     * @param user
     * @param cancelable
     * @throws LocalizedException
     */
    public final static void execute( final Connection dbConnection,
                                     final MotIncidentKey key, final String user,
                                     final WmCancelable cancelable )
        throws LocalizedException
    {
        final WmSqlCall procCall = new WmSqlCall( SQL, cancelable );

        // Only the key's master id reaches the procedure, and the user string is bound as given,
        // without a null check.
        procCall.bind( INCIDENT_ID, key.getMasterId() );
        procCall.bind( USER_NAME, user );

        ////// invoke the database procedure
        procCall.executeCall( dbConnection, null );
    }

//--------------------------------------------------------------------------------------------------

}
