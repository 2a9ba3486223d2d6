package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancellationException;
import com.jalnorex.common.util.WmCollections;
import com.jalnorex.common.util.sql.WmSqlBatchUpdate;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlException;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * terminate task list.
 */
public class TerminateTaskListDAO {

    private static final Logger _logger = LogHelper.getLogger(TerminateTaskListDAO.class);

    /**
     * Selects by task id, so a task that is no longer in active_task adds no row and is left out
     * without error.
     */
    private static final String PREPARE_SQL =
        "INSERT INTO rg_tasklist_tmp (task_id, job_id)\n" +
        "            SELECT task_id, job_id\n" +
        "             FROM active_task\n" +
        "            WHERE task_id = @task_id";
    
    /**
     * Uses the same procedure and driving table as the job variant, so the driving table must be
     * filled before this call.
     */
    private static final String CALL_PROC_SQL =
        "{ call rg_terminate_tasklist(@delete_after_terminate) }";
    
    /**
     * terminate each listed task. this variant does not delete the tasks.
     * @param connection
     * @param taskInfoList java.util.List of com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo
     */
    public final static void execute(Connection connection, List taskInfoList)
        throws WmSqlException {
        
        // Defaults to false, so the terminated tasks stay in active_task.
        execute(connection, taskInfoList, false);
    }
    
    /**
     * terminate each listed task.
     * @param connection
     * @param taskInfoList java.util.List of com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo
     * @param deleteAfterTerminate if true, the tasks will be deleted from active_task after termination.
     */
    public final static void execute(Connection connection, List taskInfoList, boolean deleteAfterTerminate)
        throws WmSqlException {
        
        // prepare the driving table
        prepareDrivingTable(connection, taskInfoList);

        // call the terminate list procedure
        callTerminateProcedure(connection, deleteAfterTerminate);
            
    }
    
    /**
     * @param connection
     * @param taskInfoList java.util.List of com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo
     */
    private static void prepareDrivingTable(Connection connection, List taskInfoList)
        throws WmSqlException, WmCancellationException {
        
        WmSqlBatchUpdate upd = new WmSqlBatchUpdate(PREPARE_SQL);
        ReportTaskInfo info = null;
        
        // Each element must be a ReportTaskInfo or the cast throws. Only getTaskId is bound, and
        // the job id comes from active_task.
        for(Iterator it = taskInfoList.iterator(); it.hasNext();) {
            info = (ReportTaskInfo)it.next();
            if(info != null) {
                upd.bind("task_id", info.getTaskId());
                upd.bindBatch();
            }
            else {
                // A null entry is logged with the full list and skipped, so it does not stop the
                // rest of the batch.
                _logger.warn("encountered null task info in list: " + WmCollections.collectionToString(taskInfoList));
            }
            
        }
        // All queued inserts run in one batch. If the list was empty or held only nulls, the batch
        // is empty.
        upd.execute(connection);
    }

    private static void callTerminateProcedure(Connection connection, boolean deleteAfterTerminate)
        throws WmSqlException, WmCancellationException {

        WmSqlCall call = new WmSqlCall(CALL_PROC_SQL);
        // The flag goes to the procedure as 1 or 0.
        call.bind("delete_after_terminate", deleteAfterTerminate ? 1 : 0);
        call.execute(connection);
    }
}
