package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;

import java.sql.Connection;

/**
 * record a remote log or temp file, calling the sp to wrap pe specific implementation details.
 */
public class UpdateRemoteLogInfoDAO {

    private static final String SQL_LOG =
        "{ call pe_result_manager.create_remote_log_file(@file_id, @log_file_name) }";
    private static final String SQL_TMP =
        "{ call pe_result_manager.create_remote_temp_file(@file_id, @log_file_name) }";
    
    public final static void execute(Connection connection, String fileId, String logFileName,
                                     boolean isCompletedJob) {
        // execute
        WmSqlCall call = new WmSqlCall((isCompletedJob) ? SQL_LOG : SQL_TMP);
        call.bind("file_id", fileId);
        call.bind("log_file_name", logFileName);
        // No result processor is given, so nothing is read back.
        call.execute(connection, null);
    }
}
