package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data Access Object. Attempts to find a previously submitted
 * task's job-level log file name based on its task id.
 * Returns <CODE>null</CODE> if no log name can be found.
 *
 */

public class GetLogFileNameDAO 
{
   /**
    * Only the job-level row is wanted, so rows tied to a specific task (non-null taskid) are
    * excluded; the task is resolved to its job through active_task.
    */
   private static final String SQL = 
       "SELECT f.filename\n"
      +"  FROM task_filename f,\n"
      +"       active_task at\n"
      +" WHERE at.task_id = @task_id\n"
      +"   AND f.jobid = at.job_id\n"
      +"   AND f.taskid IS NULL";

   private static final class ResultHandler implements WmSqlResultProcessor
   {
      public Object processResult(ResultSet rs) throws SQLException
      {
         // Only the first row is read; if several job-level names exist, which one is returned
         // depends on the database's row order.
         return (rs.next())? rs.getString(1) : null;
      }
   }
   /**
    * The handler keeps no state, so one shared instance serves every call.
    */
   private static final ResultHandler _rh = new ResultHandler();

   /**
     * Looks up the job-level log file name of a task.
     *
     * @param conn DB Connection
     * @param taskId Task id
     * @return log file name, or <CODE>null</CODE> if none was found
     */
   public static final String execute(Connection conn, int taskId)
   {
      WmSqlQuery q = new WmSqlQuery(SQL);
      q.bind("task_id", taskId);
      return (String)q.execute(conn, _rh);
   }
}
