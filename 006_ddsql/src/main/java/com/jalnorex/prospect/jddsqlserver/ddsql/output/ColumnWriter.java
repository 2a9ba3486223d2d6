/*
 * Contract for appending one result-set column's value to a string buffer.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.output;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface ColumnWriter {

	public void append(StringBuffer sb, ResultSet rs, int col) throws SQLException;
}
