/*
 * Terminates the active tasks of every listed job in two steps on one connection. First, a batch
 * insert copies each job's active_task rows into rg_tasklist_tmp. Then the rg_terminate_tasklist
 * procedure is called with the delete flag. The insert must run before the call, because the
 * procedure receives no job ids itself.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancellationException;
import com.jalnorex.common.util.WmCollections;
import com.jalnorex.common.util.sql.WmSqlBatchUpdate;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlException;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * terminate all tasks in each listed job.
 */
public class TerminateJobListDAO {

    private static final Logger _logger = LogHelper.getLogger(TerminateJobListDAO.class);

    /**
     * Bound once for each job id. A job with three active tasks adds three rows, and a job with
     * none adds no rows. A repeated id runs the select twice and copies its rows twice.
     */
    private static final String PREPARE_SQL =
        "INSERT INTO rg_tasklist_tmp (task_id, job_id)\n" +
        "            SELECT task_id, job_id\n" +
        "             FROM active_task\n" +
        "            WHERE job_id = @job_id";
    
    /**
     * Takes only the delete flag. The tasks to act on are whatever the preceding insert placed in
     * rg_tasklist_tmp.
     */
    private static final String CALL_PROC_SQL =
        "{ call rg_terminate_tasklist(@delete_after_terminate) }";
    
    /**
     * terminate all tasks in each listed job
     * @param connection
     * @param jobList java.util.List of java.lang.Integer
     * @param deleteAfterTerminate if true, terminate tasks will be deleted from active_task tables
     */
    public final static void execute(Connection connection, List jobList, boolean deleteAfterTerminate)
        throws WmSqlException, WmCancellationException {
        
        // prepare the driving table
        prepareDrivingTable(connection, jobList);

        // call the terminate list procedure
        callTerminateProcedure(connection, deleteAfterTerminate);
            
    }
    
    /**
     * @param connection
     * @param jobList java.util.List of java.lang.Integer
     */
    private static void prepareDrivingTable(Connection connection, List jobList)
        throws WmSqlException, WmCancellationException {
        
        WmSqlBatchUpdate upd = new WmSqlBatchUpdate(PREPARE_SQL);
        Integer jobId = null;
        
        // Each non-null id becomes one batch entry, with bind followed by bindBatch. The entries
        // run together when the batch executes after the loop.
        for(Iterator it = jobList.iterator(); it.hasNext();) {
            jobId = (Integer)it.next();
            if(jobId != null) {
                upd.bind("job_id", jobId);
                upd.bindBatch();
            }
            else {
                // A null entry is skipped and the whole list is logged. The remaining ids are
                // still inserted, so termination goes ahead for them.
                _logger.warn("encountered null jobId in list: " + WmCollections.collectionToString(jobList));
            }
            
        }
        
        upd.execute(connection);
    }

    private static final void callTerminateProcedure(Connection connection, boolean deleteAfterTerminate)
        throws WmSqlException, WmCancellationException {

        WmSqlCall call = new WmSqlCall(CALL_PROC_SQL);
        // The boolean is sent as 1 for true and 0 for false, not as a boolean value.
        call.bind("delete_after_terminate", deleteAfterTerminate ? 1 : 0);
        call.execute(connection);
    }
}
