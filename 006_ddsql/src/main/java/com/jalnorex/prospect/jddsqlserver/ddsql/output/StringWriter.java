package com.jalnorex.prospect.jddsqlserver.ddsql.output;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This column writer is used to format string objects.
 * 
 * 
 */
public class StringWriter implements ColumnWriter {

	public void append(StringBuffer sb, ResultSet rs, int col) throws SQLException {
		String s = rs.getString(col);
		// Checked after reading because wasNull reports on the last column read; a NULL appends
		// nothing.
		if (!rs.wasNull()) {
			sb.append(s);
		}
	}
}
