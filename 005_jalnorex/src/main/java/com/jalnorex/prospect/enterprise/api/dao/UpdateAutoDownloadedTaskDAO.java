/*
 * Sends a remote task's datasource name, task id and job id, along with its downloaded and marked
 * flags, to pe_result_manager.update_auto_downloaded_task. Both entry points end in the cancelable
 * overload, which checks its input, binds the five parameters and runs the call.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.enterprise.api.client.RemoteReportTaskInfo;

import java.sql.Connection;

/**
 * wrap call to the sp that updates the auto downloaded / marked flags of a remote task.
 */
public class UpdateAutoDownloadedTaskDAO {

    private static final String SQL =
        "{ call pe_result_manager.update_auto_downloaded_task(@datasource_name, @remote_task_id, @remote_job_id," +
        " @was_downloaded, @was_marked) }";
    
    public static void execute(Connection connection, RemoteReportTaskInfo task, boolean wasDownloaded, boolean wasMarked) {
        // Passes WmNullCancelable.singleton() so the call can run without a caller-supplied
        // cancelable.
        execute(connection, task, wasDownloaded, wasMarked, WmNullCancelable.singleton());
    }
    
    public static void execute(Connection connection, RemoteReportTaskInfo task, boolean wasDownloaded, boolean wasMarked, WmCancelable cancelable) {
        // Fails before any SQL is built if the task or its datasource name is null.
        if(task == null || task.getRemoteDataSourceName() == null) {
            throw new IllegalArgumentException("null task or datasource name");
        }
        
        // execute
        WmSqlCall proc = new WmSqlCall(SQL, cancelable);
        proc.bind("datasource_name", task.getRemoteDataSourceName());
        proc.bind("remote_task_id", task.getTaskId());
        proc.bind("remote_job_id", task.getJobId());
        // Both flags are sent as the strings "Y" or "N", not as numbers.
        proc.bind("was_downloaded", wasDownloaded ? "Y" : "N");
        proc.bind("was_marked", wasMarked ? "Y" : "N");
        proc.execute(connection);
    }
}
