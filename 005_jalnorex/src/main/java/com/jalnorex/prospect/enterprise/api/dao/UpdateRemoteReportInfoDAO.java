package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * insert a temp report result record via pe_result_manager.
 */
public class UpdateRemoteReportInfoDAO {
    
    // pe specific insert procedure for the result, note this sp returns the
    // newly created document id.
    private static final String SQL =
        "{ @document_id = call pe_result_manager.create_temp_report_result(@user_name, " +
        "@report_name, @file_name, @local_task_id, @datasource_name, @remote_task_id, @remote_report_id, " +
        "@job_time,@remote_report_size, @row_count) " +
        "}";

    // result processor for the sp. the new document id is passed back via out param 1
    private static class ResultHandler implements WmSqlCallResultProcessor {
        public Object processCallResults(CallableStatement stmt) throws SQLException {
            return new Integer(stmt.getInt(1));
        }
    }
    private static WmSqlCallResultProcessor resultHandler = new ResultHandler();
    
    public final static int execute(Connection connection, String userName, String absoluteFilePath,
                    String datasourceName, int remoteTaskId, String remoteReportName, int remoteReportId,
                    long remoteReportSize, Timestamp jobTime, int rowCount) {
        
        // execute
        WmSqlCall call = new WmSqlCall(SQL);
        call.bind("user_name", userName);
        call.bind("report_name", remoteReportName);
        call.bind("file_name", absoluteFilePath);
        // The local task id is always bound as a VARCHAR null, because this call never has a local
        // task.
        call.bindNull("local_task_id", Types.VARCHAR);
        call.bind("datasource_name", datasourceName);
        call.bind("remote_task_id", remoteTaskId);
        call.bind("remote_report_id", remoteReportId);
        // The report size is bound as a long, so sizes above the int range are passed without
        // truncation.
        call.bind("remote_report_size", remoteReportSize);
        call.bind("row_count", rowCount);

        // A missing job time is bound as a typed TIMESTAMP null rather than skipped, because every
        // placeholder in SQL needs a binding.
        if (jobTime != null) {
            call.bind("job_time", jobTime);
        }
        else {
            call.bindNull("job_time", Types.TIMESTAMP);
        }

        // holds the new document id
        call.registerOutParameter("document_id", Types.INTEGER);
        
        // Unboxes the Integer that ResultHandler builds from out parameter 1. A SQL NULL would
        // come back as 0 from getInt.
        return ((Integer)call.execute(connection, resultHandler)).intValue();
    }
}
