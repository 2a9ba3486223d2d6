package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Returns the database context identifier for the given
 * context use, or <code>null</code> if none is found
 * or the identifier is null.
 *
 */

public class GetRemoteContextIdDAO 
{
   /**
    * If several rows share a context use, only the first is returned.
    */
   private static final String SQL = "SELECT context_id FROM wmn_context WHERE context_use = @context_use";

   private static final class ResultHandler implements WmSqlResultProcessor
   {
      public Object processResult(ResultSet rs) throws SQLException
      {
         Integer globalId = null;
         if(rs.next())
         {
            int id = rs.getInt(1);
            // getInt gives 0 for NULL, so wasNull separates a real id from a NULL one and returns
            // null for the latter.
            if(!rs.wasNull()) 
            {
               globalId = new Integer(id);
            }
         }
         return globalId;
      }
   }
   private static final WmSqlResultProcessor _rh = new ResultHandler();

   /**
     * Looks up the context id for a context use.
     *
     * @param conn Connection
     * @param contextUse context use code
     * @param cancelable cancels a running query
     * @return Integer
     */
   public static final Integer execute(Connection conn, String contextUse, WmCancelable cancelable)
   {
      WmSqlQuery q = new WmSqlQuery(SQL,cancelable);
      q.bind("context_use",contextUse);
      return (Integer)q.execute(conn,_rh);
   }

   /**
     * Looks up the context id for a context use.
     *
     * @param conn Connection
     * @param contextUse context use code
     * @return Integer
     */
   public static final Integer execute(Connection conn, String contextUse)
   {
      // Uses a no-op cancelable, so the query cannot be cancelled.
      return execute(conn,contextUse,WmNullCancelable.singleton());
   }
}
