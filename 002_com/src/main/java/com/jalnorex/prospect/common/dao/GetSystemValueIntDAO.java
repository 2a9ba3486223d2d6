/*
 * Reads a named setting from wm_system_values_v as an int, with a default chosen by the caller.
 * execute returns the largest numeric value stored under the name, or -1 as a sentinel. The query
 * methods store that value in _result and set _cached, and result() replaces -1 with the default.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterfaceInt;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GetSystemValueIntDAO
   implements DAOInterfaceInt, Serializable
{
   
   private static final long serialVersionUID = 8409809095133922482L;
   
   String _name;
   int _default;
   boolean _cached;
   /**
    * Starts at -1, so result() gives the default before any query; a stored value of -1 is also
    * replaced by the default.
    */
   int _result = -1;
   
   public GetSystemValueIntDAO() {}
   
   public GetSystemValueIntDAO( String name, int def )
   {
      _name = name;
      _default = def;
   }
   
   public String getName()
   {
      return _name;
   }
   
   public void setName(String name)
   {
      _name = name;
   }
   
   public void setDefault( int def )
   {
      _default = def;
   }
   
   public int getDefault()
   {
      return _default;
   }
   
   @Override
	public int result()
   {
      // For example, with a default of 30 a stored 5 gives 5, while no row, a failed query or a
      // stored -1 all give 30.
      return ( _result == -1 ) ? getDefault() : _result;
   }
   
   @Override
	public boolean resultCached()
   {
      return _cached;
   }
   
   @Override
	public void query( Connection connection ) throws DAOException
   {
      _result = execute( connection, WmNullCancelable.singleton(), _name );
      _cached = true;
   }
   
   @Override
	public void query( Connection connection, WmCancelable cancelable )
      throws DAOException
   {
      _result = execute( connection, cancelable, _name );
      _cached = true;
   }
   
   public static int execute(
         Connection connection, WmCancelable cancelable, String name )
   {
      if( connection == null )
         throw new NullPointerException();
      
      // max() collapses several rows with the same name into one value; stored values 3 and 10
      // give 10.
      final String SQL =
         "SELECT max(to_number(value)) FROM wm_system_values_v WHERE name = ?";
      
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
         ps = connection.prepareStatement( SQL );
         ps.setString( 1, name );
         rs = ps.executeQuery();
         // With no matching name max() is NULL, which yields -1, so result() returns the default.
         // A value that is not a number makes to_number fail, which yields
         // -1.
         if( rs.next() )
         {
            int value = rs.getInt( 1 );
            // getInt returns 0 for SQL NULL, so wasNull is what separates a stored 0 from no
            // value.
            if( !rs.wasNull() )
               return value;
         }
      }
      catch( SQLException ex )
      {
         // a failed lookup yields -1, so result() falls back to the default
      }
      finally
      {
         WmSqlUtil.close( ps, rs );
      }
      return -1;
   }
}
