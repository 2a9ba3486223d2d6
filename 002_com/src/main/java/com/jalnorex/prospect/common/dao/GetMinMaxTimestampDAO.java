/*
 * Reads the earliest and latest tstamp and the row count of a named table in one aggregate query.
 * query stores the outcome of the static execute in _result and sets _cached, after which result
 * and resultCached report it. execute rejects a null connection, then internalExecute appends the
 * table name to the SELECT prefix and runs it through WmSqlQuery. Its result processor turns the
 * single aggregate row into a SerializableTriple of two java.util.Date values and an Integer
 * count.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.util.SerializableTriple;
import com.jalnorex.common.util.Triple;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class GetMinMaxTimestampDAO
   implements DAOInterface, Serializable
{
   
   private static final long serialVersionUID = 2719811626984883924L;
   
   protected String _table;
   protected SerializableTriple _result;
   /**
    * Stays false until a query method has run; _result is null before that, and also after
    * querying a table with no tstamp values.
    */
   boolean _cached = false;

   public GetMinMaxTimestampDAO( String table )
   {
      _table = table;
   }
   
   public String getTableName()
   {
      return _table;
   }
   
   protected void setTableName( String name )
   {
      _table = name;
   }

   
   public void query( Connection connection )
   {
      _result = execute( connection, _table );
      _cached = true;
   }
   
   public void query( Connection connection, WmCancelable cancelable)
   {
      _result = execute( connection, _table, cancelable );
      _cached = true;
   }
   
   public SerializableTriple result()
   {
      return _result;
   }
   
   public boolean resultCached()
   {
      return _cached;
   }

   
   private static String SQLA =
      "SELECT min(tstamp), max(tstamp), count(*) FROM ";
   public static SerializableTriple execute(
         Connection connection, String tableName )
   {
      return execute( connection, tableName, WmNullCancelable.singleton() );
   }
   public static SerializableTriple execute(
      Connection connection, String tableName, WmCancelable cancelable )
   {
      if( connection == null )
         throw new NullPointerException();
      return internalExecute( connection, tableName, cancelable );
   }
   private static SerializableTriple internalExecute(
         Connection connection, String tableName, WmCancelable cancelable )
   {
      // The table name is concatenated, not bound, so it must be a plain table identifier.
      final String SQL = SQLA + tableName;
      WmSqlQuery query =
         new WmSqlQuery( SQL, cancelable );
      WmSqlResultProcessor rp = new WmSqlResultProcessor() {
         public Triple result = null;
         public Object processResult(ResultSet rs) throws SQLException {
            if( rs.next() ) {
               Timestamp ts = rs.getTimestamp(1);
               // An aggregate over no rows still returns one row, with NULL min and max and a
               // count of 0. For an empty table wasNull is therefore true and the result stays
               // null rather than a triple with count 0. When min is not null, max is not null
               // either, so column 2 needs no separate check.
               if( !rs.wasNull() )
               {
                  result =
                     new SerializableTriple(
                        new Date(ts.getTime()),
                        new Date(rs.getTimestamp(2).getTime()),
                        new Integer(rs.getInt(3)) );
               }
            }
            return result;
         }
      };
      return ((SerializableTriple)query.execute(connection, rp));
   }

}
