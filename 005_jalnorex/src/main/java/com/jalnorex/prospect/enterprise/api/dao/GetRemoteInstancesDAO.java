/*
 * Returns the fullkey strings of instances in the 'S'-use context whose entity matches a file type
 * name. Without a summary entity list the plain query runs. With one, the code builds a UNION of
 * da_show = 'Y' instance rows from each listed table and splices it in as a derived table in place
 * of the @DA_SHOW_QUERY@ marker. That derived table is joined on instance id and upper-cased
 * entity table name. Table names are checked against a pattern before being spliced, and the file
 * type is bound as a parameter in both paths.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Retrieves a collection of all instances that belong to the
 * indicated file type for the remote enterprise.
 * Fullkeys (DB fullkeys) of all those instances are returned as a list
 * Depending on the list of Summary Entities for which DA SHOW is visible,
 * a different query will be generated
 *
 */
public class GetRemoteInstancesDAO
{
   private static final String SQL_NO_DA_SHOW =
          "SELECT wic.fullkey fullkey\n"
      +   "  FROM wm_file_control wfc,\n"
      +   "       wmn_instance_context wic\n"
      +   " WHERE UPPER(wfc.file_type)=@filetype\n"
      +   "   AND wic.context_id = (SELECT context_id\n"
      +   "                           FROM wmn_context\n"
      +   "                          WHERE context_use='S')\n"
      +   "   AND wfc.entity_id=wic.entity_id\n";

   private static final String SQL_WITH_DA_SHOW =
          "SELECT wic.fullkey fullkey\n"
      +   "  FROM wm_file_control wfc,\n"
      +   "       wmn_instance_context wic,\n"
      +   "       wmn_entity wme,\n"
      +   "       (@DA_SHOW_QUERY@) dash\n"
      +   " WHERE UPPER(wfc.file_type)=@filetype\n"
      +   "   AND wic.context_id = (SELECT context_id\n"
      +   "                           FROM wmn_context\n"
      +   "                          WHERE context_use='S')\n"
      +   "   AND dash.table_name=UPPER(wme.entity_table)\n"
      +   "   AND dash.instance_id=wic.instance_id\n"
      +   "   AND wfc.entity_id=wic.entity_id\n"
      +   "   AND wme.entity_id=wic.entity_id\n";

   private final static int FULLKEY_TAG=1;

   /**
    * Accepts one or more dot-separated parts, each a letter followed by letters, digits, _, $ or
    * #. SUM_HOST and app.sum_host pass, while sum-host or a name containing a space or quote
    * throws before any SQL is built.
    */
   private static final Pattern TABLE_NAME_PATTERN =
      Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*(\\.[A-Za-z][A-Za-z0-9_$#]*)*");

   private static String checkTableName(String table)
   {
      if(table == null || !TABLE_NAME_PATTERN.matcher(table).matches())
      {
         throw new IllegalArgumentException("GetRemoteInstancesDAO: invalid summary entity table name");
      }
      return table;
   }

   public final static List execute(Connection remoteConnection, String fileType, List summaryEntities)
   {
      return execute(remoteConnection, fileType, summaryEntities, WmNullCancelable.singleton());
   }
   public final static List execute(Connection remoteConnection, String fileType, List summaryEntities, WmCancelable cancelable)
   {
      String SQL_TEMPLATE = SQL_NO_DA_SHOW;
      if(summaryEntities != null)
      {
         // Seed row from dual, so the string is never empty and every table's SELECT is preceded
         // by UNION; with an empty list the derived table holds just this row.
         String daShowQueryString =
                "SELECT    0   instance_id,\n"
             +  "       'DUAL' table_name\n"
             +  "  FROM dual";
         Iterator it = summaryEntities.iterator();
         while(it.hasNext())
         {
            if(daShowQueryString.length() != 0)
            {
               daShowQueryString = daShowQueryString + "\nUNION\n";
            }
            String table = checkTableName((String)it.next());
            daShowQueryString = daShowQueryString + "SELECT instance_id, '";
            // The upper-cased name is compared to UPPER(wme.entity_table) in the outer query,
            // while the name as given is used in the FROM clause.
            daShowQueryString = daShowQueryString + table.toUpperCase();
            daShowQueryString = daShowQueryString + "' AS table_name\n  FROM ";
            daShowQueryString = daShowQueryString + table;
            daShowQueryString = daShowQueryString + "\n WHERE da_show = 'Y'";
         } // end - for each summary entity
         // String.replace substitutes every occurrence of the marker, and SQL_WITH_DA_SHOW
         // contains exactly one.
         SQL_TEMPLATE = SQL_WITH_DA_SHOW.replace("@DA_SHOW_QUERY@", daShowQueryString);
      }
      WmSqlQuery q = new WmSqlQuery(SQL_TEMPLATE, cancelable);
      // The column is upper-cased in both queries but the bound value is not, so matching relies
      // on callers passing the file type in upper case.
      q.bind("filetype",fileType);
      return (List)q.execute(remoteConnection,_rp);
   }

   private static final WmSqlResultProcessor _rp = new ResultProcessor();

   private static final class ResultProcessor implements WmSqlResultProcessor
   {
      public Object processResult(ResultSet rs) throws SQLException
      {
         List instanceList = new ArrayList();
         while (rs.next())
         {
            instanceList.add(rs.getString(FULLKEY_TAG));
         }
         return instanceList;
      }
   }
}
