/*
 * Writes a cleanup time to active_job for each (job id, cleanup time) pair in the list. A single
 * pair goes through WmSqlUpdate with the named-parameter SQL. Two or more pairs are sent as a JDBC
 * batch on one PreparedStatement with positional parameters, flushed every 30 rows. The batch path
 * registers its statement with the cancelable while it works, and checks for cancellation before
 * preparing and before every flush.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlBatchUpdate;
import com.jalnorex.common.util.sql.WmSqlException;
import com.jalnorex.common.util.sql.WmSqlUpdate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Sets the cleanup time of active jobs from a list of (job id, cleanup time) pairs.
 */
public class PurgeJobListDAO
{
    private static final Logger _logger = LogHelper.getLogger(WmSqlBatchUpdate.class);

    private static final String SQL = "UPDATE active_job\n"
            + "   SET cleanup_time = @cleanup_time\n"
            + " WHERE job_id = @job_id";
    
    public static void execute(Connection connection, List jobs)
    {
    	execute(connection, jobs, WmNullCancelable.singleton());
    }

    public static void execute(Connection connection, List jobs, WmCancelable cancelable)
    {
        if (jobs == null || jobs.isEmpty())
        {
            return;
        }
        
    	if (jobs.size() == 1)
    	{
    		purgeOneJob(connection, (Pair)jobs.get(0), cancelable);
    		return;
    	}
        
    	String sql = "UPDATE active_job\n"
    			+ "   SET cleanup_time = ?\n" + " WHERE job_id = ?";
    	PreparedStatement stmt = null;
        // A fresh key ties the statement's registration to this call. The finally block clears
        // that registration before the statement is closed.
        Object key = new Object();
    	try
    	{
            cancelable.checkCancellation();
    		stmt = connection.prepareStatement(sql);
            cancelable.setStatement(key, stmt);
    		if (_logger.isDebugEnabled())
    			_logger.debug("submitting batch of " + jobs.size()
    					+ " statements of type:\n" + sql);
    		int nBinds = 0;
    		for (Iterator it = jobs.iterator(); it.hasNext();)
    		{
    			Pair pair = (Pair) it.next();
    			// Each pair must hold an Integer job id first and a Timestamp second; any other
    			// types fail with ClassCastException.
    			int jobId = ((Integer) pair.first()).intValue();
    			Timestamp cleanupTime = (Timestamp) pair.second();
    			stmt.setTimestamp(1, cleanupTime);
    			stmt.setInt(2, jobId);
    			stmt.addBatch();
    			nBinds++;
    			// With 65 jobs, batches run after rows 30 and 60, and the executeBatch after the
    			// loop sends the last 5.
    			if (nBinds % 30 == 0)
    			{
                    cancelable.checkCancellation();
    				stmt.executeBatch();
    			}
    		}
            cancelable.checkCancellation();
    		stmt.executeBatch();
    	} catch (SQLException ex)
    	{
    		// The SQLException is logged with the statement text and rethrown wrapped in
    		// WmSqlException. WmSqlException must be unchecked, since execute declares no throws
    		// clause.
    		_logger.error("failed batch update: " + ex
    				+ ", statement was:\n" + sql);
    		throw new WmSqlException(ex);
    	} finally
    	{
            cancelable.clearStatement(key);
    		WmSqlUtil.closeStatement(stmt);
    	}
    }
    
    private static void purgeOneJob(Connection connection, Pair pair, WmCancelable cancelable)
    {
		int jobId = ((Integer) pair.first()).intValue();
		Timestamp cleanupTime = (Timestamp) pair.second();
		WmSqlUpdate update = new WmSqlUpdate(SQL, cancelable);
		update.bind("job_id", jobId);
		update.bind("cleanup_time", cleanupTime);
		update.execute(connection);
    }
}
