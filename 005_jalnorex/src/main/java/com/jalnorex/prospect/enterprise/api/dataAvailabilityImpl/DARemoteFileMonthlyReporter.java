/*
 * Fills monthly data-availability segments for remote file types from one SQL query. buildSql
 * picks one of two query templates, splicing in a union of per-entity-table instance filters when
 * DA_SHOW is supported, and fills in the order key. processResult then reads each result row and
 * writes its percentage into the matching segment of a row from the inherited row map. The two
 * methods share only the column layout: the query must yield FILETYPE, TSTAMP and PCT in positions
 * 1 to 3, which the tag constants name.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.util.WmTimeUtil;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

/**
 * Remote file check reporter with monthly granularity.  Processes file check queries and loads
 * the monthly availability percentages into the rows of the row builder.
 * 
 */
public class DARemoteFileMonthlyReporter extends DARemoteFileReporter {

  /**
   * JDBC column positions (1-based) of FILETYPE, TSTAMP and PCT in the SELECT lists of both
   * templates; reordering those columns without changing these breaks processResult.
   */
  private final static int FILETYPE_TAG = 1;
  private final static int TSTAMP_TAG = 2;
  private final static int PCT_TAG = 3;

  /**
   * Beware of changing the number of columns or order in this query, caution should be
   * taken when modifying this query
   */
  private final static String SQL_TEMPLATE_NO_DA_SHOW =
      "SELECT da_info.filetype as FILETYPE,\n" +
      "       da_info.tstamp as TSTAMP,\n" +
      "       (da_info.real_count/(expected_info.expected_count * (add_months(trunc(da_info.tstamp,'MM'), 1)-trunc(da_info.tstamp, 'MM')))) as PCT\n" +
      "  FROM (SELECT  file_type as FILETYPE,\n" +
      "                fq_id as FREQ,\n" +
      "                fq_seconds as FREQ_SECONDS,\n" +
      "                ts as TSTAMP,\n" +
      "                sum(tot_cnt) as real_count\n" +
      "          FROM (SELECT wfc.FILE_TYPE,\n" +
      "                       fq.frequency_id fq_id,\n" +
      "                       fq.seconds      fq_seconds,\n" +
      "                       wic.fullkey,\n" +
      "                       count(wic.instance_id) tot_cnt,\n" +
      "                       trunc(wad.timestamp, 'MM') ts\n" +
      "                  FROM wm_frequency fq,\n" +
      "                       wm_file_control wfc,\n" +
      "                       wmn_instance_context wic,\n" +
      "                       wm_available_data wad\n" +
      "                 WHERE fq.frequency_id=wfc.frequency_id\n" +
      "                   AND fq.frequency_id<=8\n" +
      "                   AND wfc.file_type_id=wad.file_type_id\n" +
      "                   AND wic.context_id = (SELECT context_id\n" +
      "                                           FROM wmn_context\n" +
      "                                          WHERE context_use = 'S')\n" +
      "                   AND wfc.entity_id=wic.entity_id\n" +
      "                   AND wic.instance_id=wad.instance_id\n" +
      "                   AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n" +
      "                   AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
      "                GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey, trunc(wad.timestamp,'MM'))\n" +
      "        GROUP BY file_type, fq_id, fq_seconds, ts) da_info,\n" +
      "       (SELECT file_type as FILETYPE,\n" +
      "               sum(tot_cnt) as EXPECTED_COUNT\n" +
      "          FROM (SELECT wfc.FILE_TYPE,\n" +
      "                       wic.fullkey,\n" +
      "                       decode(min(fq.frequency_id),8,1,24*(3600/min(fq.seconds))) tot_cnt\n" +
      "                  FROM wm_frequency fq,\n" +
      "                       wm_file_control wfc,\n" +
      "                       wmn_instance_context wic,\n" +
      "                       wmn_entity wme\n" +
      "                 WHERE fq.frequency_id=wfc.frequency_id\n" +
      "                   AND fq.frequency_id<=8\n" +
      "                   AND wic.context_id = (SELECT context_id\n" +
      "                                           FROM wmn_context\n" +
      "                                          WHERE context_use = 'S')\n" +
      "                   AND wfc.entity_id=wic.entity_id\n" +
      "                GROUP BY wfc.FILE_TYPE, wic.fullkey)\n" +
      "        GROUP BY file_type) expected_info\n" +
      " WHERE da_info.filetype = expected_info.filetype\n" +
      "ORDER BY FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n";
  /**
   * Like the template above, but both subqueries also join the derived table dash built in
   * buildSql, so only instances listed there with their upper-cased entity table are counted or
   * expected. In both templates PCT divides a month's counted rows by the expected daily count
   * times the days in that month. Example: one key at a 3600-second frequency expects
   * 24*(3600/3600)=24 a day, so 720 in a 30-day month, and 360 rows give 0.5. Frequency id 8
   * expects 1 a day. The end date is pulled back one second so it is excluded.
   */
  private final static String SQL_TEMPLATE_WITH_DA_SHOW =
      "SELECT da_info.filetype as FILETYPE,\n" +
      "       da_info.tstamp as TSTAMP,\n" +
      "       (da_info.real_count/(expected_info.expected_count * (add_months(trunc(da_info.tstamp,'MM'), 1)-trunc(da_info.tstamp, 'MM')))) as PCT\n" +
      "  FROM (SELECT  file_type as FILETYPE,\n" +
      "                fq_id as FREQ,\n" +
      "                fq_seconds as FREQ_SECONDS,\n" +
      "                ts as TSTAMP,\n" +
      "                sum(tot_cnt) as real_count\n" +
      "          FROM (SELECT wfc.FILE_TYPE,\n" +
      "                       fq.frequency_id fq_id,\n" +
      "                       fq.seconds fq_seconds,\n" +
      "                       wic.fullkey,\n" +
      "                       count(wic.instance_id) tot_cnt,\n" +
      "                       trunc(wad.timestamp, 'MM') ts\n" +
      "                  FROM wm_frequency fq,\n" +
      "                       wm_file_control wfc,\n" +
      "                       wmn_instance_context wic,\n" +
      "                       wm_available_data wad,\n" +
      "                       wmn_entity wme,\n" +
      "                       (@DA_SHOW_QUERY@) dash\n" +
      "                 WHERE fq.frequency_id=wfc.frequency_id\n" +
      "                   AND fq.frequency_id<=8\n" +
      "                   AND wfc.file_type_id=wad.file_type_id\n" +
      "                   AND wic.context_id = (SELECT context_id\n" +
      "                                           FROM wmn_context\n" +
      "                                          WHERE context_use = 'S')\n" +
      "                   AND wfc.entity_id=wic.entity_id\n" +
      "                   AND wic.instance_id=wad.instance_id\n" +
      "                   AND wfc.entity_id = wme.entity_id\n" +
      "                   AND dash.table_name = UPPER(wme.entity_table)\n" +
      "                   AND dash.instance_id = wic.instance_id\n" +
      "                   AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n" +
      "                   AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
      "                GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey, trunc(wad.timestamp,'MM'))\n" +
      "        GROUP BY file_type, fq_id, fq_seconds, ts) da_info,\n" +
      "       (SELECT file_type as FILETYPE,\n" +
      "               sum(tot_cnt) as EXPECTED_COUNT\n" +
      "          FROM (SELECT wfc.FILE_TYPE,\n" +
      "                       wic.fullkey,\n" +
      "                      decode(min(fq.frequency_id),8,1,24*(3600/min(fq.seconds))) tot_cnt\n" +
      "                  FROM wm_frequency fq,\n" +
      "                       wm_file_control wfc,\n" +
      "                       wmn_instance_context wic,\n" +
      "                       wmn_entity wme,\n" +
      "                       (@DA_SHOW_QUERY@) dash\n" +
      "                 WHERE fq.frequency_id=wfc.frequency_id\n" +
      "                   AND fq.frequency_id<=8\n" +
      "                   AND wic.context_id = (SELECT context_id\n" +
      "                                           FROM wmn_context\n" +
      "                                          WHERE context_use = 'S')\n" +
      "                   AND wfc.entity_id = wic.entity_id\n" +
      "                   AND wfc.entity_id = wme.entity_id\n" +
      "                   AND dash.table_name = UPPER(wme.entity_table)\n" +
      "                   AND dash.instance_id = wic.instance_id\n" +
      "                GROUP BY wfc.FILE_TYPE, wic.fullkey)\n" +
      "        GROUP BY file_type) expected_info\n" +
      " WHERE da_info.filetype = expected_info.filetype\n" +
      "ORDER BY FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n";

