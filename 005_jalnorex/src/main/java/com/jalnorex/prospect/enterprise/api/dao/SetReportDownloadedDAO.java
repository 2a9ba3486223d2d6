/*
 * Inserts an rg_download row with status code 1 for a report task, one insert per task. The
 * collection form loops over the elements and calls the single-task form for each ReportTaskInfo,
 * so every insert gets the same duplicate handling.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlBatchUpdate;
import com.jalnorex.common.util.sql.WmSqlException;
import com.jalnorex.common.util.sql.WmSqlUpdate;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Records report tasks as downloaded in rg_download, one insert per task.
 * Inserts that fail with error code 1 (unique constraint violation) are ignored.
 */
public class SetReportDownloadedDAO {

	private static final String SQL = "INSERT INTO rg_download (task_id, status_code)"
						+ " VALUES (@task_id, @status_code)";            
	private static final int STATUS_CODE = 1;
	
	private static final Logger _logger = LogHelper.getLogger(WmSqlBatchUpdate.class);
	
	public static void execute(Connection connection, ReportTaskInfo task) 
	{
		execute(connection, task, WmNullCancelable.singleton());
	}
	
	public static void execute(Connection connection, ReportTaskInfo task, WmCancelable cancelable) 
	{
		if (task == null)
		{
			throw new IllegalArgumentException("null task");
		}
		try {
			WmSqlUpdate update = new WmSqlUpdate(SQL, cancelable);
			update.bind("task_id", task.getTaskId());
			update.bind("status_code", STATUS_CODE);
			update.execute(connection);
		} catch (WmSqlException ex) {
			// Only a WmSqlException whose SQLException has error code 1 is swallowed, which leaves
			// the existing row in place. Any other error code is rethrown unchanged.
			SQLException sqlEx = ex.getSQLException();
			// error code 1: unique constraint violation, the task is already recorded
			if (sqlEx.getErrorCode() != 1)
			{
				throw ex;
			}
		}
	}	
	
	public static void execute(Connection connection, Collection tasks) 
	{
		execute(connection, tasks, WmNullCancelable.singleton());
	}

	public static void execute(Connection connection, Collection tasks, WmCancelable cancelable) 
	{
		if (tasks == null)
		{
			throw new IllegalArgumentException("null task collection");
		}
		// An empty collection returns without touching the connection, while a null one has
		// already been rejected above.
		if (tasks.size() <= 0)
		{
			return;
		}

		for(Iterator it = tasks.iterator(); it.hasNext();)
		{
			Object o = it.next();
		    // Elements that are not ReportTaskInfo are skipped. Tasks are inserted one at a time,
		    // so when one fails with another error, the inserts for earlier tasks have already
		    // run.
		    if (o instanceof ReportTaskInfo)
		    {
		        ReportTaskInfo task = (ReportTaskInfo) o;
				execute(connection, task, cancelable);
		    }
		}
	}
}
