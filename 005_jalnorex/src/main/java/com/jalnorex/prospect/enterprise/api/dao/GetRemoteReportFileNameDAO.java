package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  This DAO class gets the report file name on disk where the 
 *  original report output is spooled on the remote WM database.
 */

public class GetRemoteReportFileNameDAO {

    public static final String SQL = 
            "SELECT spool_filename " +
            "FROM report_status_v " +
            "WHERE task_id = @task_id";

    /**
     * Returns the first row's spool file name, or null when the task is absent or the column is
     * null.
     */
    private static final class ResultHandler implements WmSqlResultProcessor {

        public Object processResult(ResultSet rs) throws SQLException {
            String fname = null;
            if (rs.next()) {
                fname = rs.getString(1);
            }
            return fname;
        }
    }
    
    /**
     * Shared by all calls; it is stateless, so one instance can be reused across threads.
     */
    private static final ResultHandler _rh = new ResultHandler();


    /**
     *  Get report file name spooled on disk on the remote database.
     *
     *  @param  connection     a database connection
     *  @param  taskId         the desired JalnoRex task ID
     *
     *  @return the spool file name where the original report output is stored. 
     */
    public static final String execute(Connection connection, int taskId) {
        WmSqlQuery query = new WmSqlQuery(SQL);
        query.bind("task_id", taskId);
        return (String) query.execute(connection, _rh);
    }
}