  /**
   * Constructor
   * 
   * @param request The original <code>DataAvailabilityRequest</code>
   */
  public DARemoteFileMonthlyReporter(DataAvailabilityRequest request)
  {
    // All state the other methods use, such as _rowBuilder and _rowMap, comes from the superclass;
    // this constructor adds none.
    super(request);
  }

  /**
   * Processes the result set returned from executing the appropriate query for the file check.
   * 
   * @param rs Query result set.
   * @return null
   * @throws SQLException if unable to obtain result fields
   */
  public Object processResult(ResultSet rs) throws SQLException {
    DataAvailabilityRow curRow = null;
    // The builder's start and end bound which result months reach a segment, and the start is also
    // the origin for the segment index.
    Timestamp rowStartTime = _rowBuilder.getStartTime();
    Timestamp rowEndTime = _rowBuilder.getEndTime();
    
    // Each result row is one file type, frequency and month, applied in query order; a file type
    // with more than one frequency can repeat a month, and the later row's values stay in the
    // segment.
    while (rs.next()) {
      String fileType = rs.getString(FILETYPE_TAG);
      Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
      float pct = rs.getFloat(PCT_TAG);
      
      curRow = (DataAvailabilityRow)_rowMap.get(fileType); 
      // File types with no entry in the row map, or whose timestamp falls outside the builder's
      // range per WmTimeUtil.between, are skipped without error.
      if (curRow != null && WmTimeUtil.between(tstamp, rowStartTime, rowEndTime))
      {
        // The index is the month difference from the builder start to TSTAMP, which the query has
        // already truncated to the first of its month; the row's segment array must hold one entry
        // per month from that start.
        int idx = WmTimeUtil.diffMonths(tstamp, rowStartTime);
        DataAvailabilityRowSegment daRowSegment = curRow.getSegments()[idx];
        // Both the mapped availability level and the raw PCT fraction are stored on the same
        // segment.
        daRowSegment.setAvailability(mapAvailable(pct));
        daRowSegment.setPercentDataAvailable(pct);
      }
    }    
    // Results are delivered only through the updated segments, so the return value carries
    // nothing.
    return null;
  }
  
