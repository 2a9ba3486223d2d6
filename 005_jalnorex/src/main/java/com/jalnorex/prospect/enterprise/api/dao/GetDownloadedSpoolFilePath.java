package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  Finds the spool file path for a document loaded into the web database
 *  based on the datasource name and remote task id.  There is a log version
 *  and result version of this SQL query.
 */
public class GetDownloadedSpoolFilePath
{
    /**
     * The datasource name is compared case-insensitively by uppercasing both sides; getFilePath
     * uppercases the bound value to match.
     */
    private static final String REPORT_SQL =
        "SELECT r.filename FROM\n" +
        "       pe_report_result_doc_vw r,\n" +
        "       pe_datasource d\n" +
        " WHERE r.remote_task_id = @task_id\n" +
        "   AND r.datasource_id = d.datasource_id\n" +
        "   AND UPPER(d.datasource_name) = @datasource_name";
    
    /**
     * Identical to REPORT_SQL except it reads the log document view, so both must be kept in step.
     */
    private static final String LOG_SQL =
        "SELECT r.filename FROM\n" +
        "       pe_report_log_doc_vw r,\n" +
        "       pe_datasource d\n" +
        " WHERE r.remote_task_id = @task_id\n" +
        "   AND r.datasource_id = d.datasource_id\n" +
        "   AND UPPER(d.datasource_name) = @datasource_name";

    private static final class ResultHandler implements WmSqlResultProcessor
    {
		public Object processResult(final ResultSet rs) throws SQLException
		{
	        // Only the first row's filename is used when several documents match; no row gives
	        // null.
	        if (rs.next()) return rs.getString(1);
	        return null;
		}
    }
    
    //-------------------------------------------------------------------------------
    //- Static vars
    //-------------------------------------------------------------------------------
    
	private static final ResultHandler _rh = new ResultHandler();
    
    //-------------------------------------------------------------------------------
    //- Public
    //-------------------------------------------------------------------------------

	/**
	 * Returns the file path that corresponds to the spool file path on the remote 
	 * server where the enterprise is running
	 * @param conn
	 * @param remoteTaskId
	 * @param datasourceName
	 * @return the report file path or null if none was found
	 */
    public static final String getReportFilePath(final Connection conn, final int remoteTaskId,
            final String datasourceName)
    {
        return getFilePath(conn, remoteTaskId, datasourceName, REPORT_SQL);
    }
    
	/**
	 * Returns the file path that corresponds to the spool file path on the remote 
	 * server where the enterprise is running
	 * @param conn
	 * @param remoteTaskId
	 * @param datasourceName
	 * @return the log file path or null if none was found
	 */
    public static final String getLogFilePath(final Connection conn, final int remoteTaskId,
            final String datasourceName)
    {
        return getFilePath(conn, remoteTaskId, datasourceName, LOG_SQL);
    }

    //-------------------------------------------------------------------------------
    //- Private
    //-------------------------------------------------------------------------------
    
    private static final String getFilePath(final Connection conn, final int taskId,
            final String datasourceName, final String sql)
    {
        WmSqlQuery query = new WmSqlQuery(sql);
        query.bind("task_id", taskId);
        // datasourceName must not be null, since toUpperCase is called on it before binding.
        query.bind("datasource_name", datasourceName.toUpperCase());
        return (String)query.execute(conn, _rh);
    }
}
