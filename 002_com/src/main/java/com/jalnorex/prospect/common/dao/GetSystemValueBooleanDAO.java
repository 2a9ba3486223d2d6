/*
 * Reads a named setting from wm_system_values_v and interprets it as a boolean. The query methods
 * call the static execute with the stored name, keep the answer in _result and set _cached.
 * execute returns true only when the first matching value is true, 1, Y or T in any letter case.
 * It returns false when no row matches or the query fails.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterfaceBoolean;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GetSystemValueBooleanDAO
   implements DAOInterfaceBoolean, Serializable
{
   
   private static final long serialVersionUID = -8307157805989316608L;
   
   /**
    * Before a query, _cached and _result are both false, so result reads false.
    */
   String _name;
   boolean _cached;
   boolean _result;
   
   public GetSystemValueBooleanDAO() {}
   
   public GetSystemValueBooleanDAO( String name )
   {
      _name = name;
   }
   
   public String getName()
   {
      return _name;
   }
   
   public void setName( String name )
   {
      _name = name;
   }
   
   @Override
	public boolean result()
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
      _cached = true;
   }
   
   @Override
	public void query( Connection connection, WmCancelable cancelable )
      throws DAOException
   {
      _result = execute( connection, cancelable, _name );
      _cached = true;
   }
   
   public static boolean execute(
         Connection connection, WmCancelable cancelable, String name )
   {
      if( connection == null )
         throw new NullPointerException();
      
      final String SQL =
         "SELECT value FROM wm_system_values_v WHERE name = ?";
      
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
         ps = connection.prepareStatement(SQL);
         ps.setString(1,name);
         rs = ps.executeQuery();
         // A name with no row reads as false, the same as an explicit false value.
         if( !rs.next() )
            return false;
         String val = rs.getString(1);
         // Only these four spellings count, compared ignoring case: t and True give true, while
         // yes or 2 give false. The finally block still closes both objects after this return.
         return ( val.equalsIgnoreCase("true") ||
                  val.equalsIgnoreCase("1") ||
                  val.equalsIgnoreCase("Y") ||
                  val.equalsIgnoreCase("T") );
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
