/*
 * Calls the stored procedure wm_date.setStartOfWeek with one integer for the start of the week.
 * Both query methods pass the value given at construction to the static execute. An SQL error is
 * logged as a warning and not rethrown.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/** 
 * Set the start of the week in the wm_date package.
 */
public class SetStartOfWeekDAO implements DAOInterface, Serializable {
	private static final long serialVersionUID = -3132204325520961168L;
	private static final Logger _logger = LogHelper.getLogger(SetStartOfWeekDAO.class);
	/**
	 * Passed to the procedure as given; no range check is made here.
	 */
	protected int _startOfWeek;
	/**
	 * JDBC escape syntax for a procedure call with one IN parameter.
	 */
	static final String SQL = "{ call wm_date.setStartOfWeek( ? ) }";

	public SetStartOfWeekDAO(final int startOfWeek) {
		_startOfWeek = startOfWeek;
	}

	public int getStartOfWeek() {
		return _startOfWeek;
	}

	protected void setStartOfWeek(final int startOfWeek) {
		_startOfWeek = startOfWeek;
	}

	public void query(final Connection connection) {
		execute(connection, _startOfWeek);
	}

	public void query(final Connection connection, final WmCancelable cancelable) {
		execute(connection, _startOfWeek, cancelable);
	}

	public static void execute(final Connection connection, final int startOfWeek) {
		execute(connection, startOfWeek,null);
	}

	public static void execute(final Connection connection, final int startOfWeek, final WmCancelable cancelable) {
		// The level check skips building the message string when debug logging is off.
		if( _logger.isDebugEnabled() ) _logger.debug("Setting start of week: " + startOfWeek);

		PreparedStatement ps = null;
		try {
			// A null connection throws NullPointerException here; only SQLException is caught
			// below, so it reaches the caller.
			ps = connection.prepareStatement(SQL);
			ps.setInt(1, startOfWeek);
			ps.executeUpdate();
		} catch (SQLException ex) {
			_logger.warn("Failed setting start of week: " + startOfWeek);
		} finally {
			WmSqlUtil.close(ps);
		}
	}
}
