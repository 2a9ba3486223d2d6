package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads whether the first busy hour is picked when two hours are equal: true only when the
 * system value UseFirstBHWhenEqual exists with a numeric value above zero.
 */
public class GetUseFirstBHWhenEqualDAO
{
   static final String NAME = "UseFirstBHWhenEqual";

   /**
    * count(*) always returns exactly one row. A value that is not a number can make to_number
    * fail, and the lookup then reads as false.
    */
   static final String SQL =
      "SELECT count(*) FROM wm_system_values_v WHERE name = ? AND to_number(value) > 0";

   public static boolean execute( Connection connection )
   {
      if( connection == null )
         throw new NullPointerException();

      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
         ps = connection.prepareStatement( SQL );
         ps.setString( 1, NAME );
         rs = ps.executeQuery();
         // Several rows with a positive value still read as true.
         return rs.next() && rs.getInt( 1 ) > 0;
      }
      catch( SQLException ex )
      {
         // a failed lookup reads as false
      }
      finally
      {
         WmSqlUtil.close( ps, rs );
      }
      return false;
   }
}
