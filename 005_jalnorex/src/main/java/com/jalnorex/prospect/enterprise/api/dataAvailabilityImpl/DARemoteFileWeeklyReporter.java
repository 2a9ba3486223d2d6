/*
 * Fills the weekly data-availability segments of per-file-type rows from one Oracle query.
 * buildSql picks one of two query templates based on isDaShowSupported. When da_show is supported,
 * it splices in a UNION of da_show-filtered entity tables, and in both cases it substitutes the
 * getOrderString fragment; the @start_date and @end_date markers stay in the returned text. The
 * query yields, per file type and week bucket, the fraction of expected items that arrived.
 * processResult walks that result, finds each file type's row in the inherited _rowMap, and writes
 * availability and percentage into the segment for that week.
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

public class DARemoteFileWeeklyReporter extends DARemoteFileReporter { 
    
  /**
   * One-based JDBC column positions matching the SELECT list order FILETYPE, TSTAMP, PCT, so
   * reordering the query's columns means changing these.
   */
  private static final int FILETYPE_TAG =   1;
  private static final int TSTAMP_TAG   =   2; 
  private static final int PCT_TAG      =   3; 


  /**
   * Query used when da_show is not supported. da_info counts available rows per file type, key and
   * day inside [start, end minus one second], since 1/86400 of a day is one second. It then folds
   * each day onto a week start with next_day(ts-7, weekday of start_date), which gives the latest
   * such weekday on or before ts. For example, with a Monday start date a Wednesday lands on the
   * Monday two days earlier. PCT divides the week's total by seven days of the summed daily
   * expectation.
   */
  private static final String SQL_TEMPLATE_NO_DA_SHOW = 
    "SELECT FILETYPE,\n" +
    "       TSTAMP,\n" +
    "       sum(RCOUNT)/(ECOUNT*7) as PCT\n" +
    "  FROM (SELECT da_info.FILETYPE as FILETYPE,\n" +
    "               da_info.TSTAMP as TSTAMP,\n" +
    "               da_info.real_count as RCOUNT,\n" +
    "               expected_info.expected_count as ECOUNT\n" +
    "          FROM (SELECT  file_type as FILETYPE,\n" +
    "                        next_day(ts-7, to_char(to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS'),'Dy')) as TSTAMP,\n" +
    "                        sum(tot_cnt) as REAL_COUNT\n" +
    "                  FROM (SELECT wfc.FILE_TYPE,\n" +
    "                               wic.fullkey,\n" +
    "                               trunc(wad.timestamp) ts,\n" +
    "                               count(wic.instance_id) tot_cnt\n" +
    "                          FROM wm_frequency fq,\n" +
    "                               wm_file_control wfc,\n" +
    "                               wmn_instance_context wic,\n" +
    "                               wm_available_data wad\n" +
    "                         WHERE fq.frequency_id=wfc.frequency_id\n" +
    "                           AND fq.frequency_id<=8\n" +
    "                           AND wfc.file_type_id=wad.file_type_id\n" +
    "                           AND wic.context_id = (SELECT context_id\n" +
    "                                                   FROM wmn_context\n" +
    "                                                  WHERE context_use = 'S')\n" +
    "                           AND wfc.entity_id=wic.entity_id\n" +
    "                           AND wic.instance_id=wad.instance_id\n" +
    "                           AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS') and (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
    "                        GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp))\n" +
    "                GROUP BY file_type, ts) da_info,\n" +
    "               (SELECT file_type as FILETYPE,\n" +
    "                       sum(tot_cnt) as EXPECTED_COUNT\n" +
    "                  FROM (SELECT wfc.FILE_TYPE,\n" +
    "                               wic.fullkey,\n" +
    "                               decode(min(fq.frequency_id),8,1,24*(3600/min(fq.seconds))) tot_cnt\n" +
    "                          FROM wm_frequency fq,\n" +
    "                               wm_file_control wfc,\n" +
    "                               wmn_instance_context wic,\n" +
    "                               wmn_entity wme\n" +
    "                         WHERE fq.frequency_id=wfc.frequency_id\n" +
    "                           AND fq.frequency_id<=8\n" +
    "                           AND wic.context_id = (SELECT context_id\n" +
    "                                                   FROM wmn_context\n" +
    "                                                  WHERE context_use = 'S')\n" +
    "                           AND wfc.entity_id=wic.entity_id\n" +
    "                        GROUP BY wfc.FILE_TYPE, wic.fullkey)\n" +
    "                GROUP BY file_type) expected_info\n" +
    "       WHERE da_info.filetype = expected_info.filetype)\n" +
    " GROUP BY FILETYPE, TSTAMP, ECOUNT\n" +
    "ORDER BY FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n" ;


  /**
   * Same computation, limited through the dash subquery to instances listed by the spliced da_show
   * query, matched on upper-cased entity table name and instance id. A key's daily expectation is
   * 1 when its lowest frequency id is 8, otherwise 24*(3600/seconds). So a 900-second key expects
   * 96 a day, two such keys give ECOUNT 192, and 672 available rows in a week give PCT 672/(7*192)
   * = 0.5.
   */
  private static final String SQL_TEMPLATE_WITH_DA_SHOW =
    "SELECT FILETYPE,\n" +
    "       TSTAMP,\n" +
    "       sum(RCOUNT)/(7*ECOUNT) as PCT\n" +
    "  FROM (SELECT da_info.FILETYPE as FILETYPE,\n" +
    "               da_info.TSTAMP as TSTAMP,\n" +
    "               da_info.real_count as RCOUNT,\n" +
    "               expected_info.expected_count as ECOUNT\n" +
    "          FROM (SELECT  file_type as FILETYPE,\n" +
    "                        next_day(ts-7, to_char(to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS'),'Dy')) as TSTAMP,\n" +
    "                        sum(tot_cnt) as REAL_COUNT\n" +
    "                  FROM (SELECT wfc.FILE_TYPE,\n" +
    "                               wic.fullkey,\n" +
    "                               trunc(wad.timestamp) ts,\n" +
    "                               count(wic.instance_id) tot_cnt\n" +
    "                          FROM wm_frequency fq,\n" +
    "                               wm_file_control wfc,\n" +
    "                               wmn_instance_context wic,\n" +
    "                               wm_available_data wad,\n" +
    "                               wmn_entity wme,\n" +
    "                               (@DA_SHOW_QUERY@) dash\n" +
    "                         WHERE fq.frequency_id=wfc.frequency_id\n" +
    "                           AND fq.frequency_id<=8\n" +
    "                           AND wfc.file_type_id=wad.file_type_id\n" +
    "                           AND wic.context_id = (SELECT context_id\n" +
    "                                                   FROM wmn_context\n" +
    "                                                  WHERE context_use = 'S')\n" +
    "                           AND wfc.entity_id=wic.entity_id\n" +
    "                           AND wic.instance_id=wad.instance_id\n" +
    "                           AND wme.entity_id = wfc.entity_id\n" +
    "                           AND dash.table_name = UPPER(wme.entity_table)\n" +
    "                           AND dash.instance_id = wic.instance_id\n" +
    "                           AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS') and (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
    "                        GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp))\n" +
    "                GROUP BY file_type, ts) da_info,\n" +
    "               (SELECT file_type as FILETYPE,\n" +
    "                       sum(tot_cnt) as EXPECTED_COUNT\n" +
    "                  FROM (SELECT wfc.FILE_TYPE,\n" +
    "                               wic.fullkey,\n" +
    "                               decode(min(fq.frequency_id),8,1,24*(3600/min(fq.seconds))) tot_cnt\n" +
    "                          FROM wm_frequency fq,\n" +
    "                               wm_file_control wfc,\n" +
    "                               wmn_instance_context wic,\n" +
    "                               wmn_entity wme,\n" +
    "                               (@DA_SHOW_QUERY@) dash\n" +
    "                         WHERE fq.frequency_id=wfc.frequency_id\n" +
    "                               AND fq.frequency_id<=8\n" +
    "                               AND wic.context_id = (SELECT context_id\n" +
    "                                                       FROM wmn_context\n" +
    "                                                      WHERE context_use = 'S')\n" +
    "                               AND wfc.entity_id=wic.entity_id\n" +
    "                               AND wme.entity_id = wfc.entity_id\n" +
    "                               AND dash.table_name = UPPER(wme.entity_table)\n" +
    "                               AND dash.instance_id = wic.instance_id\n" +
    "                        GROUP BY wfc.FILE_TYPE, wic.fullkey)\n" +
    "                GROUP BY file_type) expected_info\n" +
    "        WHERE da_info.filetype = expected_info.filetype)\n" +
    "GROUP BY FILETYPE, TSTAMP, ECOUNT\n" +
    "ORDER BY FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n" ;



  public DARemoteFileWeeklyReporter(DataAvailabilityRequest request) {
    super(request); 
  }


  /**
   * Consumes the result, ordered by FILETYPE then TSTAMP, by changing segments of rows already
   * held in _rowMap. The null return carries nothing, so callers see the effect only through those
   * rows.
   */
  public Object processResult(ResultSet rs) throws SQLException {
    DataAvailabilityRow curRow              =   null;
    Timestamp rowStartTime                  =   _rowBuilder.getStartTime();
    Timestamp rowEndTime                    =   _rowBuilder.getEndTime();
      
    while( rs.next() ) {
      String fileType   = rs.getString(FILETYPE_TAG);
      Timestamp tstamp  = rs.getTimestamp(TSTAMP_TAG);
      // getFloat returns 0 for an SQL NULL, so a NULL PCT is recorded as zero.
      float pct         = rs.getFloat(PCT_TAG);      
        
      // File types with no prepared row, and weeks outside the builder's start/end range as judged
      // by WmTimeUtil.between, are skipped rather than creating new rows.
      curRow = (DataAvailabilityRow)_rowMap.get(fileType);
      if ( ( curRow != null) && 
           WmTimeUtil.between(tstamp, rowStartTime, rowEndTime) ) {
        // The segment is chosen by the number of whole weeks between the row start and the
        // week-start TSTAMP produced by the query.
        int idx = WmTimeUtil.diffWeeks(tstamp, rowStartTime);
        
        DataAvailabilityRowSegment daRowSegment = curRow.getSegments()[ idx ];
        // mapAvailable turns the fraction into the segment's availability value, and the raw
        // fraction is kept alongside it on the same segment.
        daRowSegment.setAvailability(mapAvailable(pct)); 
        daRowSegment.setPercentDataAvailable(pct); 
      } // if 
    }
    return null;
  }


  /**
   * This method checks to see if the da_show column added to 
   * wmn_ws_xxxx tables is present. If so, it uses that table
   * to build the query, otherwise the default query is built
   *
   * @param connection 
   * @returns DA_SHOW is present then return DA_SHOW query otherwise return simple query
   **/
  protected String buildSql(Connection connection) {
    String result =   null;
      
    if (isDaShowSupported(connection)) {
      // With an empty table list the subquery is just this single dual row. Because the string is
      // then never empty, every table's select below gets a UNION placed before it.
      String daShowQueryString = "SELECT    0   instance_id,\n" + 
                                 "       'DUAL' table_name\n" +
                                 "  FROM dual";
        
      // Each name is used twice: upper-cased as a literal compared with UPPER(wme.entity_table),
      // and as written in the FROM clause. Each listed table therefore needs instance_id and
      // da_show columns.
      List entityTableList = getDaShowEnabledEntities(connection);
      Iterator it = entityTableList.iterator();
      while (it.hasNext()) {
        if (daShowQueryString.length() != 0) {
          daShowQueryString = daShowQueryString + "\nUNION\n";
        }

        String tableName = (String) it.next();
          
        // For a table wmn_ws_a this appends SELECT instance_id, 'WMN_WS_A' AS table_name FROM
        // wmn_ws_a WHERE da_show = 'Y'.
        daShowQueryString = daShowQueryString + "SELECT instance_id, '";
        daShowQueryString = daShowQueryString + tableName.toUpperCase();
        daShowQueryString = daShowQueryString + "' AS table_name\n";
        daShowQueryString = daShowQueryString + "  FROM "; 
        daShowQueryString = daShowQueryString + tableName;
        daShowQueryString = daShowQueryString + "\n WHERE da_show = 'Y'";
      } // while     
        
      // replaceAll substitutes every marker, here both occurrences. It treats '$' and '\' in the
      // replacement text as group references and escapes, so inserted text holding them is not
      // copied literally.
      result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@",
                                                    daShowQueryString);
    } else {
      result = SQL_TEMPLATE_NO_DA_SHOW;
    }
        
    // The order fragment goes directly after FILETYPE in the ORDER BY, while TSTAMP stays the
    // ascending second key.
    return result.replaceAll("@WM_REPLACE_ORDER_KEY@", getOrderString());
  }

}
