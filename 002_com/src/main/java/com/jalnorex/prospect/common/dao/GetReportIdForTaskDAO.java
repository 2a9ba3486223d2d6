/*
 * Looks up the sched_task_fk value of an active_task row by task id, returning -1 when there is no
 * usable answer. The query methods store the static execute result in _result and set _cached.
 * execute prepares a parameterised SELECT, reads only the first row and closes the statement and
 * result set in a finally block.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterfaceInt;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class GetReportIdForTaskDAO
   implements DAOInterfaceInt, Serializable
{
   
   private static final long serialVersionUID = 6245224799122540886L;
   
   private static final Logger _logger = LogHelper.getLogger(GetReportIdForTaskDAO.class);
   
   /**
    * Before any query, _cached is false and _result is 0, not -1.
    */
   boolean _cached;
   int _result;
   int _taskId;
   
   static String SQL =
      "SELECT sched_task_fk FROM active_task WHERE task_id = ?";
   
   public GetReportIdForTaskDAO( int taskId )
   {
      _taskId = taskId;
   }

   public int getTaskId()
   {
      return _taskId;
   }
   
   protected void setTaskId( int taskId )
   {
      _taskId = taskId;
   }
   
   public void query( Connection connection )
   {
      _result = execute( connection, _taskId );
      _cached = true;
   }
   
   public void query( Connection connection, WmCancelable cancelable )
   {
      _result = execute( connection, _taskId, cancelable );
      _cached = true;
   }
   
   public int result()
   {
      return _result;
   }
   
   public boolean resultCached()
   {
      return _cached;
   }
   
   public static int execute( Connection connection, int taskId )
   {
      return execute(
         connection, taskId, WmNullCancelable.singleton() );
   }
   
   public static int execute(
         Connection connection, int taskId, WmCancelable cancelable )
   {
      int result = -1;
      // Negative ids return -1 without touching the database; for example taskId -3 yields -1,
      // while 0 is still looked up.
      if( taskId < 0 )
         return result;
      
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
         ps = connection.prepareStatement( SQL );
         ps.setInt( 1, taskId );
         rs = ps.executeQuery();
         if( rs.next() )
         {
            result = rs.getInt( 1 );
            // A NULL sched_task_fk also maps to -1, so callers cannot tell it apart from a missing
            // row or a failed query.
            if( rs.wasNull() )
               result = -1;
         }
      }
      catch( SQLException ex )
      {
         return result;
      }
      finally
      {
         WmSqlUtil.closeObjects(ps, rs);
      }
      return result;
   }

}
