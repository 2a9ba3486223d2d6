/*
 * Stops tracking incidents through two mot_incident_data procedures: remove_track for one incident
 * by master id and user, and remove_closed_persist for a user alone. Both catch WmSqlException and
 * turn database error code 20100 into a LocalizedException with its own message key. Any other SQL
 * error is passed on as a LocalizedSQLException.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlException;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.Connection;

public class CallIncidentRemoveTrackDao {

    private static final String INCIDENT_ID  = "incidentMasterId";
    private static final String USER_NAME    = "userName";

    private static final String SQL =
        "{ call mot_incident_data.remove_track( " +
            "@" + INCIDENT_ID + ", " +
            "@" + USER_NAME   + " " +
        ") }";

    private static final String SQL_PERSIST =
        "{ call mot_incident_data.remove_closed_persist( " +
            "@" + USER_NAME + " " +
        ") }";

    /** Database error code raised when the incident is parked. */
    private static final int _incidentParked = 20100;


    public static final void execute(Connection connection, MotIncidentKey id, String userName) throws LocalizedException {
        execute(connection, id, userName, WmNullCancelable.singleton());
    }

    /**
     * The given cancelable goes to the call; the three-argument overload supplies the shared no-op
     * one.
     */
    public static final void execute(Connection connection, MotIncidentKey id, String userName, WmCancelable cancelable) throws LocalizedException {
        WmSqlCall procCall = null;
        try {
            procCall = new WmSqlCall(SQL, cancelable);

            procCall.bind(INCIDENT_ID,  id.getMasterId());
            procCall.bind(USER_NAME,    userName);

            procCall.executeCall(connection, null);

        } catch(WmSqlException e) {
            // Code 20100 means the incident is parked, so the untrack is refused with the
            // "splash.incident.unable_to_untrack_parked" message instead of the raw SQL error.
            if (e.getSQLException().getErrorCode()==_incidentParked){
                throw new LocalizedException("splash.incident.unable_to_untrack_parked");
            }
            throw new LocalizedSQLException(e.getSQLException());
        }
    }

    /**
     * Takes no incident key and cannot be cancelled by the caller; it always runs with the no-op
     * cancelable.
     */
    public static final void executeClosedPersist(Connection connection, String userName ) throws LocalizedException {
    	WmSqlCall procCall = null;
        try {
            procCall = new WmSqlCall(SQL_PERSIST, WmNullCancelable.singleton());

            procCall.bind(USER_NAME,    userName);

            procCall.executeCall(connection, null);

        } catch(WmSqlException e) {
            // The same 20100 code is caught here, but mapped to a message key specific to removing
            // closed persisted tracks.
            if (e.getSQLException().getErrorCode()==_incidentParked){
                throw new LocalizedException("splash.incident.unable_to_remove_closed_persisted_tracked");
            }
            throw new LocalizedSQLException(e.getSQLException());
        }
    }
}