  /**
   * Builds the packaged SQL query for the file check based on if the DA_SHOW functionality needs to be applied.
   * 
   * @param connection Database connection
   * @return SQL query string.
   */
  protected String buildSql(Connection connection) {
    String result = null;
    // When DA_SHOW is not supported, the plain template is used and no entity tables are read.
    if(isDaShowSupported(connection)) {
      // The union starts with a fixed row from dual (instance 0, table 'DUAL') so the derived
      // table dash is valid SQL even when no entity table is DA_SHOW-enabled.
      String daShowQueryString = "SELECT    0   instance_id,\n" +
      		"       'DUAL' table_name\n" +
      		"  FROM dual";
      
      List entityTableList = getDaShowEnabledEntities(connection);
      for(Iterator it = entityTableList.iterator(); it.hasNext();) {
        // Because of the seed row the string is never empty here, so every table's SELECT is
        // preceded by UNION, which also drops duplicate instance and table pairs.
        if(daShowQueryString.length() != 0) {
          daShowQueryString += "\nUNION\n";
        }
        String tableName = (String) it.next();
        // Each table contributes its instance ids flagged da_show = 'Y', labelled with the
        // upper-cased table name to match UPPER(wme.entity_table) in the template. Example: for
        // table abc the branch reads SELECT instance_id, 'ABC' AS table_name FROM abc WHERE
        // da_show = 'Y'.
        daShowQueryString += "SELECT instance_id, '";
        daShowQueryString += tableName.toUpperCase();
        daShowQueryString += "' AS table_name\n  FROM ";
        daShowQueryString += tableName;
        daShowQueryString += "\n";
        daShowQueryString += " WHERE da_show = 'Y'";
      }
      
      // replaceAll swaps every occurrence, so the union goes into both the counted and the
      // expected subqueries; the pattern has no regex metacharacters, while the replacement text
      // is scanned for $ and backslash group syntax.
      result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);
    } else {
      result = SQL_TEMPLATE_NO_DA_SHOW;
    }
    
    // The string from getOrderString is placed right after FILETYPE in the ORDER BY of whichever
    // template was chosen, and TSTAMP stays ascending as the second sort key.
    return result.replaceAll("@WM_REPLACE_ORDER_KEY@", this.getOrderString());
  }
}
