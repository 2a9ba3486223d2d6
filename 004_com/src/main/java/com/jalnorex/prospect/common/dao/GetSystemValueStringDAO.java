package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterfaceString;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads a named system value as a string; the result is null when the name has no value.
 */
public class GetSystemValueStringDAO
   implements DAOInterfaceString, Serializable
{
   private static final long serialVersionUID = 1L;

   String _name;
   boolean _cached;
   String _result = null;

   public GetSystemValueStringDAO( String name )
   {
      _name = name;
   }

   @Override
   public String result()
   {
      return _result;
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
      // A null connection throws before this line, so the result stays uncached.
      _cached = true;
   }

   @Override
   public void query( Connection connection, WmCancelable cancelable )
      throws DAOException
   {
      _result = execute( connection, cancelable, _name );
      _cached = true;
   }

   /**
    * @return the value, or null if the name has none or the lookup fails
    */
   public static String execute(
         Connection connection, WmCancelable cancelable, String name )
   {
      // Thrown before the try because the catch handles only SQLException.
      if( connection == null )
         throw new NullPointerException();

      // max() makes the query return exactly one row even when the name has no value or several.
      // No value gives a SQL NULL, which getString returns as null.
      final String SQL =
         "SELECT max(value) FROM wm_system_values_v WHERE name = ?";

      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
         ps = connection.prepareStatement( SQL );
         ps.setString( 1, name );
         rs = ps.executeQuery();
         if( rs.next() )
            return rs.getString( 1 );
      }
      catch( SQLException ex )
      {
         // a failed lookup yields null, as for a missing value
      }
      finally
      {
         // Closes both the statement and the result set on every path, including when the lookup
         // fails.
         WmSqlUtil.close( ps, rs );
      }
      return null;
   }
}
