/*
 * Builds the run history of a scheduled report on a remote database, up to and including a given
 * task. The inner query pairs the given task with every active_task row that shares its
 * sched_task_fk and has a task id no greater than it. Each of those earlier tasks is then joined
 * to report_status_v on both task id and job id. execute binds the task id and passes a
 * ResultHandler holding the data source name, which turns each row with a non-null earlier task id
 * into a RemoteReportTaskInfo. For example, if tasks 12, 30 and 50 share one sched_task_fk, asking
 * for 30 gives 12 and 30.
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
 *  This DAO class gets all the history of the tasks
 *  on the remote JalnoRex database.
 *
 */
public class GetRemoteTaskHistoryDAO {

    private static final String SQL =
            "SELECT th.task_id,\n" +
            "       th.prev_task_id,\n" +
            "       rv.job_id,\n" +
            "       rv.report_name,\n" +
            "       rv.report_type,\n" +
            "       rv.group_name,\n" +
            "       rv.owner,\n" +
            "       rv.task_started,\n" +
            "       rv.task_ended,\n" +
            "       rv.status_word,\n" +
            "       rv.status_message,\n" +
            "       rv.spool_filename\n" +
            "  FROM (SELECT t1.task_id task_id,\n" +
            "               t2.task_id prev_task_id,\n" +
            "               t2.job_id\n" +
            "          FROM active_task t1,\n" +
            "               active_task t2\n" +
            "         WHERE t1.task_id = @task_id\n" +
            "           AND t2.task_id <= @task_id\n" +
            "           AND t1.sched_task_fk = t2.sched_task_fk\n" +
            "         ORDER BY t2.task_id ASC\n" +
            "       ) th,\n" +
            "       report_status_v rv\n" +
            " WHERE th.prev_task_id = rv.task_id\n" +
            "   AND th.job_id = rv.job_id\n" +
            " ORDER BY th.prev_task_id ASC"
            ;


    /**
     * These are 1-based positions in SELECT order. TASK_ID names the requested task, while
     * PREV_TASK_ID names the task each row describes.
     */
    static final int TASK_ID        = 1;
    static final int PREV_TASK_ID   = 2;
    static final int JOB_ID         = 3;
    static final int REPORT_NAME    = 4;
    static final int REPORT_TYPE    = 5;
    static final int GROUP_NAME     = 6;
    static final int OWNER          = 7;
    static final int TASK_STARTED   = 8;
    static final int TASK_ENDED     = 9;
    static final int STATUS_WORD    = 10;
    static final int STATUS_MESSAGE = 11;
    static final int SPOOL_FILENAME = 12;


    private static final class ResultHandler implements WmSqlResultProcessor {

        private String _dataSourceName;

        public ResultHandler(String dataSourceName) {
            _dataSourceName = dataSourceName;
        }

        public Object processResult(ResultSet rs) throws SQLException {
            List taskList = new ArrayList();

            while (rs.next()) {
                // check joined task ID
                int taskId = rs.getInt(PREV_TASK_ID);
                if (!rs.wasNull()) {
                    // Each object is keyed by the earlier task id from the row, so the requested
                    // task's own entry is the one whose id equals the argument.
                    RemoteReportTaskInfo info = new RemoteReportTaskInfo(taskId, _dataSourceName);
                    info.setJobId(rs.getInt(JOB_ID));
                    info.setReportName(rs.getString(REPORT_NAME));
                    info.setReportType(rs.getString(REPORT_TYPE));
                    info.setGroupName(rs.getString(GROUP_NAME));
                    info.setRemoteOwner(rs.getString(OWNER));
                    info.setStarted(rs.getTimestamp(TASK_STARTED));
                    info.setEnded(rs.getTimestamp(TASK_ENDED));
                    info.setStatusWord(rs.getString(STATUS_WORD));
                    info.setStatusMessage(rs.getString(STATUS_MESSAGE));
                    info.setRemoteSpoolFileName(rs.getString(SPOOL_FILENAME));

                    taskList.add(info);
                }
            }
            // Rows come in ascending task id order, as set by the outer ORDER BY; the list is
            // empty, not null, when nothing matches.
            return taskList;
        }
    }


    /**
     *  Retrieve the remote run history of a report .
     *
     *  @param  connection     a database connection
     *  @param  taskId         the task ID of the report schedule
     *  @param  dataSourceName the JalnoRex remote data source name
     *
     *  @return the List of RemoteReportTaskInfo's
     */
    public static List execute(Connection connection, int taskId, String dataSourceName) {
        WmSqlQuery query = new WmSqlQuery(SQL);
        query.bind("task_id", taskId);
        // The cast relies on processResult always returning a list.
        return (List) query.execute(connection, new ResultHandler(dataSourceName));
    }

}
