/*
 * Lists the report tasks of one job from report_status_v as ReportTaskInfo objects. execute binds
 * the job id into the query and hands a new ResultHandler the same id, because the SELECT does not
 * return job_id and each info must be stamped with it. Rows with a null task_id are skipped, so
 * the list may hold fewer entries than rows returned. Order is whatever the database gives, since
 * the query has no ORDER BY.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GetEnterpriseJobTaskListDAO
{
    //-------------------------------------------------------------------------------
    //- constants and static data
    //-------------------------------------------------------------------------------
	
	private static final String SQL =
		"SELECT task_id, \n"+
		"       report_name, \n"+
        "       report_type, \n"+
		"       group_name, \n"+
		"       owner, \n"+
		"       task_started, \n"+
		"       task_ended, \n"+
		"       status_word, \n"+
		"       status_message, \n"+
        "       spool_filename \n"+
		"  FROM report_status_v\n"+
		" WHERE job_id = @job_id";
	
	/**
	 * Positions follow the SELECT list order; adding or reordering columns means renumbering these
	 * to match.
	 */
	static final int TASK_ID = 1;
	static final int REPORT_NAME = 2;
	static final int REPORT_TYPE = 3;
	static final int GROUP_NAME = 4;
	static final int OWNER = 5;
	static final int TASK_STARTED = 6;
	static final int TASK_ENDED = 7;
	static final int STATUS_WORD = 8;
	static final int STATUS_MESSAGE = 9;
    static final int SPOOL_FILENAME = 10;
	
	//-------------------------------------------------------------------------------
	//- inner classes
	//-------------------------------------------------------------------------------
	
	private static final class ResultHandler implements WmSqlResultProcessor
	{
		/**
		 * The job id from execute, copied onto every ReportTaskInfo built from this result.
		 */
		private int _jobId;

		/**
		 * Constructor for GetEnterpriseJobTaskListDAO.ResultHandler.
		 */
		public ResultHandler(int jobId)
		{
			super();
			_jobId = jobId;
		}

		public Object processResult(final ResultSet rs) throws SQLException
		{
			List infoList = new ArrayList();
			while (rs.next())
			{
				int taskId = rs.getInt(TASK_ID);
				// wasNull must follow getInt directly, since getInt yields 0 for NULL; a row
				// without a task id is dropped rather than built with id 0.
				if (!rs.wasNull()) 
				{
					ReportTaskInfo info = new ReportTaskInfo(taskId);
					info.setJobId(_jobId); 
					info.setReportName(rs.getString(REPORT_NAME));
					info.setReportType(rs.getString(REPORT_TYPE));
					info.setGroupName(rs.getString(GROUP_NAME));
					info.setOwner(rs.getString(OWNER));
					// getTimestamp keeps the time of day, so started and ended carry date and
					// time.
					info.setStarted(rs.getTimestamp(TASK_STARTED));
					info.setEnded(rs.getTimestamp(TASK_ENDED));
					info.setStatusWord(rs.getString(STATUS_WORD));
					info.setStatusMessage(rs.getString(STATUS_MESSAGE));
                    info.setSpoolFileName(rs.getString(SPOOL_FILENAME));
					infoList.add(info);
				}
		    }
			// With no usable rows this is an empty list, never null.
			return infoList;
		}
	}
	
    //-------------------------------------------------------------------------------
    //- Static members
    //-------------------------------------------------------------------------------
	/**
	 * Returns a task info list for the supplied job Id or an empty list.
	 */
	public static final List execute(final Connection connection, final int jobId)
	{
		WmSqlQuery query = new WmSqlQuery(SQL);
		query.bind("job_id", jobId);
		// The handler is built per call rather than shared because it carries this call's job id.
		return (List)query.execute(connection, new ResultHandler(jobId));
	}
}
