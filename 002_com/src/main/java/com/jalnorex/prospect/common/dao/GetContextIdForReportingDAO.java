/*
 * Looks up the reporting context id with one query, returning -1 when no context matches or the
 * query fails.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the id of the reporting context (context_use 'R'); -1 when there is none.
 */
public class GetContextIdForReportingDAO
{
   static final String SQL =
      "SELECT max(context_id) FROM wmn_context WHERE context_use = ?";

   public static int execute( Connection connection )
   {
      // A null connection throws NullPointerException before any statement is prepared.
      if( connection == null )
         throw new NullPointerException();

      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
         ps = connection.prepareStatement( SQL );
         ps.setString( 1, "R" );
         rs = ps.executeQuery();
         if( rs.next() )
         {
            // max() always yields one row, NULL when no context matches; wasNull() then sends the
            // flow on to -1.
            int id = rs.getInt( 1 );
            if( !rs.wasNull() )
               return id;
         }
      }
      catch( SQLException ex )
      {
         // a failed lookup yields -1
      }
      finally
      {
         // Closes the statement and result set only; the caller owns the connection and closes it.
         WmSqlUtil.close( ps, rs );
      }
      return -1;
   }
}
