/*
 * Reads every row of the T_MSCA table and returns one map per row, keyed by column name, for the
 * dashboard. The query has no WHERE clause and does not use the arguments map, so the whole table
 * is returned each time. Columns are read by position, so the getter sequence in getData must
 * follow the SELECT list. A SQLException is logged and passed to
 * WmApiUtil.handleUnexpectedSQLException, and the statement and result set are released in the
 * finally block.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * DashboardDao - DAO to get the required dashboard data
 *
 */
public class DashboardDao implements IDashboardDao {

	private static final Logger _logger = LogHelper
		.getLogger(DashboardDao.class);

	/**
	 * Column order here fixes the positional reads in getData: adding or reordering a column
	 * shifts every index after it.
	 */
	private static final String SELECT_T_MSCA_TABLE_SQL =
		"SELECT systemId, mscId, timestamp, instanceId, tzOffset, seconds, callsBlocked, callAttempts \n"
			+ "FROM T_MSCA \n";

	/**
	 * These two constants equal the map keys getData puts for the last two columns, so callers can
	 * look the counts up by name.
	 */
	public static final String CALL_BLOCKED = "callsBlocked";

	public static final String CALL_ATTEMPT = "callAttempts";

	/**
	 * Returns the data for Dashboard
	 *
	 * @param db the Connection.
	 * @return a list of row maps.
	 * @throws LocalizedException if some error occurs.
	 */
	public List getData(final Connection db, final Map arguments) throws LocalizedException {

		final ArrayList dashboardData = new ArrayList();

		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {

			final long start = System.currentTimeMillis();

			stmt = db.prepareStatement(SELECT_T_MSCA_TABLE_SQL);

			rs = stmt.executeQuery();

			while (rs.next()) {

				_logger.debug("-------------------- Got a Row!!! ------------------------");

				// JDBC columns are 1-based, and each getter post-increments i, so the eighth read
				// uses column 8, callAttempts.
				int i = 1;
				final Map row = new HashMap();
				row.put("systemId", rs.getString(i++));
				row.put("mscId", rs.getString(i++));
				row.put("timestamp", rs.getTimestamp(i++));
				// getInt gives 0 for SQL NULL, so a missing number shows up as Integer 0, while
				// getString and getTimestamp give null.
				row.put("instanceId", new Integer(rs.getInt(i++)));
				row.put("tzOffset", rs.getString(i++));
				row.put("seconds", new Integer(rs.getInt(i++)));
				row.put("callsBlocked", new Integer(rs.getInt(i++)));
				row.put("callAttempts", new Integer(rs.getInt(i++)));
				dashboardData.add(row);

			}

			final long end = System.currentTimeMillis();
			final int delta = (int) (end - start);
			_logger.debug(SELECT_T_MSCA_TABLE_SQL + ", dbRead (ms): " + delta);
		} catch (final SQLException e) {
			_logger.error(SELECT_T_MSCA_TABLE_SQL + " bind vars = ");
			WmApiUtil.handleUnexpectedSQLException(SELECT_T_MSCA_TABLE_SQL, e, _logger);
		} finally {
			// Runs whether the query succeeded or failed, so both JDBC objects are released on
			// every path.
			WmSqlUtil.closeObjects(stmt, rs);
		}
		_logger.debug("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
		_logger.debug(dashboardData);
		_logger.debug("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
		// If T_MSCA has no rows, the list is empty, not null.
		return dashboardData;
	}

}
