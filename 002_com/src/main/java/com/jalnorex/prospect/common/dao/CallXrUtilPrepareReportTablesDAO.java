/*
 * Runs the no-argument form of xr_util.prepareReportTables on the given connection;
 * CallXrUtilPrepareReportTables2DAO calls the same procedure name with a grouping string and a
 * date. The instance query methods forward to the static execute overloads, with the short one
 * supplying the null cancelable singleton. The full execute logs the call, prepares and runs it,
 * and closes the statement in a finally block.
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
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class CallXrUtilPrepareReportTablesDAO 
   implements DAOInterface, Serializable
{

   private static final long serialVersionUID = 9211763242355698737L;

   private static final Logger _logger = LogHelper.getLogger(CallXrUtilPrepareReportTablesDAO.class);

   public CallXrUtilPrepareReportTablesDAO()
   {
   }

   @Override
	public void query( Connection connection ) throws DAOSQLException
   {
      execute( connection );
   }

   @Override
   public void query( Connection connection, WmCancelable cancelable )
      throws DAOSQLException
   {
      execute( connection, cancelable );
   }

   public static void execute( Connection connection )
      throws DAOSQLException
   {
      execute( connection, WmNullCancelable.singleton() );
   }

   public static void execute( Connection connection, WmCancelable cancelable  )
      throws DAOSQLException
   {
      // Null until prepareCall returns, so the finally block has a value to pass to closeStatement
      // in either case.
      CallableStatement procCall = null; 
      try
      {
         _logger.info(
            "-- Prepare report tables:\n" +
            "exec xr_util.prepareReportTables();"
         );
         procCall = connection.prepareCall(
            "{ call xr_util.prepareReportTables() }"
         );
         procCall.execute();
      }
      catch( SQLException ex )
      {
         // Failures reach callers as DAOSQLException under the key dao.prepare_report_tables, the
         // same key the BH variant uses.
         throw new DAOSQLException( ex, "dao.prepare_report_tables" );
      }
      finally
      {
         WmSqlUtil.closeStatement( procCall );
      }
   }
}
