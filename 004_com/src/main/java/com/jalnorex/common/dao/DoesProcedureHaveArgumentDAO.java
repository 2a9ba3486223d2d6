/*
 * Checks whether a named procedure or function inside a package in the current schema declares an
 * argument of a given name, by counting matching rows in user_arguments. An instance holds the
 * package, member and argument names. query runs the check, stores the boolean and sets the cached
 * flag that resultCached() reads. The public static execute answers directly, using the null
 * cancelable.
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
 * Determines whether or not a given procedure of a given package
 * has a given argument.
 *
 *
 */
public class DoesProcedureHaveArgumentDAO implements Serializable, DAOInterfaceBoolean {
	private static final long serialVersionUID = 3833743274459346745L;

	/**
	 * Being transient, this flag and _cached read false on a deserialized instance, which must
	 * then be queried again.
	 */
	transient boolean _result;

	transient boolean _cached = false;

	protected String _packName;

	protected String _funcName;

	protected String _argName;

	/**
	 * Default constructor.
	 *
	 *
	 */
	public DoesProcedureHaveArgumentDAO() {
	}

	public DoesProcedureHaveArgumentDAO(String pack, String func, String arg) {
		_packName = pack;
		_funcName = func;
		_argName = arg;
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

	public String getArgumentName() {
		return _argName;
	}

	public void setArgumentName(String argName) {
		_argName = argName;
	}

	public boolean resultCached() {
		return _cached;
	}

	// DAOInterface implementation

	public boolean result() {
		return _result;
	}

	public void query(Connection connection) {
		_result = DoesProcedureHaveArgumentDAO.execute(connection, _packName, _funcName, _argName);
		_cached = true;
	}

	public void query(Connection connection, WmCancelable cancelable) {
		_result = DoesProcedureHaveArgumentDAO.execute(connection, _packName, _funcName, _argName, cancelable);
		_cached = true;
	}

	/**
	 * The three parameters are uppercased and matched against package_name, object_name and
	 * argument_name. Example: (pkg, proc, p_id) counts the rows for PKG.PROC with argument P_ID,
	 * and any count above 0 gives true.
	 */
	private static String SQL = "SELECT count(*) \n"
			+ " FROM user_arguments \n"
			+ " WHERE package_name = UPPER( ? ) \n"
			+ "   AND object_name = UPPER( ? ) \n"
			+ "   AND argument_name = UPPER( ? )";

	public static boolean execute(Connection connection, String packName, String funcName, String argName) {
		return DoesProcedureHaveArgumentDAO.execute(connection, packName, funcName, argName, WmNullCancelable.singleton());
	}

	/**
	 * This method is private, so it is reached only through query with a cancelable or through the
	 * public four-argument execute. A null connection throws NullPointerException before any
	 * statement is prepared. Any SQLException returns false, the same as a missing argument.
	 */
	private static boolean execute(Connection connection, String packName, String funcName, String argName, WmCancelable cancelable) {
		if (connection == null) {
			throw new NullPointerException();
		}
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = connection.prepareStatement(SQL);
			ps.setString(1, packName);
			ps.setString(2, funcName);
			ps.setString(3, argName);
			rs = ps.executeQuery();
			if (rs.next()) {
				return (rs.getInt(1) > 0);
			} else {
				return false;
			}
		} catch (SQLException ex) {
			return false;
		} finally {
			WmSqlUtil.close(ps, rs);
		}
	}
}
