/*
 * Runs the two-argument form of xr_util.prepareReportTables, passing a grouping string and a date.
 * An instance carries those two values in fields set through the constructor or the setters, and
 * its query methods hand them to the static execute overloads; the short overload adds the null
 * cancelable singleton. The full execute binds groupBy as parameter 1 and date as parameter 2,
 * runs the call, wraps any SQLException in DAOSQLException and closes the statement.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.dao.DAOSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class CallXrUtilPrepareReportTables2DAO
   implements DAOInterface, Serializable
{
   
   private static final long serialVersionUID = 4846086321891907346L;
   
   private static final Logger _logger = LogHelper.getLogger(CallXrUtilPrepareReportTablesDAO.class);
   
   /**
    * Package-private inputs read by both query methods; with the no-argument constructor they stay
    * null until the setters are called, and query passes them on unchanged.
    */
   String _groupBy;
   Date _date;

   public CallXrUtilPrepareReportTables2DAO()
   {
   }
   
   public CallXrUtilPrepareReportTables2DAO( String groupBy, Date date )
   {
      setDate(date);
      setGroupBy(groupBy);
   }
   
   public Date getDate()
   {
      return _date;
   }
   
   public void setDate(Date date)
   {
      _date = date;
   }

   public String getGroupBy()
   {
      return _groupBy;
   }
   
   public void setGroupBy(String groupBy)
   {
      _groupBy = groupBy;
   }
   
   @Override
	public void query(Connection connection) throws DAOSQLException
   {
      execute( connection, _groupBy, _date );
   }
   
   
   @Override
   public void query(Connection connection, WmCancelable cancelable) 
      throws DAOSQLException
   {
      execute( connection, cancelable, _groupBy, _date );
   }

   public static void execute( Connection connection, String groupBy, Date date )
      throws DAOSQLException
   {
      execute( connection, WmNullCancelable.singleton(), groupBy, date );
   }
   
   public static void execute(
         Connection connection,
         WmCancelable cancelable,
         String groupBy,
         Date date )
      throws DAOSQLException
   {
      CallableStatement procCall = null;
      try
      {
         // The log line shows the placeholders, not the bound values.
         _logger.info(
            "-- Prepare report tables:\n" +
            "exec xr_util.prepareReportTables( ? , ? );"
         );
         procCall = connection.prepareCall(
            "{ call xr_util.prepareReportTables( ?, ? ) }"
         );
         // Binding order follows the placeholders in the call text: 1 is the grouping string and 2
         // is the date, bound as an SQL DATE through java.sql.Date.
         procCall.setString( 1, groupBy );
         procCall.setDate( 2, date );
         procCall.execute();
      }
      catch( SQLException e )
      {
         throw new DAOSQLException( e, "dao.prepare_report_tables2" );
      }
      finally
      {
         WmSqlUtil.closeStatement( procCall );
      }
   }
   
   static final String SQL =
      "{ call xr_util.prepareReportTables( ?, ? ) }";
}
