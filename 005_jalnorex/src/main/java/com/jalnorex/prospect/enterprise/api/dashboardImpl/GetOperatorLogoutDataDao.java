/*
 * Builds an operator's logout snapshot: it stamps the current time and attaches the incidents the
 * user tracks, which GetTrackedIncidentsDao fetches.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncident;
import com.jalnorex.prospect.enterprise.api.dashboard.OperatorLogoutData;

import java.sql.Connection;
import java.util.Date;

public class GetOperatorLogoutDataDao
{
	public static OperatorLogoutData execute(
		Connection connection,
		String userName )
		throws LocalizedException
	{
		OperatorLogoutData result = new OperatorLogoutData();
		result.setLogoutTime( new Date() );

		MotBaseAlarm[] trackedIncidents = GetTrackedIncidentsDao.execute( connection, userName );
		MotIncident[] results = new MotIncident[ trackedIncidents.length ];

		// Each tracked alarm is cast down to MotIncident, so an element of another type throws
		// ClassCastException; an empty array gives an empty result.
		for ( int index = 0; index < trackedIncidents.length; index++ )
			results[ index ] = (MotIncident) trackedIncidents[ index ];

		result.setTrackedIncidents( results );

		return result;
	}
}
