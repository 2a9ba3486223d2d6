/*
 * Unparks an incident by calling mot_incident_data.unpark with the incident's master id and the
 * user name, bound by name. No SQL error code is translated here, so whatever executeCall throws
 * reaches the caller as is.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.Connection;

public class CallIncidentUnparkDao {

    private static final String INCIDENT_ID  = "incidentMasterId";
    private static final String USER_NAME    = "userName";

    private static final String SQL =
        "{ call mot_incident_data.unpark( " +
            "@" + INCIDENT_ID + ", " +
            "@" + USER_NAME + " " +
        ") }";


    public static final void execute(Connection connection, MotIncidentKey id, String userName ) throws LocalizedException {
        execute(connection, id, userName, WmNullCancelable.singleton());
    }

    /**
     * id must be non-null, since getMasterId is called on it directly.
     */
    public static final void execute(Connection connection, MotIncidentKey id, String userName, WmCancelable cancelable ) throws LocalizedException {
        WmSqlCall procCall = null;
        procCall = new WmSqlCall(SQL, cancelable);

        procCall.bind(INCIDENT_ID,  id.getMasterId());
        procCall.bind(USER_NAME,    userName);

        procCall.executeCall(connection, null);
    }
}
