package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Retrieves the file name of a cached remote log file.
 *
 */
public class GetCachedLogFileDAO {
	// -----------------------------------------------------
	// Constants
	// -----------------------------------------------------
	private static final String SQL = "{ @file_name = call " + "pe_result_manager.get_remote_log_file(@file_id) }";

	// -----------------------------------------------------
	// Inner class
	// -----------------------------------------------------

	private static class ResultHandler implements WmSqlCallResultProcessor {
		/**
		 * Implement the conversion method. <code>stmt</code> is currently an open
		 * statement. Do not close it.
		 *
		 * @param stmt is the CallableStatement
		 * @return the newly retrieved file name.
		 */
		public Object processCallResults(CallableStatement stmt) throws SQLException {
			// Index 1 is the function result, the file_name placeholder that comes first in SQL.
			return stmt.getString(1);
		}
	}

	// -----------------------------------------------------
	// Member variables
	// -----------------------------------------------------
	private static WmSqlCallResultProcessor _rh = new ResultHandler();

	/**
	 * This method executes the stored procedure in order to retrieve the log file name.
	 *
	 * @param con        is the connection for running the query
	 * @param id         the id of the cached log file to retrieve
	 * @return the file name of the cached log file
	 */
	public static final String execute(Connection con, String id) {
		// Looks up the file name of a cached remote log file through a stored function.
		WmSqlCall call = new WmSqlCall(SQL);
		call.bind("file_id", id);
		// The VARCHAR out parameter must be registered before execute so that the handler can read
		// it.
		call.registerOutParameter("file_name", Types.VARCHAR);
		return (String) call.execute(con, _rh);
	}
}
