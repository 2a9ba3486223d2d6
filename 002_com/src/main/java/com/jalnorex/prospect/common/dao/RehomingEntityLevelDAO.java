/*
 * Reads the name of the entity whose wmn_entity row has reparent = 'Y'. The query methods store
 * that name and set the cached flag, so result() means something only after a query call. The
 * static execute can also be used without an instance.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterfaceString;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/** 
 * Get the entity name where reparent = 'Y' marks the level of re-homing.
 */
public class RehomingEntityLevelDAO implements DAOInterfaceString, Serializable {
	private static final Logger _logger = LogHelper.getLogger(RehomingEntityLevelDAO.class);
	/**
	 * Stays null until a query runs, and also after a query that finds no row or hits an
	 * SQLException.
	 */
	String _result;
	/**
	 * Becomes true even when _result is null, so true with a null result means either no flagged
	 * entity or a failed query.
	 */
	boolean _cached = false;

	public RehomingEntityLevelDAO() {
	}

	public void query(Connection connection) {
		_result = execute(connection);
		_cached = true;
	}

	public void query(Connection connection, WmCancelable cancelable) {
		_result = execute(connection, cancelable);
		_cached = true;
	}

	public String result() {
		return _result;
	}

	public boolean resultCached() {
		return _cached;
	}

	public static String execute(Connection connection) {
		return execute(connection, WmNullCancelable.singleton());
	}

	public static String execute(final Connection connection, final WmCancelable cancelable) {

		if (connection == null) throw new NullPointerException();

		final String SQL = "select entity_name from wmn_entity where reparent='Y'";
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = connection.prepareStatement(SQL);
			rs = ps.executeQuery();
			// If several rows match, only the first row returned is used, and the query has no
			// ORDER BY that fixes which one that is.
			if (rs.next()) {
				return rs.getString(1);
			}
		} catch (SQLException ex) {
			// failures yield null
		} finally {
			WmSqlUtil.close(ps, rs);
		}
		// Reached when no row matched or when an SQLException was swallowed above.
		return null;
	}
}
