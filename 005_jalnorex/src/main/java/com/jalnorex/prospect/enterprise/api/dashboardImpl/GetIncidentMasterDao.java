/*
 * Looks up one incident by its master id for the dashboard. getData checks the argument map and
 * passes the key to execute. execute binds the id by name into a SELECT that is built once from
 * the incident detail view and kept in a static field. It maps the rows with
 * MotBaseAlarmResultSetProcessor, and the caller gets a list of zero or one incident.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.BindableSQLDAO;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncident;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetIncidentMasterDao
	implements IDashboardDao
{
	private static final Logger _logger = LogHelper.getLogger(GetIncidentMasterDao.class);

	/**
	 * Parameter key to use while getting IncidentId.
	 */
	public static final String IncidentIdKey = "incidentId";

	/**
	 * Built on the first call to generatedSqlStatement and reused after that for every connection.
	 */
	private static String _generatedSqlStatement = null;

	/**
	 * Executes the DAO
	 */
	public static MotIncident execute(
		Connection connection,
		MotIncidentKey incidentId )
		throws LocalizedException
	{
		Map inputs = new HashMap();
		String sqlStatement = generatedSqlStatement( connection );

		MotBaseAlarmResultSetProcessor outputProcessor =
			 new MotBaseAlarmResultSetProcessor( true );
		// The key name matches the @incidentId placeholder that generatedSqlStatement appends, so
		// the integer master id binds into the WHERE clause.
		inputs.put( IncidentIdKey, new Integer( incidentId.getMasterId() ));
		List results = BindableSQLDAO.execute( connection, sqlStatement, inputs, outputProcessor, WmNullCancelable.singleton() );
		if ( results != null ) {
			// Exactly one row yields the incident. Zero rows return null, and more than one row is
			// logged as an error and also returns null.
			int size = results.size();
			if ( size == 1 )
				return (MotIncident) results.get( 0 );
			else if ( size > 1 )
				_logger.error( "More than one incident returned with primary key: "
				               + incidentId.getMasterId() );
		}
		return null;
	}

	/**
	 * Returns the incident for the given arguments.
	 * @param connection database connection.
	 * @param arguments Map of arguments; must hold the incident key.
	 */
	public List getData(
		Connection connection,
		Map arguments )
		throws LocalizedException
	{
		MotIncidentKey incidentId = null;
		List results = new ArrayList();
		if ( arguments != null )
			incidentId = (MotIncidentKey) arguments.get( this.IncidentIdKey );
		if ( incidentId == null )
			throw new IllegalArgumentException( "incidentId is required." );
		MotIncident result = execute( connection, incidentId );
		if ( result != null )
			results.add( result );
		return results;
	}

	public static String generatedSqlStatement( Connection connection )
		throws LocalizedException
	{
		if ( _generatedSqlStatement == null ) {
			_generatedSqlStatement =
				Utilities.generateSqlStatement( connection, "mot_incident_detail_v",
				                                 Utilities.defaultIncidentColumnAliases() );
			_generatedSqlStatement = _generatedSqlStatement +
				"WHERE mot_incident_master_id = @incidentId\n";
		}
		return _generatedSqlStatement;
	}

}
