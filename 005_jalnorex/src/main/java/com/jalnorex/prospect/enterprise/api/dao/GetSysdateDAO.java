/*
 * Reads the database server's current date and time with an Oracle-style "SELECT sysdate FROM
 * dual" and returns it as a Timestamp, or null if no row comes back. The one-argument form passes
 * WmNullCancelable.singleton().
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;

public class GetSysdateDAO
{ 

  private static final String STATEMENT = "SELECT sysdate FROM dual";


  public static Timestamp execute(final Connection connection)
  {
    return execute(connection, WmNullCancelable.singleton());
  }

  public static Timestamp execute(final Connection connection, final WmCancelable cancelable)
  {
    // A null connection is rejected before any query object is built.
    if (connection == null)
      throw new NullPointerException();
    
    final WmSqlQuery query = new WmSqlQuery(STATEMENT, cancelable);
    
    return (java.sql.Timestamp) query.execute(
      connection,
      new WmSqlResultProcessor() {
        public Object processResult(final ResultSet rs) throws java.sql.SQLException
        {
          // getTimestamp keeps the time of day, which a java.sql.Date would drop.
          return rs.next() ? rs.getTimestamp(1) : null;
        }        
      }        
    );
  }

}
