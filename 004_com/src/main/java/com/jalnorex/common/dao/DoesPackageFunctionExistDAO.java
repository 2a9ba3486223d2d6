/*
 * Checks whether a package in the current schema has a member procedure or function of a given
 * name, by counting matching rows in user_procedures. An instance holds the two names. query runs
 * the check, stores the answer and marks it cached, so that result() may be read. The public
 * static execute gives the answer directly.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Determines whether or not a given package has a given function
 * as a public member.
 * 
 * 
 */
public class DoesPackageFunctionExistDAO implements Serializable,
		DAOInterfaceBoolean {
	private static final long serialVersionUID = 3258413928294921525L;

	/**
	 * Both flags are transient, so they come back false after deserialization and a restored
	 * instance reports no cached result.
	 */
	transient boolean _result;
	transient boolean _cached = false;

	protected String _packName;

	protected String _funcName;

	public DoesPackageFunctionExistDAO(String pack, String func) {
		_packName = pack;
		_funcName = func;
	}

	public String getPackageName() {
		return _packName;
	}

	protected void setPackageName(String pack) {
		_packName = pack;
	}

	public String getFunctionName() {
		return _funcName;
	}

	protected void setFunctionName(String func) {
		_funcName = func;
	}

	public boolean resultCached() {
		return _cached;
	}

	// DAOInterface implementation

	public boolean result() {
		return _result;
	}

	public void query(Connection connection) {
		_result = DoesPackageFunctionExistDAO.execute(connection, _packName,
				_funcName);
		_cached = true;
	}

	public void query(Connection connection, WmCancelable cancelable) {
		_result = DoesPackageFunctionExistDAO.execute(connection, _packName,
				_funcName, cancelable);
		_cached = true;
	}

	/**
	 * Both parameters are uppercased inside the query, so callers may pass names in any case; for
	 * example pack_a and get_x match the stored names PACK_A and GET_X.
	 */
	private static String SQL = "SELECT count(*) FROM user_procedures WHERE object_name = UPPER( ? ) AND procedure_name = UPPER( ? )";

	public static boolean execute(Connection connection, String packName,
			String funcName) {
		return DoesPackageFunctionExistDAO.execute(connection, packName,
				funcName, WmNullCancelable.singleton());
	}

	private static boolean execute(Connection connection, String packName,
			String funcName, WmCancelable cancelable) {
		if (connection == null) {
			throw new NullPointerException();
		}
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = connection.prepareStatement(SQL);
			ps.setString(1, packName);
			ps.setString(2, funcName);
			rs = ps.executeQuery();
			if (rs.next()) {
				return (rs.getInt(1) > 0);
			} else {
				return false;
			}
		} catch (SQLException ex) {
			// Any SQL error yields false, so false means either no matching member or a failed
			// query.
			return false;
		} finally {
			WmSqlUtil.close(ps, rs);
		}
	}
}
