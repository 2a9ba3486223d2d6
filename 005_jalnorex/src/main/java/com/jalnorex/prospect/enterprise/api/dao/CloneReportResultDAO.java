package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Copies a report result into a folder under a new name and owner through a stored procedure, and
 * returns the id of the copy.
 */
public class CloneReportResultDAO {
	/**
	 * The function result is the first placeholder in the call, so it is output parameter 1, which
	 * ResultHandler reads.
	 */
	private static final String SQL = "{ @cloned_report_result_id = call " +
	                                          "pe_result_manager.copy_report_result(@report_result_id," +
	                                                                               "@folder_id,@cloned_report_result_name," +
	                                                                               "@user_name) }";
	/**
	 * Internal class that reads the id of the cloned report result.
	 */
	private static class ResultHandler implements WmSqlCallResultProcessor {
		/**
		 * Implement the conversion method. <code>stmt</code> is currently an open
		 * statement. Do not close it.
		 *
		 * @param stmt is the CallableStatement
		 * @return the newly created report result id
		 */
		public Object processCallResults(CallableStatement stmt) throws SQLException {
			// Index 1 is the function result declared first in SQL, not the first bound input.
			return new Integer(stmt.getInt(1));
		}
	}

	// -----------------------------------------------------
	// Member variables
	// -----------------------------------------------------
	private static WmSqlCallResultProcessor _resultsHandler = new ResultHandler();

	/**
	 * This method executes the stored procedure to clone a report result.
   *
	 * @param con         is the connection for running the query
	 * @param reportResultsId the result to clone
	 * @param clonedFolderId the folder to receive the new cloned report
	 * @param clonedReportResultName the new cloned report name
	 * @param userName the user which will be the owner of the cloned report
	 * @return the id of the new cloned report result
	 */
	public static final int execute(Connection con,
	                                int reportResultsId,
	                                int clonedFolderId,
	                                String clonedReportResultName,
	                                String userName) {
		WmSqlCall call = new WmSqlCall(SQL);
		call.bind("report_result_id", reportResultsId);
		call.bind("folder_id", clonedFolderId);
		call.bind("cloned_report_result_name", clonedReportResultName);
		call.bind("user_name", userName);
		// The out parameter must be registered before execute, or the handler has no value to read
		// at index 1.
		call.registerOutParameter("cloned_report_result_id", Types.INTEGER);
		return ((Integer) call.execute(con, _resultsHandler)).intValue();
	}
}
