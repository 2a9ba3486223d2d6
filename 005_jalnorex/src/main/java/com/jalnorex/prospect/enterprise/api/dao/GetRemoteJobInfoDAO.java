/*
 * Looks up one row of report_group_status_v by job id and copies it into a RemoteJobInfo. execute
 * builds the query, binds the id and hands a fresh ResultHandler to WmSqlQuery. The handler
 * already holds an object carrying the job id and data source name, and it fills the remaining
 * fields from the row. The caller gets that object, or null when no row matches.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.RemoteJobInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  Retrieve the remote schedule JOB info based on the jobId.
 *
 */
public class GetRemoteJobInfoDAO {

    private static final String SQL =
            "SELECT schedule_date_time,\n" +
            "       owner,\n" +
            "       job_started,\n" +
            "       job_ended,\n" +
            "       status_word,\n" +
            "       status_message,\n" +
            "       logfile_name\n" +
            "  FROM report_group_status_v\n" +
            " WHERE job_id = @job_id";

    /**
     * Column positions are 1-based and follow the SELECT list order. Adding or reordering a
     * selected column means renumbering these.
     */
    private static final int SCHEDULE_DATE   = 1;
    private static final int OWNER           = 2;
    private static final int STARTED         = 3;
    private static final int ENDED           = 4;
    private static final int STATUS_WORD     = 5;
    private static final int STATUS_MESSAGE  = 6;
    private static final int LOGFILE_NAME    = 7;


    private static final class ResultHandler implements WmSqlResultProcessor {

        /**
         * Created in the constructor, so each call gets its own object. It is returned only when a
         * row is found.
         */
        RemoteJobInfo info;

        public ResultHandler(int jobId, String dataSource) {
            super();
            info = new RemoteJobInfo(jobId, dataSource);
        }


        public Object processResult(java.sql.ResultSet rs) throws SQLException {
            // Only the first row is read; any further rows for the same job id are ignored.
            if (rs.next()) {
                info.setScheduleDate(rs.getTimestamp(SCHEDULE_DATE));
                info.setOwner(rs.getString(OWNER));
                info.setStarted(rs.getTimestamp(STARTED));
                info.setEnded(rs.getTimestamp(ENDED));
                info.setStatusWord(rs.getString(STATUS_WORD));
                info.setStatusMessage(rs.getString(STATUS_MESSAGE));
                info.setLogFileName(rs.getString(LOGFILE_NAME));
                return info;
            }
            else {
                return null;
            }
        }
    }

    /**
     *  Retrieve the remote schedule job info based on the jobId.
     *
     *  @param  connection          a database connection
     *  @param  jobId      the job ID of the report schedule
     *  @param  dataSource          the JalnoRex remote data source name
     *  @return                     the RemoteJobInfo
     */
    public static final RemoteJobInfo execute(Connection connection, int jobId, String dataSource) {
        WmSqlQuery query = new WmSqlQuery(SQL);
        query.bind("job_id", jobId);
        // The cast assumes the query passes back what processResult returned, so a null result
        // goes straight to the caller.
        return (RemoteJobInfo) query.execute(connection, new ResultHandler(jobId, dataSource));
    }
}
