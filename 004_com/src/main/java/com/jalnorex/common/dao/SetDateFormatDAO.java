/*
 * Sets the database session's date format so later date-to-text conversions on the same connection
 * use year-month-day and 24-hour time; both query overloads and the one-argument execute delegate
 * to the two-argument execute.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class SetDateFormatDAO implements DAOInterface
{
  private static final Logger _logger = LogHelper.getLogger(SetDateFormatDAO.class);

  final static String SQL = "ALTER SESSION SET NLS_DATE_FORMAT = 'YYYY-MM-DD HH24:MI:SS'";
  
  @Override
  public void query(Connection conn) throws DAOException
  {
    execute(conn, WmNullCancelable.singleton());
  }
  
  @Override
  public void query(Connection conn, WmCancelable cancel) throws DAOException
  {
    execute(conn, cancel);
  }

  public static void execute(Connection conn) throws DAOException
  {
    execute(conn, WmNullCancelable.singleton());
  }

  public static void execute(Connection conn, WmCancelable cancel) throws DAOException
  {
    Statement st = null;
    
    try
    {
      _logger.info("-- setting date format:" + SQL);
      st = conn.createStatement();
      // A SQLException is logged and not rethrown; the finally block closes the statement whether
      // or not the update ran.
      st.executeUpdate(SQL);
    }
    catch (SQLException e) {
		_logger.info("-- failed.");
	}
    finally
    {
      WmSqlUtil.close(st);
    }
  }
}
