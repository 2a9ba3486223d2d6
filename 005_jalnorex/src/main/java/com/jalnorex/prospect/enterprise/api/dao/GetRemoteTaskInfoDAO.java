/*
 * Fetches the full details of one remote task by id and returns them as a RemoteReportTaskInfo, or
 * null when no row matches. The query joins nine tables, seven of them with inner joins, so the
 * task must have a matching row in each of those seven to be found. Only the spool file and the
 * focal entity are optional. execute binds the task id and passes a ResultHandler that holds the
 * task id and data source name. The handler sets the id from that argument and reads every other
 * field from the first row.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.RemoteReportTaskInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  This DAO class gets the remote JalnoRex task info
 *  based on the remote task ID.
 *
 */
public class GetRemoteTaskInfoDAO {

    /**
     * The USE_HASH text is an Oracle optimizer hint naming all nine aliases. The (+) marks make
     * task_filename and wmn_entity outer joins, so spool_filename and entity_name come back null
     * when a task has no file or its report has no entity. substr caps status_word at 16
     * characters and status_message at 255.
     */
    private static final String SQL =
            "SELECT /*+ USE_HASH(at, tk, r, jl, u, ts, f, aj, e) */\n" +
            "       at.job_id,\n" +
            "       tk.reportname,\n" +
            "       r.id report_id,\n" +
            "       tk.reporttype report_type,\n" +
            "       jl.reportgroupname group_name,\n" +
            "       u.name owner,\n" +
            "       ts.started task_started,\n" +
            "       ts.ended task_ended,\n" +
            "       substr(sched_general.status_code_to_name(ts.status_code), 1, 16) status_word,\n" +
            "       substr(ts.message, 1, 255) status_message,\n" +
            "       f.filename spool_filename,\n" +
            "       aj.job_time job_scheduled_start,\n" +
            "       e.entity_name,\n" +
            "       tk.autopurge,\n" +
            "       tk.purgeinterval\n" +
            "  FROM active_task at,\n" +
            "       rg_tasklist tk,\n" +
            "       pm_report r,\n" +
            "       rg_joblist jl,\n" +
            "       pm_user u,\n" +
            "       task_status ts,\n" +
            "       task_filename f,\n" +
            "       active_job aj,\n" +
            "       wmn_entity e\n" +
            " WHERE at.task_id = @task_id\n" +
            "   AND at.task_id = tk.id\n" +
            "   AND at.sched_task_fk = r.id\n" +
            "   AND at.job_id = jl.id\n" +
            "   AND jl.scheduleuserid = u.id\n" +
            "   AND at.task_id = ts.task_id\n" +
            "   AND tk.spoolfileid = f.id (+) \n" +
            "   AND at.job_id = aj.job_id\n" +
            "   AND r.entity_id = e.entity_id (+)"
            ;


    /**
     * These are 1-based positions in SELECT order; keep them in step with SQL when columns change.
     */
    static final int JOB_ID                 = 1;
    static final int REPORT_NAME            = 2;
    static final int REPORT_ID              = 3;
    static final int REPORT_TYPE            = 4;
    static final int GROUP_NAME             = 5;
    static final int OWNER                  = 6;
    static final int TASK_STARTED           = 7;
    static final int TASK_ENDED             = 8;
    static final int STATUS_WORD            = 9;
    static final int STATUS_MESSAGE         = 10;
    static final int SPOOL_FILENAME         = 11;
    static final int JOB_TIME               = 12;
    static final int FOCAL_ENTITY_NAME      = 13;
    static final int IS_AUTO_PURGE          = 14;
    static final int PURGE_INTERVAL         = 15;

    private static final class ResultHandler implements WmSqlResultProcessor {

        private int _taskId;
        private String _dataSourceName;

        public ResultHandler(int taskId, String dataSourceName) {
            _taskId = taskId;
            _dataSourceName = dataSourceName;
        }

        public Object processResult(ResultSet rs) throws SQLException {
            // info stays null when no row is found, and execute passes that null back to the
            // caller.
            RemoteReportTaskInfo info = null;
            if (rs.next()) {
                // The task id comes from the constructor argument rather than the row, since
                // at.task_id is not selected.
                info = new RemoteReportTaskInfo(_taskId, _dataSourceName);
                info.setJobId(rs.getInt(JOB_ID));
                info.setReportName(rs.getString(REPORT_NAME));
                info.setReportId(rs.getInt(REPORT_ID));
                info.setReportType(rs.getString(REPORT_TYPE));
                info.setGroupName(rs.getString(GROUP_NAME));
                info.setRemoteOwner(rs.getString(OWNER));
                info.setStarted(rs.getTimestamp(TASK_STARTED));
                info.setEnded(rs.getTimestamp(TASK_ENDED));
                info.setStatusWord(rs.getString(STATUS_WORD));
                info.setStatusMessage(rs.getString(STATUS_MESSAGE));
                info.setRemoteSpoolFileName(rs.getString(SPOOL_FILENAME));
                info.setJobTime(rs.getTimestamp(JOB_TIME));
                info.setEntityName(rs.getString(FOCAL_ENTITY_NAME));
                // Only the exact string Y counts as true; N, lower-case y and null all give false.
                info.setAutoPurge("Y".equals(rs.getString(IS_AUTO_PURGE)));
                // getInt returns 0 for a null purge interval, so 0 days and no value look the same
                // here.
                info.setPurgeIntervalDays(rs.getInt(PURGE_INTERVAL));
            }
            return info;
        }
    }


    /**
     *  Retrieve the remote task info based on the taskId.
     *
     *  @param  connection     a database connection
     *  @param  taskId         the desired JalnoRex task ID
     *  @param  dataSourceName the JalnoRex remote data source name
     *
     *  @return the RemoteReportTaskInfo
     */
    public static final RemoteReportTaskInfo execute(Connection connection, int taskId, String dataSourceName) {
        WmSqlQuery query = new WmSqlQuery(SQL);
        query.bind("task_id", taskId);
        // The cast relies on the query returning what processResult returned.
        return (RemoteReportTaskInfo) query.execute(connection, new ResultHandler(taskId, dataSourceName));
    }
}
