/*
 * Fetches the parked incidents a user can see from a stored procedure that returns a cursor, and
 * uses a filtered variant when a network element filter is given. getData binds its inputs by
 * position, reads the cursor from the out parameter and maps its rows with
 * MotBaseAlarmResultSetProcessor.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Get the parked incidents.
 *
 */
public class GetParkedIncidentsDao
	implements IDashboardDao
{
    private final static Logger _logger = LogHelper.getLogger(GetParkedIncidentsDao.class);

	private final static String _SQL =
		"{ call mot_incident_parked_data.get_parked_incidents( ?, ?) }";

	private final static String _SQL_FILTERED =
		"{ call mot_incident_parked_data.get_parked_incidents_filtered( ?, ?, ?) }";

	/**
	 * Returns the parked incidents for the given arguments.
	 * @param connection database connection.
	 * @param arguments Map of arguments; may hold the user name and a network element filter.
	 */
	public List getData(
		Connection connection,
		Map arguments )
		throws LocalizedException
	{
		List results = null;
		CallableStatement procCall = null;
		ResultSet rs = null;
		String userName = null;
		NEFilter neFilter = null;
		String sqlQuery = null;
		long elapsed = System.currentTimeMillis();

		if ( arguments != null ) {
			userName = (String)arguments.get( "userName" );
            neFilter = (NEFilter) arguments.get( "NETWORK_ELEMENT_FILTER" );
		}
		// A missing filter becomes a no-filter object, so the later noFilter checks never see
		// null.
		if ( neFilter == null )
			neFilter = NEFilter.constructNoFilter();

		// The query choice and the bind below both test noFilter, which keeps the number of
		// placeholders in step with the parameters bound.
		sqlQuery = neFilter.noFilter() ? _SQL : _SQL_FILTERED;

		try {
			// Unfiltered call: user name at 1 and cursor at 2. Filtered call: user name at 1,
			// filter id at 2 and cursor at 3.
			int argCount = 1;
		    procCall = connection.prepareCall( sqlQuery );
		    procCall.setString(argCount++, userName );
		    if ( false == neFilter.noFilter() ) {
		        _logger.debug( "Adding Filter: " + neFilter );
		        procCall.setInt(argCount++, neFilter.getId().intValue() );
		    }
			procCall.registerOutParameter(argCount, oracle.jdbc.OracleTypes.CURSOR);

			procCall.execute();

			rs = (ResultSet) procCall.getObject(argCount);

			// Elapsed time covers preparing and executing the call but not the row processing that
			// follows.
			elapsed = System.currentTimeMillis() - elapsed;
		    _logger.debug( "Executed SQL: " + sqlQuery + " in " + elapsed + " ms");

			MotBaseAlarmResultSetProcessor rsProcessor =
				new MotBaseAlarmResultSetProcessor(true);
			results =  (List) rsProcessor.processResult(rs);

		} catch (SQLException ex) {
            _logger.error(ex.getMessage());
			WmApiUtil.handleUnexpectedSQLException( _SQL, ex, _logger );

		} finally {
			// Closing in finally releases the cursor and statement whether the call succeeds or
			// throws.
			WmSqlUtil.close( rs, procCall );
		}

        return results;
	}
}
