/*
 * Finds the earliest and latest timestamp in wm_available_data, either over all rows or only for
 * rows whose file type is in a given collection. Both paths run their SQL through the same result
 * handler, which returns a two-element array or null. The filtered path appends an IN clause to a
 * stub that ends in AND, with each WmFileType turned into a quoted SQL literal by the name finder.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmFileType;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;

/**
 * DAO to obtain interval of dates for which remote enterprise
 * provides data.
 * Returns array of <code>Timestamp</code> objects, with 
 * first element being minimum timestamp and second element
 * being maximum timestamp for which data exists in the
 * remote enterprise.
*
*/
public class GetRemoteAvailabilityIntervalDAO 
{
   public final static String ALL_SQL = "SELECT min(timestamp) min_tstamp,\n"
      +                                 "       max(timestamp) max_tstamp\n"
      +                                 "  FROM wm_available_data";
   /**
    * Ends with AND so the generated IN clause completes the WHERE condition; used only by the
    * collection overload.
    */
   public final static String FTYPE_SQL_STUB = "SELECT min(a.timestamp),\n"
   +                                           "       max(a.timestamp)\n"
   +                                           "  FROM wm_available_data a,\n"
   +                                           "       wm_file_control f\n"
   +                                           " WHERE a.file_type_id = f.file_type_id\n"
   +                                           "   AND ";
    
   public final static class ResultHandler implements WmSqlResultProcessor
   {
      public Object processResult(ResultSet rs) throws SQLException
      {
         Timestamp result[] = null;
         // MIN and MAX with no GROUP BY return one row even when no data matches; that row then
         // holds two nulls, so the array is built only when both values are present and null is
         // returned otherwise.
         if(rs.next())
         {
            Timestamp min_t = rs.getTimestamp(1);
            Timestamp max_t = rs.getTimestamp(2);
            if(min_t != null && max_t != null)
            {
               result = new Timestamp[]{min_t,max_t};
            }
         }
         return result;
      }
   }
    
   public final static class FileTypeNameFinder implements WmSqlUtil.FieldValueFinder
   {
      public Object getFieldValue(Object o)
      {
         Object result = null;
         if(o != null)
         {
            // Items must be WmFileType instances; any other type fails the cast with
            // ClassCastException.
            WmFileType ftype = (WmFileType)o;
            String name = ftype.getName();
            // quotes inside the name are doubled to keep the SQL literal intact
            result = new StringBuffer().append("'").append(name == null ? null : name.replace("'", "''")).append("'").toString();
         }
         // A null element gives null here instead of a quoted literal.
         return result;
      }
   }
   private final static WmSqlResultProcessor _rh = new ResultHandler();
   private final static WmSqlUtil.FieldValueFinder _fn = new FileTypeNameFinder();
    
   public final static Timestamp[] execute(Connection conn,WmCancelable cancelable)
   {
      WmSqlQuery q = new WmSqlQuery(ALL_SQL,cancelable);
      return (Timestamp[])q.execute(conn,_rh);
   }
    
   public final static Timestamp[] execute(Connection conn,Collection ftypes,WmCancelable cancelable)
   {
      // ALL_SQL covers the unfiltered range; this overload throws on a null or empty collection
      // before any query is built or run.
      if(ftypes == null || ftypes.size() == 0)
      {
         throw new IllegalArgumentException("GetRemoteAvailabilityIntervalDAO: null or empty file types");
      }
      String sql = new StringBuffer().append(FTYPE_SQL_STUB)
         .append(WmSqlUtil.generateINClause(ftypes,"f.file_type",_fn))
         .toString();
        
      WmSqlQuery q = new WmSqlQuery(sql,cancelable);
      return (Timestamp[])q.execute(conn,_rh);
   }
}
