/*
 * Parks an incident by calling the mot_incident_data.park stored procedure with the incident's
 * master id, the acting user name and a reminder delay, each bound by name; the short overload
 * passes the shared no-op cancelable.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.Connection;

public class CallIncidentParkDao {

    /**
     * Each name below is both an "@" placeholder in SQL and a bind key, so one constant keeps the
     * two matched.
     */
    private static final String INCIDENT_ID  = "incidentMasterId";
    private static final String USER_NAME    = "userName";
    private static final String REMINDER_DELAY = "reminderDelay";

    private static final String SQL =
        "{ call mot_incident_data.park( " +
            "@" + INCIDENT_ID + ", " +
            "@" + USER_NAME + ", " +
            "@" + REMINDER_DELAY + " " +
        ") }";


    public static final void execute(Connection connection, MotIncidentKey id, String userName, int reminderDelay ) throws LocalizedException {
        execute(connection, id, userName, reminderDelay, WmNullCancelable.singleton());
    }

    public static final void execute(Connection connection, MotIncidentKey id, String userName, int reminderDelay, WmCancelable cancelable ) throws LocalizedException {
        WmSqlCall procCall = null;
        procCall = new WmSqlCall(SQL, cancelable);

        procCall.bind(INCIDENT_ID,  id.getMasterId());
        procCall.bind(USER_NAME,    userName);
        // The delay is bound as a plain int with no range check, so zero or negative values reach
        // the procedure unchanged.
        procCall.bind(REMINDER_DELAY, reminderDelay);

        procCall.executeCall(connection, null);
    }
}
