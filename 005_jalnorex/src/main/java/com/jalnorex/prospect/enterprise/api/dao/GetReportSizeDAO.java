package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  Report Size Data access object.<br><br>
 *  If data source is not specified,
 *  the method will access the local database.
 */
public class GetReportSizeDAO {

    /**
     * The remote variant maps the data source name to its ID and matches on remote_task_id,
     * because remote task IDs are only unique within one data source.
     */
    private static final String SQL_REMOTE =
            "SELECT r.row_count\n" +
            "  FROM pe_report_result r,\n" +
            "       pe_datasource d\n" +
            " WHERE d.datasource_name = @datasource_name\n" +
            "   AND d.datasource_id = r.datasource_id\n" +
            "   AND r.remote_task_id = @task_id"
            ;

    private static final String SQL_LOCAL =
            "SELECT row_count\n" +
            "  FROM pe_report_result\n" +
            " WHERE task_id = @task_id"
            ;

    private static final String SQL_RESULT_ID =
                    "SELECT row_count\n" +
                    "  FROM pe_report_result\n" +
                    " WHERE report_result_id = @report_result_id";


    /**
     *  Retrieve the report row size given the data source name (for a remote data source)
     *  and the task id
     *
     *  @param  dataSourceName    the JalnoRex remote data source name, or null for the local database
     *  @param  taskId            the task id (the remote task id when a data source is given)
     *
     *  @return the row size
     */
    public static final long execute(Connection conn, int taskId, String dataSourceName) {
        WmSqlQuery query = null ;
        // A null data source name selects the local query, which matches on the local task_id
        // column.
        if (dataSourceName == null) {
            query = new WmSqlQuery (SQL_LOCAL);
        }
        else {
            query = new WmSqlQuery (SQL_REMOTE);
            query.bind("datasource_name", dataSourceName);
        }
        query.bind("task_id", taskId);
        // The processor always returns a Long, so the cast and unboxing cannot fail on an empty
        // result.
        return ((Long)query.execute(conn, _rp)).longValue();
    }

    /**
     *  Retrieve the report row size given the report result id.
     *
     *  @param  reportResultId    the report result ID
     *
     *  @return the row size of the report file
     */
    public static final long execute(Connection conn, int reportResultId) {
        WmSqlQuery query = new WmSqlQuery(SQL_RESULT_ID);
        query.bind("report_result_id", reportResultId);
        return ((Long)query.execute(conn, _rp)).longValue();
    }

   /**
    *  Result processor
    */
    private final static WmSqlResultProcessor _rp = new WmSqlResultProcessor () {
        public Object processResult(ResultSet rs) throws SQLException {
        // A missing row and a SQL NULL row_count both come back as 0, so callers cannot tell them
        // apart from an empty report.
        return rs.next()? new Long(rs.getLong(1)): new Long(0L);
        }
    };
}
