package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.RemoteReportTaskInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 *  <p>
 *  Find all PM_DOCUMENT records in the web database associated with a 
 *  report result from a pe_datasource that have a specific pe_report_result.remote_task_id value
 *  </p>
 */
public class GetDownloadedRemoteDocumentDAO
{
    /**
     * Inner joins to pe_datasource and pm_user drop any result row whose datasource or user is
     * missing, so such documents are never returned.
     */
    private static final String SQL =
        "SELECT r.document_id,\n" +
        "       r.name document_name,\n" +
        "       r.filename,\n" +
        "       r.job_time,\n" +
        "       r.focal_entity_name,\n" +
        "       r.report_id,\n" +
        "       u.name user_name\n" +
        "  FROM pe_report_result_doc_vw r,\n" +
        "       pe_datasource d,\n" +
        "       pm_user u\n" +
        " WHERE r.remote_task_id = @remote_task_id\n" +
        "   AND r.datasource_id = d.datasource_id\n" +
        "   AND d.datasource_name = @datasource_name\n" +
        "   AND r.user_id = u.id";

    // Columns
    private static final int DOC_ID = 1;
    /**
     * Column positions follow the SELECT list order; reordering the SQL columns means renumbering
     * these.
     */
    private static final int DOC_NAME = 2;
    private static final int FILE_NAME = 3;
    private static final int JOB_TIME = 4;
    private static final int FOCAL_ENTITY_NAME = 5;
    private static final int REPORT_ID = 6;
    private static final int USER_NAME = 7;
    
    //-------------------------------------------------------------------------------
    //- Public
    //-------------------------------------------------------------------------------
    
    /**
     * Returns a set of RemoteReportTaskInfo objects for the supplied remoteTaskId
     * and datasource name.
     * @param enterpriseConnection
     * @param remoteTaskId
     * @param datasourceName
     * @return the set of found tasks
     */
    public static final Set execute(final Connection enterpriseConnection,
                                   final int remoteTaskId,
                                   final String datasourceName)
    {
        return execute(enterpriseConnection, remoteTaskId, datasourceName,
                    WmNullCancelable.singleton());
    }

    /**
     * Returns a set of RemoteReportTaskInfo objects for the supplied remoteTaskId
     * and datasource name.
     * @param enterpriseConnection
     * @param remoteTaskId
     * @param datasourceName
     * @param cancelable
     * @return the set of found tasks
     */
    public static final Set execute(final Connection enterpriseConnection,
                                   final int remoteTaskId,
                                   final String datasourceName,
                                   final WmCancelable cancelable)
    {
        WmSqlQuery query = new WmSqlQuery(SQL, cancelable);
        query.bind("remote_task_id", remoteTaskId);
        query.bind("datasource_name", datasourceName);
        // A fresh handler is needed per call because it carries the task id and datasource name
        // copied into every result.
        return (Set)query.execute(enterpriseConnection, new ResultHandler(remoteTaskId, 
                datasourceName));
    }

    //-------------------------------------------------------------------------------
    //- ResultHandler
    //-------------------------------------------------------------------------------
    
    /**
     * Returns a set containing RemoteReportTaskInfo objects
     */
    private static final class ResultHandler 
            implements WmSqlResultProcessor
    {
    	int remoteTaskId;
    	String datasourceName;
    	
		/**
		 * Constructor for ResultHandler.
		 * @param remoteTaskId
		 * @param datasourceName
		 */
		public ResultHandler(int remoteTaskId, String datasourceName)
		{
			super();
			this.remoteTaskId = remoteTaskId;
			this.datasourceName = datasourceName;
		}

        public Object processResult(final ResultSet rs) throws SQLException
        {
            // A HashSet is returned, so duplicate detection depends on how RemoteReportTaskInfo
            // defines equality, and iteration order is unspecified. An empty set means no match.
            Set taskSet = new HashSet();
            RemoteReportTaskInfo task = null;
            while (rs.next()) 
            {
                // Each row gets its task id and datasource name from the call arguments, not from
                // the result set.
                task = new RemoteReportTaskInfo(remoteTaskId, datasourceName);
                int docId = rs.getInt(DOC_ID);
                // getInt returns 0 for SQL NULL, so wasNull keeps a null document id unset instead
                // of recording 0.
                if (!rs.wasNull()) task.setDocumentId(new Integer(docId));
                task.setReportName(rs.getString(DOC_NAME));
                task.setSpoolFileName(rs.getString(FILE_NAME));
                task.setJobTime(rs.getTimestamp(JOB_TIME));
                task.setEntityName(rs.getString(FOCAL_ENTITY_NAME));
                int reportId = rs.getInt(REPORT_ID);
                // Same NULL check as the document id: a null report id leaves the field at its
                // default.
                if (!rs.wasNull()) task.setReportId(reportId);
                task.setOwner(rs.getString(USER_NAME));
                taskSet.add(task);
            }
            return taskSet;
        }
    }
}
