/*
 * Fetches parked incidents for the BTS_Cell and BTS_DO element types from a stored procedure that
 * returns a cursor, optionally narrowed by a network element filter. getData reads the user name
 * and filter from the argument map. prepareStatement then picks the plain or filtered call and
 * binds its inputs, and getData reads the cursor from the position prepareStatement leaves in the
 * argCount field. MotBaseAlarmResultSetProcessor maps the rows to alarms.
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
 * Get the parked BTS incidents.
 *
 */
public class GetParkedBTSIncidentsDao
	implements IDashboardDao
{
    private final static Logger _logger = LogHelper.getLogger(GetParkedBTSIncidentsDao.class);

	private final static String _SQL =
		"{ call mot_incident_parked_data.get_parked_bts_incidents( ?, ?, ?, ?) }";

	private final static String _SQL_FILTERED =
		"{ call mot_incident_parked_data.get_parked_bts_inci_filter( ?, ?, ?, ?, ? ) }";

	/**
	 * Position of the cursor out parameter. prepareStatement writes it and getData reads it, and
	 * as instance state it is shared by all calls on the same object.
	 */
	private int argCount = -1;

	/**
	 * Returns the parked BTS incidents for the given arguments.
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
		long elapsed = System.currentTimeMillis();

		if ( arguments != null ) {
			userName = (String)arguments.get( "userName" );
            neFilter = (NEFilter) arguments.get( "NETWORK_ELEMENT_FILTER" );
		}
		if ( neFilter == null )
			neFilter = NEFilter.constructNoFilter();

		try {
			procCall = prepareStatement( connection, userName, neFilter );

			procCall.execute();

			// The preceding prepareStatement sets argCount to 4 for the unfiltered call and to 5
			// for the filtered one.
			rs = (ResultSet) procCall.getObject(argCount);

			// The timing covers preparing and executing the call, not processing the rows.
			elapsed = System.currentTimeMillis() - elapsed;
		    _logger.debug( "Executed SQL: in " + elapsed + " ms");

			MotBaseAlarmResultSetProcessor rsProcessor =
				new MotBaseAlarmResultSetProcessor(true);
			results =  (List) rsProcessor.processResult(rs);

		} catch (SQLException ex) {
            _logger.error(ex.getMessage());
			WmApiUtil.handleUnexpectedSQLException( _SQL, ex, _logger );

		} finally {
			WmSqlUtil.close( rs, procCall );
		}

        return results;
	}

	private CallableStatement prepareStatement(
		Connection connection,
		String userName,
		NEFilter neFilter )
		throws SQLException
	{
		CallableStatement procCall = null;

		argCount = 1; // bind variables start with 1.

		if ( neFilter != null && ! neFilter.noFilter() ) {
			_logger.debug( "Using filter for query: " + neFilter );
			procCall = connection.prepareCall( _SQL_FILTERED );
		} else {
			_logger.debug( "No filter for query" );
		    procCall = connection.prepareCall( _SQL );
		}

		// Post-increment leaves argCount on the next free position: 4 after the three strings, or
		// 5 after the optional filter id, which is where the cursor is registered.
		procCall.setString(argCount++, userName );
		procCall.setString(argCount++, "BTS_Cell" );
		procCall.setString(argCount++, "BTS_DO" );

		if ( false == neFilter.noFilter() ) {
			_logger.debug( "Adding Filter: " + neFilter );
		    procCall.setInt(argCount++, neFilter.getId().intValue() );
		}
		procCall.registerOutParameter(argCount, oracle.jdbc.OracleTypes.CURSOR);

		return procCall;
	}
}
