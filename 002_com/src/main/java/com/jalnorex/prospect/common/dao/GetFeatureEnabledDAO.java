package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads whether a reporting feature is enabled in this database: the system value
 * "Feature.<name>" must be exactly "Y".
 */
public class GetFeatureEnabledDAO
{
   static final String SQL =
      "SELECT value FROM wm_system_values_v WHERE name = ?";

   public static boolean execute( Connection connection, String feature )
   {
      if( connection == null )
         throw new NullPointerException();

      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
         ps = connection.prepareStatement( SQL );
         // Feature "Trend" is looked up as "Feature.Trend"; a null feature is looked up as
         // "Feature.null".
         ps.setString( 1, "Feature." + feature );
         rs = ps.executeQuery();
         // Only the first row is read. A missing row, a NULL value and "y" all read as disabled.
         return rs.next() && "Y".equals( rs.getString( 1 ) );
      }
      catch( SQLException ex )
      {
         // a failed lookup reads as disabled
      }
      finally
      {
         WmSqlUtil.close( ps, rs );
      }
      return false;
   }
}
