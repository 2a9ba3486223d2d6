/*
 * Looks up a job's log file name in report_group_status_v by job ID, returning the first row's
 * logfile_name, or null when no row matches.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Gets the name of the log file for the specified job.
 **/
public class GetJobLogFileNameDAO {
    private static final String SQL = "SELECT logfile_name FROM report_group_status_v WHERE job_id = @job_id";

    private static final class ResultHandler implements WmSqlResultProcessor {

        @Override
        public Object processResult(ResultSet rs)
                    throws SQLException {

            if (rs.next()) {
                return rs.getString(1);
            }
            return null;
        }
    }

    private static final WmSqlResultProcessor _rh = new ResultHandler();

    public static final String execute(Connection connection, int jobId) {

        // Uses the WmSqlQuery constructor without a cancelable, so callers of this DAO cannot
        // supply one.
        WmSqlQuery query = new WmSqlQuery(SQL);
        query.bind("job_id", jobId);
        return (String)query.execute(connection, _rh);
    }
}
