/*
 * Deletes rows from xr_dtscope_tmp whose tstamp_id matches no stored timestamp of one summary.
 * Both query methods pass the summary id given at construction to execute. SQL errors are logged
 * as warnings and not rethrown, so a caller cannot tell a failed delete from a successful one.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * SBH preparation -- delete xr_dtscope_tmp rows for timestamps
 * which are not related to the given stored_dbh summaryId
 */
public class SBHClearTimestampsDAO implements DAOInterface, Serializable {
	private static final long serialVersionUID = 1L;
	private static transient Logger _logger = LogHelper.getLogger(SBHClearTimestampsDAO.class);

	int _summaryId;

	public SBHClearTimestampsDAO(final int summaryId) {
		_summaryId = summaryId;
	}

	public int getSummaryId() {
		return _summaryId;
	}

	protected void setSummaryId(final int id) {
		_summaryId = id;
	}

	public void query(final Connection connection) {
		execute(connection, _summaryId);
	}

	public void query(final Connection connection, final WmCancelable cancelable) {
		execute(connection, _summaryId, cancelable);
	}

	/**
	 * A tstamp_id is kept when one of its rows has a tstamp equal to a stored tstamp of the
	 * summary within the table's own min and max tstamp. Example: the table holds t1 to t5 and the
	 * summary stores t2 and t4, so only rows for t2 and t4 remain. If the summary stores nothing
	 * in range, the subquery is empty and NOT IN removes every row with a non-null tstamp_id.
	 */
	private static String SQL = "DELETE FROM xr_dtscope_tmp \n" +
					"WHERE tstamp_id NOT IN ( \n" +
					"SELECT DISTINCT xr.tstamp_id \n" +
					"FROM rg_stored_dbh dbh, \n" +
					"     xr_dtscope_tmp xr, \n" +
					"     (SELECT min(tstamp) AS mintime, max(tstamp) AS maxtime FROM xr_dtscope_tmp) times \n" +
					"WHERE dbh.summary_id = ? \n" +
					"AND dbh.tstamp BETWEEN times.mintime AND times.maxtime \n" +
					"AND xr.tstamp = dbh.tstamp )";

	public static void execute(final Connection connection, final int summaryId) {
		execute(connection, summaryId, WmNullCancelable.singleton());
	}

	/**
	 * A null connection raises NullPointerException before any statement is prepared; it is not
	 * caught here.
	 */
	private static void execute(final Connection connection, final int summaryId, final WmCancelable cancelable) {
		if (connection == null) throw new NullPointerException();

		PreparedStatement s = null;
		try {
			s = connection.prepareStatement(SQL);
			s.setInt(1, summaryId);
			_logger.info("-- clear xr_dtscope_tmp: \n" + SQL + ";   bind=( " + summaryId + " );");
			s.executeUpdate();
		} catch (SQLException ex) {
			_logger.warn("SQL failure.", ex);
		} finally {
			WmSqlUtil.close(s);
		}
	}
}
