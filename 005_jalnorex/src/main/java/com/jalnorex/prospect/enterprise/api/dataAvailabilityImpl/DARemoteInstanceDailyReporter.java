/*
 * Fills daily data-availability segments, one row per instance key, for the single file type given
 * by the @filetype marker. That marker is compared with UPPER(file_type), so its value must be
 * upper case to match. buildSql picks the plain or da_show-filtered template as isDaShowSupported
 * decides, splicing in a UNION of da_show tables and the getOrderString fragment. The query
 * returns, per key and calendar day, available rows divided by that key's daily expectation.
 * processResult writes each value into the matching row's segment, indexed by days from the row
 * builder's start time.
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

public class DARemoteInstanceDailyReporter extends DARemoteInstanceReporter {
    
  /**
   * One-based JDBC column positions in the SELECT order FILETYPE, FULLKEY, TSTAMP, PCT;
   * processResult reads only the last three.
   */
  private static final int FILETYPE_TAG =   1;
  private static final int FULLKEY_TAG  =   2; 
  private static final int TSTAMP_TAG   =   3; 
  private static final int PCT_TAG      =   4;


  /**
   * da_info counts rows per key and truncated day within [start, end minus one second], and
   * expected_info gives each key's daily expectation. That expectation is 1 for frequency id 8 and
   * otherwise 24*3600/seconds, and the two halves are joined on file type and key. For a
   * 300-second key that is 288 a day, so 144 rows on one day give PCT 0.5.
   */
  private String SQL_TEMPLATE_NO_DA_SHOW = 
    "SELECT da_info.file_type as FILETYPE,\n" +
    "       da_info.fullkey as FULLKEY,\n" + 
    "       da_info.tstamp as TSTAMP,\n" +
    "       (da_info.real_count/expected_info.expected_count) as PCT\n" + 
    "  FROM (SELECT wfc.file_type file_type,\n" +
    "               wic.fullkey fullkey,\n" +
    "               trunc(wad.timestamp) tstamp,\n" +
    "               count(wic.instance_id) real_count\n" +
    "          FROM wm_frequency fq,\n" +
    "               wm_file_control wfc,\n" +
    "               wmn_instance_context wic,\n" +
    "               wm_available_data wad\n" +
    "         WHERE fq.frequency_id=wfc.frequency_id\n" +
    "           AND fq.frequency_id<=8\n" +
    "           AND wfc.file_type_id=wad.file_type_id\n" +
    "           AND UPPER(wfc.file_type)=@filetype\n" +
    "           AND wic.context_id = (SELECT context_id\n" +
    "                                   FROM wmn_context\n" +
    "                                  WHERE context_use='S')\n" +
    "           AND wfc.entity_id=wic.entity_id\n" +
    "           AND wic.instance_id=wad.instance_id(+)\n" + 
    "           AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n" + 
    "           AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
    "        GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp)) da_info,\n" +
    "       (SELECT wfc.file_type file_type,\n" +
    "               wic.fullkey fullkey,\n" +
    "               decode(fq.frequency_id, 8, 1, 24*3600/fq.seconds) expected_count" + 
    "          FROM wm_file_control wfc,\n" +
    "               wmn_instance_context wic,\n" +
    "               wm_frequency fq\n" + 
    "         WHERE fq.frequency_id= wfc.frequency_id\n" + 
    "           AND UPPER(wfc.file_type) = @filetype\n" +
    "           AND wic.context_id = (SELECT context_id\n" +
    "                                   FROM wmn_context\n" +
    "                                  WHERE context_use = 'S')\n" +
    "           AND wfc.entity_id = wic.entity_id\n" +
    "         GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey) expected_info\n" + 
    " WHERE da_info.file_type = expected_info.file_type\n" +
    "   AND da_info.fullkey = expected_info.fullkey\n" +
    "ORDER BY FULLKEY @WM_REPLACE_ORDER_KEY@, TSTAMP\n" ;


  /**
   * Same per-key daily ratio, with both halves joined to the dash subquery on upper-cased entity
   * table name and instance id. Only keys whose instance appears in the spliced da_show query are
   * reported.
   */
  private String SQL_TEMPLATE_WITH_DA_SHOW = 
    "SELECT da_info.file_type as FILETYPE,\n" +
    "       da_info.fullkey as FULLKEY,\n" + 
    "       da_info.tstamp as TSTAMP,\n" +
    "       (da_info.real_count/expected_info.expected_count) as PCT\n" + 
    "  FROM (SELECT wfc.file_type file_type,\n" +
    "               wic.fullkey fullkey,\n" +
    "               trunc(wad.timestamp) tstamp,\n" +
    "               count(wic.instance_id) real_count\n" +
    "          FROM wm_frequency fq,\n" +
    "               wm_file_control wfc,\n" +
    "               wmn_instance_context wic,\n" +
    "               wm_available_data wad,\n" +
    "               wmn_entity wme,\n" +
    "               (@DA_SHOW_QUERY@) dash\n" +
    "         WHERE fq.frequency_id=wfc.frequency_id\n" +
    "           AND fq.frequency_id<=8\n" +
    "           AND wfc.file_type_id=wad.file_type_id\n" +
    "           AND UPPER(wfc.file_type)=@filetype\n" +
    "           AND wic.context_id = (SELECT context_id\n" +
    "                                   FROM wmn_context\n" +
    "                                  WHERE context_use='S')\n" +
    "           AND wfc.entity_id=wic.entity_id\n" +
    "           AND dash.table_name=UPPER(wme.entity_table)\n" +
    "           AND wme.entity_id=wfc.entity_id\n" +
    "           AND dash.instance_id=wic.instance_id\n" +
    "           AND wic.instance_id=wad.instance_id(+)\n" + 
    "           AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n" + 
    "           AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
    "        GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp)) da_info,\n" +
    "       (SELECT wfc.file_type file_type,\n" +
    "               wic.fullkey fullkey,\n" +
    "               decode(fq.frequency_id, 8, 1, 24*3600/fq.seconds) expected_count" + 
    "          FROM wm_file_control wfc,\n" +
    "               wmn_instance_context wic,\n" +
    "               wm_frequency fq,\n" +
    "               wmn_entity wme,\n" +
    "               (@DA_SHOW_QUERY@) dash\n" +
    "         WHERE fq.frequency_id= wfc.frequency_id\n" + 
    "           AND UPPER(wfc.file_type) = @filetype\n" +
    "           AND wic.context_id = (SELECT context_id\n" +
    "                                   FROM wmn_context\n" +
    "                                  WHERE context_use = 'S')\n" +
    "           AND wfc.entity_id = wic.entity_id\n" +
    "           AND dash.table_name = UPPER(wme.entity_table)\n" +
    "           AND wme.entity_id = wfc.entity_id\n" +
    "           AND dash.instance_id = wic.instance_id\n" + 
    "         GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey) expected_info\n" + 
    " WHERE da_info.file_type = expected_info.file_type\n" +
    "   AND da_info.fullkey = expected_info.fullkey\n" +
    "ORDER BY FULLKEY @WM_REPLACE_ORDER_KEY@, TSTAMP\n" ;


  public DARemoteInstanceDailyReporter(DataAvailabilityRequest request) {
    super(request); 
  }
  

  /**
   * Writes results into segments of rows already held in _rowMap and returns null; rows arrive
   * ordered by FULLKEY then TSTAMP.
   */
  public Object processResult(ResultSet rs) throws SQLException {
    DataAvailabilityRow curRow    =   null;
    Timestamp rowStartTime        =   _rowBuilder.getStartTime();
    Timestamp rowEndTime          =   _rowBuilder.getEndTime();
      
    while( rs.next() ) {
      String instanceId = rs.getString(FULLKEY_TAG);
      Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
      float pct = rs.getFloat(PCT_TAG);      
        
      // The lookup uses the FULLKEY string, whereas the weekly file reporter looks up by file
      // type. Keys with no row, and days outside the builder's start/end range, are skipped.
      curRow = (DataAvailabilityRow)_rowMap.get(instanceId);
      if ( ( curRow != null) && 
           WmTimeUtil.between(tstamp, rowStartTime, rowEndTime) ) {
        // The query truncates TSTAMP to midnight, so the calendar-day difference from the row
        // start picks one segment per day; a timestamp two days after the start fills segment 2.
        int idx = WmTimeUtil.diffCalendarDays(tstamp, rowStartTime);
        DataAvailabilityRowSegment daRowSegment = curRow.getSegments()[ idx ];
        // getFloat yields 0 for an SQL NULL PCT; the value is both mapped to an availability level
        // and stored unchanged.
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
    String result               =   null;
      
    if (isDaShowSupported(connection)) {
      // Seeding with the dual row keeps the subquery non-empty when getDaShowEnabledEntities
      // returns no tables. It also makes the length check true on every pass, so each table's
      // select is preceded by UNION.
      String daShowQueryString  =   "SELECT    0   instance_id,\n" + 
                                    "       'DUAL' table_name\n" +
                                    "  FROM dual";
        
      List entityTableList      =   getDaShowEnabledEntities(connection);
      Iterator it               =   entityTableList.iterator();
      while (it.hasNext()) {
        if (daShowQueryString.length() != 0)
          daShowQueryString = daShowQueryString + "\nUNION\n";

        String tableName = (String) it.next();
          
        // Table names go verbatim into FROM and upper-cased into the literal. The text then passes
        // through replaceAll, where '$' or '\' would be read as replacement syntax.
        daShowQueryString = daShowQueryString + "SELECT instance_id, '";
        daShowQueryString = daShowQueryString + tableName.toUpperCase();
        daShowQueryString = daShowQueryString + "' AS table_name\n";
        daShowQueryString = daShowQueryString + "  FROM "; 
        daShowQueryString = daShowQueryString + tableName;
        daShowQueryString = daShowQueryString + "\n WHERE da_show = 'Y'";
      } // while     
        
      // Both @DA_SHOW_QUERY@ markers, in da_info and in expected_info, receive the same subquery.
      result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@",
                                                    daShowQueryString);
    } 
    else
      result = SQL_TEMPLATE_NO_DA_SHOW;
        
    // getOrderString's text lands right after FULLKEY in the ORDER BY, and TSTAMP remains the
    // ascending tie-breaker within each key.
    return result.replaceAll("@WM_REPLACE_ORDER_KEY@", getOrderString());
  }

}
