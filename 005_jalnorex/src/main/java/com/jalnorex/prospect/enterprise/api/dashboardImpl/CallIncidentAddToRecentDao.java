/*
 * Adds an incident to the recent entries for a user by calling the mot_incident_data.add_to_recent
 * procedure with the incident's master id and the user name. Both execute overloads end in the
 * same WmSqlCall path, and the three-argument one supplies the WmNullCancelable singleton.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.Connection;

/**
 * Service API for the add to recent call for a MotIncident
 */
public class CallIncidentAddToRecentDao {
	// -------------------------------------------------------------------------------------------------
	// Constant Members

	private static final String INCIDENT_ID = "incidentMasterId";
	private static final String USER_NAME = "userName";

	private static final String SQL =
		"{ call mot_incident_data.add_to_recent( @"
			+ INCIDENT_ID
			+ ", @"
			+ USER_NAME
			+ " ) }";

	// -------------------------------------------------------------------------------------------------
	// Public Methods

	public final static void execute(
		final Connection dbConnection,
		final MotIncidentKey key,
		final String user)
		throws LocalizedException {
		execute(dbConnection, key, user, WmNullCancelable.singleton());
	}

	// -------------------------------------------------------------------------------------------------

	/**
	 * Executes
	 *
	 * @param dbConnection
	 * @param key
	 * @param user
	 * @param cancelable
	 * @throws LocalizedException
	 */
	public final static void execute(
		final Connection dbConnection,
		final MotIncidentKey key,
		final String user,
		final WmCancelable cancelable)
		throws LocalizedException {
		final WmSqlCall procCall = new WmSqlCall(SQL, cancelable);

		procCall.bind(INCIDENT_ID, key.getMasterId());
		// The user string is bound as given; no check for null or empty is made here.
		procCall.bind(USER_NAME, user);

		////// invoke the database procedure
		procCall.executeCall(dbConnection, null);
	}

	// -------------------------------------------------------------------------------------------------

}
