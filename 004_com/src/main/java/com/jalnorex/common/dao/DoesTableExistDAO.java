/*
 * Checks whether a table exists in the current schema by counting rows in user_tables whose name
 * equals the uppercased argument. The table name and the cached flag are inherited fields. query
 * stores the answer in _result and sets the flag, and the public static execute returns the answer
 * directly.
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
 * Return a boolean indicating whether or not the given table exists
 * within the user's data dictionary.
 * <p>
 * 
 *
 */
public class DoesTableExistDAO extends TablePropertyDAOBase implements Serializable, DAOInterfaceBoolean {
	private static final long serialVersionUID = 3546080276473066548L;

	/**
	 * Being transient, this field reads false after deserialization.
	 */
	transient boolean _result;

	public DoesTableExistDAO(String table) {
		super(table);
	}

	// DAOInterface implementation

	public boolean result() {
		return _result;
	}

	public void query(Connection connection) {
		_result = DoesTableExistDAO.execute(connection, _tableName);
		_cached = true;
	}

	public void query(Connection connection, WmCancelable cancelable) {
		_result = DoesTableExistDAO.execute(connection, _tableName, cancelable);
		_cached = true;
	}

	private static String SQL = "SELECT count(*) FROM user_tables WHERE table_name = UPPER(?)";

	public static boolean execute(Connection connection, String tableName) {
		return DoesTableExistDAO.execute(connection, tableName, WmNullCancelable.singleton());
	}

	/**
	 * Example: tableName orders matches ORDERS, the count is 1 and the result is true. A null
	 * connection throws NullPointerException. Any SQLException returns false, the same as a
	 * missing table.
	 */
	private static boolean execute(Connection connection, String tableName, WmCancelable cancelable) {
		if (connection == null) {
			throw new NullPointerException();
		}
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = connection.prepareStatement(SQL);
			ps.setString(1, tableName);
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
