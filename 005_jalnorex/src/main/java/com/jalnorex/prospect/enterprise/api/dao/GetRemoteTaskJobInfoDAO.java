/*
 * Finds the scheduled job that owns a given remote task and returns it as a RemoteJobInfo, or null
 * when none matches. The task must have an active_task row whose cleanup_time is unset or still in
 * the future, so tasks past their cleanup time find no job. execute binds the task id and passes a
 * ResultHandler holding only the data source name. The job id comes from the row.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.RemoteJobInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  Retrieve the remote schedule JOB info based on the taskId.
 *  This DAO returns the remote JobInfo, instead of the TaskInfo.
 */
public class GetRemoteTaskJobInfoDAO {
    
    /**
     * sysdate is the database server's clock, so the cleanup check uses its time, not the
     * caller's.
     */
    private static final String SQL = 
            "SELECT v.job_id,\n" +
            "       v.schedule_date_time,\n" +
            "       v.owner,\n" +
            "       v.job_started,\n" +
            "       v.job_ended,\n" +
            "       v.status_word,\n" +
            "       v.status_message,\n" +
            "       v.logfile_name\n" +
            "  FROM report_group_status_v v,\n" +
            "       active_task t\n" +
            " WHERE v.job_id = t.job_id\n" +
            "   AND ((t.cleanup_time IS NULL) OR (t.cleanup_time > sysdate))\n" +
            "   AND t.task_id = @task_id";
   
    /**
     * These are 1-based positions in SELECT order. JOB_ID is first here, unlike in the job-id
     * lookup, because the id is read from the row.
     */
    private static final int JOB_ID          = 1;
    private static final int SCHEDULE_DATE   = 2;
    private static final int OWNER           = 3;
    private static final int STARTED         = 4;
    private static final int ENDED           = 5;
    private static final int STATUS_WORD     = 6;
    private static final int STATUS_MESSAGE  = 7;
    private static final int LOGFILE_NAME    = 8;
    

    private static final class ResultHandler implements WmSqlResultProcessor {
        
        String dataSource;
        
        public ResultHandler(String dataSource) {
            super();
            this.dataSource = dataSource;
        }
        
        public Object processResult(java.sql.ResultSet rs) throws SQLException {
            RemoteJobInfo info = null;
            // Only the first row is read; any others are ignored.
            if (rs.next())
            {
                int jobId = rs.getInt(JOB_ID);
                info = new RemoteJobInfo(jobId, dataSource);
                info.setScheduleDate(rs.getTimestamp(SCHEDULE_DATE));
                info.setOwner(rs.getString(OWNER));
                info.setStarted(rs.getTimestamp(STARTED));
                info.setEnded(rs.getTimestamp(ENDED));
                info.setStatusWord(rs.getString(STATUS_WORD));
                info.setStatusMessage(rs.getString(STATUS_MESSAGE));
                info.setLogFileName(rs.getString(LOGFILE_NAME));
            }
            // info is null when the task has no live active_task row or no matching job status
            // row.
            return info;
        }
    }

    /**
     *  Retrieve the remote schedule JOB info based on the taskId.
     *  @param  connection      a database connection
     *  @param  taskId          the desired JalnoRex task ID 
     *  @param  dataSource      the JalnoRex remote data source name
     *
     *  @return the RemoteJobInfo 
     */
    public static final RemoteJobInfo execute(Connection connection, int taskId, String dataSource) {
        WmSqlQuery query = new WmSqlQuery(SQL);
        query.bind("task_id", taskId);
        // The cast relies on the query returning processResult's value, null included.
        return (RemoteJobInfo) query.execute(connection, new ResultHandler(dataSource));
    }
}
