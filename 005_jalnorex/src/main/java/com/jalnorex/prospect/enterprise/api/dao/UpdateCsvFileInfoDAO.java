package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;

import java.sql.Connection;

/**
 * record a remote csv file, calling the sp to wrap pe specific implementation details.
 */
public class UpdateCsvFileInfoDAO {

    private static final String SQL =
        "{ call pe_result_manager.create_remote_csv_file(@file_id, @csv_file_name) }";
    
    public final static void execute(Connection connection, String fileId, String csvFileName) {
        
        // execute
        WmSqlCall call = new WmSqlCall(SQL);
        call.bind("file_id", fileId);
        call.bind("csv_file_name", csvFileName);
        // Passes no result processor, since this procedure is called only for its effect.
        call.execute(connection, null);
    }
}
