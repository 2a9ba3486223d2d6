package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the busy hour frequency id from the system value BusyHourFrequency; without a value it is
 * the day frequency, 8.
 */
public class GetBusyHourFrequencyDAO
{
   /**
    * The system value is looked up under this exact name.
    */
   static final String NAME = "BusyHourFrequency";

   static final int DEFAULT = 8;

   /**
    * max() always returns a single row; it is NULL when no row matches, so a missing value reaches
    * the default.
    */
   static final String SQL =
      "SELECT max(to_number(value)) FROM wm_system_values_v WHERE name = ?";

   public static int execute( Connection connection )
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
         if( rs.next() )
         {
            int value = rs.getInt( 1 );
            // getInt reads SQL NULL as 0; wasNull keeps that 0 from being returned as a frequency.
            if( !rs.wasNull() )
               return value;
         }
      }
      catch( SQLException ex )
      {
         // a failed lookup yields the default
      }
      finally
      {
         WmSqlUtil.close( ps, rs );
      }
      return DEFAULT;
   }
}
