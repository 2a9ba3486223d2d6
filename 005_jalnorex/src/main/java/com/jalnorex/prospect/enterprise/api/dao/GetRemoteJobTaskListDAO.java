/*
 * Lists every task of one scheduled job on a remote database as RemoteReportTaskInfo objects,
 * ordered by task id. execute binds the job id into the SQL and passes a ResultHandler that
 * carries the job id and data source name. The handler stamps both values onto each object instead
 * of reading them from the row. It walks all rows, skips those with a null task id, and returns a
 * list that is empty rather than null when nothing matches.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.RemoteReportTaskInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 *  This DAO class gets all the task list for a schedule job from a remote JalnoRex database.
 */
public class GetRemoteJobTaskListDAO {
    
    /**
     * The inner joins to active_task and pm_report mean a task shows up only when it has an
     * active_task row whose sched_task_fk matches a pm_report id. The report id comes from
     * pm_report, not from the view.
     */
    private static final String SQL = 
                "SELECT v.task_id,\n" +
                "       v.report_name, \n" +
                "       r.id report_id, \n" +
                "       v.report_type, \n" +
                "       v.group_name, \n" +
                "       v.owner, \n" +
                "       v.task_started, \n" +
                "       v.task_ended, \n" +
                "       v.status_word, \n" +
                "       v.status_message, \n" +
                "       v.spool_filename \n" +
                "  FROM report_status_v v,\n" +
                "       active_task at,\n" +
                "       pm_report r\n" +
                " WHERE v.job_id = @job_id\n" +
                "   AND v.task_id = at.task_id\n" +
                "   AND at.sched_task_fk = r.id\n" +
                " ORDER BY task_id ASC";
            
            
    /**
     * These are 1-based positions that match the SELECT list order; keep them in step with SQL
     * when columns change.
     */
    private static final int TASK_ID            = 1;
    private static final int REPORT_NAME        = 2;
    private static final int REPORT_ID          = 3;
    private static final int REPORT_TYPE        = 4;
    private static final int GROUP_NAME         = 5;
    private static final int OWNER              = 6;
    private static final int TASK_STARTED       = 7;
    private static final int TASK_ENDED         = 8;
    private static final int STATUS_WORD        = 9;
    private static final int STATUS_MESSAGE     = 10;
    private static final int SPOOL_FILENAME     = 11;

    private static final class ResultHandler implements WmSqlResultProcessor {
        
        private int _jobId;
        private String _dataSourceName;

        public ResultHandler(int jobId, String dataSourceName) {
            _jobId = jobId;
            _dataSourceName = dataSourceName;
        }
        
        public Object processResult(ResultSet rs) throws SQLException {
            List infoList = new ArrayList();
            
            while (rs.next()) {
                int taskId = rs.getInt(TASK_ID);
                // wasNull must be checked right after getInt, because getInt returns 0 for SQL
                // NULL. Rows with no task id are dropped rather than turned into a task with id 0.
                if (!rs.wasNull()) {
                    RemoteReportTaskInfo info = new RemoteReportTaskInfo(taskId, _dataSourceName);
                    info.setJobId(_jobId);
                    info.setReportName(rs.getString(REPORT_NAME));
                    // getInt turns a null report id into 0.
                    info.setReportId(rs.getInt(REPORT_ID));
                    info.setReportType(rs.getString(REPORT_TYPE));
                    info.setGroupName(rs.getString(GROUP_NAME));
                    info.setRemoteOwner(rs.getString(OWNER));
                    // Start and end are read as timestamps, like the other task DAOs, so the time
                    // of day is kept.
                    info.setStarted(rs.getTimestamp(TASK_STARTED));
                    info.setEnded(rs.getTimestamp(TASK_ENDED));
                    info.setStatusWord(rs.getString(STATUS_WORD));
                    info.setStatusMessage(rs.getString(STATUS_MESSAGE));
                    info.setRemoteSpoolFileName(rs.getString(SPOOL_FILENAME));
                    
                    infoList.add(info);
                }
            }
            // This is a raw List of RemoteReportTaskInfo, and it is empty when the job has no
            // matching tasks.
            return infoList;
        }
    }

    /**
     *  Retrieve the remote task list of a schedule job based on the jobId.
     *
     *  @param  connection      a database connection
     *  @param  jobId           the desired JalnoRex job ID
     *  @param  dataSourceName  the JalnoRex data source name
     */
    public static final List execute(Connection connection, int jobId, String dataSourceName) {
        WmSqlQuery query = new WmSqlQuery(SQL);
        query.bind("job_id", jobId);
        // The raw List cast relies on processResult always returning a list, which it does even
        // when there are no rows.
        return (List) query.execute(connection, new ResultHandler(jobId, dataSourceName) );
    }

}
