/*
 * Runs a caller-supplied query whose first column is an integer id and second a name, and turns
 * the rows into a list of WmNamedId objects. The query and a table label are fixed at
 * construction; the label appears only in log messages. Each execute call builds a fresh
 * WmSqlQuery and hands the result set to the shared inner processor, which drops rows whose id or
 * name is null.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmNamedId;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Utility Generic NamedIdDAO. Wraps a simple sql query
 * that returns a set of identifiers and names. 
 *
 */
public class GetNamedIdDAO 
{
   /**
    * Instance of a non-static inner class, so the processor can read this DAO's table label when
    * logging.
    */
   private final WmSqlResultProcessor _rp = new ResultProcessor();
   private static final Logger logger = LogHelper.getLogger(GetEnterpriseSubsystemDAO.class);
   private final String query;
   private final String table;

   public GetNamedIdDAO(String query,String table)
   {
      this.query = query;
      this.table = table;
   }
    
   /**
     * Executes the wrapped query
     * 
     * @param conn DB Connection
     * @return List of named identifiers
     */
   public final ArrayList execute(Connection conn)
   {
      // Delegates with the no-op cancelable so both overloads share one code path.
      return execute(conn,WmNullCancelable.singleton());
   }
    
   public final ArrayList execute(Connection conn,WmCancelable cancelable)
   {
      WmSqlQuery q = new WmSqlQuery(query,cancelable);
      return (ArrayList)q.execute(conn,_rp);
   }
    
   private final class ResultProcessor implements WmSqlResultProcessor
   {
      public Object processResult(ResultSet rs) throws SQLException
      {
         ArrayList result = new ArrayList(5);
         // An empty result set yields an empty list, never null.
         while (rs.next()) 
         {
            WmNamedId data = new WmNamedId();
            data.setId(rs.getInt(1));
          
            // wasNull must be checked right after getInt, since getInt returns 0 for SQL NULL;
            // such rows are logged and not added.
            if (rs.wasNull()) 
            {
               logger.warn(new StringBuffer()
                           .append("Detected NULL identifier in ")
                           .append(table)
                           .append(" table: entry ignored.")
                           .toString());
            } 
            else 
            {
               data.setName(rs.getString(2));
                
               // Checked after getString for column 2, so this test refers to the name column, not
               // the id.
               if (rs.wasNull()) 
               {
                  logger.warn(new StringBuffer()
                              .append("Detected NULL name in ")
                              .append(table)
                              .append(": entry ignored for id=")
                              .append(data.getId())
                              .toString());
               } 
               else 
               {
                  logger.debug(new StringBuffer()
                               .append("Found ")
                               .append(table)
                               .append(" entry :")
                               .append(data)
                               .toString());
                  result.add(data);
               }
            }
         }
         return result;
      }
   }
}
