/*
 * Sets the purge time of each report task in a collection by calling the RG_SetTaskPurgeTime
 * procedure once per task, passing the task id and its purge interval in days.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Sets the purge time of each report task in the collection.
 */
public class PurgeTaskListDAO
{
    private static final String SQL = "{ call RG_SetTaskPurgeTime(@task_id, @offset_days) }";

    public static final void execute(Connection connection, Collection tasks)
    {
        execute(connection, tasks, WmNullCancelable.singleton());
    }

    public static final void execute(Connection connection, Collection tasks, WmCancelable cancelable)
    {
        // Elements that are not ReportTaskInfo are skipped, and a null collection throws
        // NullPointerException here. Each task gets its own WmSqlCall, and all of them share the
        // caller's cancelable.
        for (Iterator it = tasks.iterator(); it.hasNext();)
        {
            Object o = it.next();
            if (o instanceof ReportTaskInfo)
            {
                ReportTaskInfo task = (ReportTaskInfo) o;
                WmSqlCall procCall = new WmSqlCall(SQL, cancelable);
                procCall.bind("task_id", task.getTaskId());
                procCall.bind("offset_days", task.getPurgeIntervalDays());
                procCall.execute(connection);
            }
        }
    }
}
