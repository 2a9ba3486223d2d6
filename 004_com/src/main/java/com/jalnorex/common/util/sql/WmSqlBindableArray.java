/*
 * Binds a value as an Oracle ARRAY of a named SQL collection type.
 */
package com.jalnorex.common.util.sql;

import com.jalnorex.common.util.WmStringUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

public class WmSqlBindableArray
 implements WmSqlBindable
{
	private String _arrayTypeName;
	private Object _arrayValues;

	/**
	 * A null or empty type name and null values are both rejected with NullPointerException, and
	 * the type name is stored upper-cased.
	 */
	public WmSqlBindableArray(String arrayTypeName, Object arrayValues) {
		if (arrayTypeName == null || arrayTypeName.length() == 0) {
			throw new NullPointerException("WmSqlBindableArray: null/empty type");
		}
		if (arrayValues == null) {
			throw new NullPointerException("WmSqlBindableArray: null array values");
		}
		_arrayTypeName = arrayTypeName.toUpperCase();
		_arrayValues = arrayValues;
	}

	/**
	 * Only an OraclePreparedStatement is accepted, otherwise SQLException is thrown. The array
	 * descriptor is created on the statement's own connection at every bind.
	 */
	public void bind( PreparedStatement ps, int index ) throws SQLException {
		if ( !(ps instanceof OraclePreparedStatement) ) {
			throw new SQLException( "WmSqlBindableArray: statement is not an OraclePreparedStatement");
		}
		Connection con = ps.getConnection();
		ArrayDescriptor desc = ArrayDescriptor.createDescriptor(_arrayTypeName,con);
		ARRAY array = new ARRAY(desc,con,_arrayValues);
		((OraclePreparedStatement)ps).setARRAY(index,array);
	}

	/**
	 * Gives a readable form for logs, passing the values through WmStringUtil.nvl.
	 */
	public String asString() {
		StringBuffer sb = new StringBuffer(64);
		sb.append("oracle.sql.ARRAY(typeName=").append(_arrayTypeName);
		sb.append(", values=").append(WmStringUtil.nvl(_arrayValues)).append(")");
		return sb.toString().trim();
	}
}
