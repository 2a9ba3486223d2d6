/*
 * Declares reading one column of a result set's current row, by index or label, as a requested
 * Java class.
 */
package com.jalnorex.common.util.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface ResultSetTypeExtractor
	{
	public Object extractType(ResultSet set, int columnIndex, Class objectClass)
		throws SQLException;
	public Object extractType(ResultSet set, String columnLabel, Class objectClass)
		throws SQLException;

	}
