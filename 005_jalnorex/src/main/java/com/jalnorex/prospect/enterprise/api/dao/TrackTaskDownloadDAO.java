/*
 * Records a task download by calling pe_track.task_download with the task id.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;

import java.sql.Connection;

/**
 * wrap call to the pe_track task download procedure.
 */
public class TrackTaskDownloadDAO {

    private static final String SQL =
        "{ call pe_track.task_download(@task_id) }";
    
    public final static void execute(Connection connection, int taskId) {
        
        // execute
        WmSqlCall call = new WmSqlCall(SQL);
        // The bound name must match the @task_id placeholder in SQL.
        call.bind("task_id", taskId);
        call.execute(connection);
    }
}
