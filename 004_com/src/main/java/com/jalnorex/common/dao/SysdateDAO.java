/*
 * Reads the database server's current date and time through a single-row query and converts it to
 * a java.util.Date; the instance query methods store the value for getResult, while the static
 * execute methods return it directly without storing it.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.log4j.Logger;

public class SysdateDAO implements DAOInterface, Serializable
{
  private static final long serialVersionUID = 3258135738951415345L;
  private static final Logger _logger = LogHelper.getLogger(SysdateDAO.class);

  /**
   * Both fields are transient, so a deserialized instance reports no cached result and a null date
   * until query runs again.
   */
  transient Date _result;

  transient boolean _cached;
  
  private static String SQL = "SELECT sysdate FROM dual";
  
  @Override
  public void query(Connection conn) throws DAOException
  {
    _result = execute(conn);
    // Set only after execute returns; if execute throws, the flag and the previous result stay as
    // they were.
    _cached = true;
  }
  
  @Override
  public void query(Connection conn, WmCancelable cancel) throws DAOException
  {
    _result = execute(conn, cancel);
    _cached = true;
  }
  
  public boolean resultCached()
  {
    return _cached;
  }
  
  public Date getResult()
  {
    return _result;
  }
  
  public static Date execute(Connection conn) throws DAOException
  {
    return execute(conn, WmNullCancelable.singleton());
  }

  public static Date execute(Connection conn, WmCancelable cancel) throws DAOException
  {
    if (conn == null) { throw new NullPointerException(); }
    
  
    Date result = null;
    
    Statement s = null;
    ResultSet rs = null;
    try
    {
      s = conn.createStatement();
      rs = s.executeQuery(SQL);
      
      // With no row the method returns null rather than throwing.
      if (rs.next() == true)
      {
        Timestamp ts = rs.getTimestamp(1);
        result = new Date(ts.getTime());
      }
    }
    catch (SQLException ex)
    {
      _logger.error("Error fetching sysdate.", ex);
      throw new DAOSQLException(ex, "dao.getsysdate");
    }
    finally
    {
      WmSqlUtil.close(rs, s);
    }

    return result;
  }
}
