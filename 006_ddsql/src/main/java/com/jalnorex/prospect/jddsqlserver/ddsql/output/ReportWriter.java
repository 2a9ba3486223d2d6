/*
 * Contract for consuming a JDBC result set to produce a report.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.output;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface ReportWriter {

	public void processResultSet(ResultSet rs) throws SQLException, Exception;
}
