/*
 * Builds an Oracle query that measures, for each instance fullkey, how much data arrived in each
 * half-hour slot of a requested window compared with what its frequency should deliver. It then
 * writes the resulting percentages into the half-hour segments of rows that already exist.
 * buildSql picks the plain template, or, when the connection supports da_show, a template with a
 * UNION of da_show-enabled entity tables spliced in. Either way it fills in the ordering text.
 * processResult then walks the ordered result set and finds each row in _rowMap by fullkey. It
 * sets availability and percentage on the matching segment, passing hourly and daily frequencies
 * to inherited adapters. Segments are changed in place and the method returns null.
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

public class DARemoteInstanceHalfHourReporter extends DARemoteInstanceReporter{
    /**
     * One-based JDBC column indexes that follow the order of the SELECT list in both templates:
     * FILETYPE, FREQ, FULLKEY, TSTAMP, PCT.
     */
    private static final int FILETYPE_TAG = 1;

    private static final int FREQ_TAG     = 2;

    private static final int FULLKEY_TAG  = 3;

    private static final int TSTAMP_TAG   = 4;

    private static final int PCT_TAG      = 5;

    private String SQL_TEMPLATE_NO_DA_SHOW =
        "SELECT da_info.file_type as FILETYPE,\n" 
      + "       expected_info.fq_id as FREQ,\n" 
      + "       da_info.fullkey as FULLKEY,\n" 
      + "       da_info.tstamp as TSTAMP,\n" 
      + "       (da_info.real_count/expected_info.expected_count) as PCT\n" 
      + "  FROM (SELECT wfc.file_type file_type,\n" 
      + "               wic.fullkey fullkey,\n"
      + "               decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/30), \n"
      + "                       0, trunc(wad.timestamp,'HH'), \n" 
      + "                       trunc(wad.timestamp,'HH')+(30/(24*60))) tstamp,\n" 
      + "               count(wic.instance_id) real_count\n" 
      + "          FROM wm_frequency fq,\n" 
      + "               wm_file_control wfc,\n" 
      + "               wmn_instance_context wic,\n" 
      + "               wm_available_data wad\n" 
      + "         WHERE fq.frequency_id=wfc.frequency_id\n"
      + "           AND fq.frequency_id<=8\n"
      + "           AND wfc.file_type_id=wad.file_type_id\n" 
      + "           AND UPPER(wfc.file_type)=@filetype\n"
      + "           AND wic.context_id = (SELECT context_id\n" 
      + "                                   FROM wmn_context\n" 
      + "                                  WHERE context_use='S')\n" 
      + "           AND wfc.entity_id=wic.entity_id\n"
      + "           AND wic.instance_id=wad.instance_id(+)\n" 
      + "           AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n" 
      + "           AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n"
      + "        GROUP BY wfc.file_type, wic.fullkey, \n" 
      + "              decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/30),\n" 
      + "              0, trunc(wad.timestamp,'HH'), \n"
      + "              trunc(wad.timestamp,'HH')+(30/(24*60)))) da_info,\n" 
      + "       (SELECT wfc.file_type file_type,\n" 
      + "               fq.frequency_id fq_id,\n"
      + "               wic.fullkey fullkey,\n" 
      + "               greatest(1, 1800/nvl(fq.seconds, 1800)) expected_count\n"
      + "          FROM wm_file_control wfc,\n" 
      + "               wmn_instance_context wic,\n" 
      + "               wm_frequency fq\n"
      + "         WHERE fq.frequency_id= wfc.frequency_id\n"
      + "           AND UPPER(wfc.file_type) = @filetype\n" 
      + "           AND wic.context_id = (SELECT context_id\n" 
      + "                                   FROM wmn_context\n" 
      + "                                  WHERE context_use = 'S')\n"
      + "           AND wfc.entity_id = wic.entity_id\n"
      + "         GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey) expected_info\n"
      + " WHERE da_info.file_type = expected_info.file_type\n" 
      + "   AND da_info.fullkey = expected_info.fullkey\n"
      + "ORDER BY FULLKEY @WM_REPLACE_ORDER_KEY@, TSTAMP\n";

    private String SQL_TEMPLATE_WITH_DA_SHOW =
        "SELECT da_info.file_type as FILETYPE,\n" 
      + "       expected_info.fq_id as FREQ,\n" 
      + "       da_info.fullkey as FULLKEY,\n" 
      + "       da_info.tstamp as TSTAMP,\n" 
      + "       (da_info.real_count/expected_info.expected_count) as PCT\n" 
      + "  FROM (SELECT wfc.file_type file_type,\n"
      + "               wic.fullkey fullkey,\n" 
      + "               decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/30),\n"
      + "                       0, trunc(wad.timestamp,'HH'),\n"
      + "                       trunc(wad.timestamp,'HH')+(30/(24*60))) tstamp,\n"
      + "               count(wic.instance_id) real_count\n" 
      + "          FROM wm_frequency fq,\n" 
      + "               wm_file_control wfc,\n" 
      + "               wmn_instance_context wic,\n" 
      + "               wm_available_data wad,\n"
      + "               wmn_entity wme,\n" + "               (@DA_SHOW_QUERY@) dash\n"
      + "         WHERE fq.frequency_id=wfc.frequency_id\n"
      + "           AND fq.frequency_id<=8\n"
      + "           AND wfc.file_type_id=wad.file_type_id\n"
      + "           AND UPPER(wfc.file_type)=@filetype\n" 
      + "           AND wic.context_id = (SELECT context_id\n" 
      + "                                   FROM wmn_context\n"
      + "                                  WHERE context_use='S')\n"
      + "           AND wfc.entity_id=wic.entity_id\n" 
      + "           AND wme.entity_id=wfc.entity_id\n"
      + "           AND dash.table_name=UPPER(wme.entity_table)\n"  
      + "           AND dash.instance_id=wic.instance_id\n" 
      + "           AND wic.instance_id=wad.instance_id(+)\n"
      + "           AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n"
      + "           AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" 
      + "        GROUP BY wfc.file_type, wic.fullkey, \n"
      + "              decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/30),\n"
      + "                      0, trunc(wad.timestamp,'HH'), \n"
      + "                      trunc(wad.timestamp,'HH')+(30/(24*60)))) da_info,\n" 
      + "       (SELECT wfc.file_type file_type,\n" 
      + "               fq.frequency_id fq_id,\n" 
      + "               wic.fullkey fullkey,\n"
      + "               greatest(1, 1800/nvl(fq.seconds, 1800)) expected_count\n"
      + "          FROM wm_file_control wfc,\n" 
      + "               wmn_instance_context wic,\n" 
      + "               wm_frequency fq,\n"
      + "               wmn_entity wme,\n" + "               (@DA_SHOW_QUERY@) dash\n"
      + "         WHERE fq.frequency_id= wfc.frequency_id\n"
      + "           AND UPPER(wfc.file_type) = @filetype\n"
      + "           AND wic.context_id = (SELECT context_id\n" + "                                   FROM wmn_context\n"
      + "                                  WHERE context_use = 'S')\n"
      + "           AND wfc.entity_id = wic.entity_id\n"
      + "           AND wme.entity_id = wfc.entity_id\n"
      + "           AND dash.table_name = UPPER(wme.entity_table)\n"
      + "           AND dash.instance_id = wic.instance_id\n"
      + "         GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey) expected_info\n"
      + " WHERE da_info.file_type = expected_info.file_type\n"
      + "   AND da_info.fullkey = expected_info.fullkey\n"
      + "ORDER BY FULLKEY @WM_REPLACE_ORDER_KEY@, TSTAMP\n";

    public DARemoteInstanceHalfHourReporter(DataAvailabilityRequest request){
        super(request);
    }

    /**
     * Expects rows ordered by fullkey and then TSTAMP, as both templates produce. The window
     * bounds are read from _rowBuilder once for the whole result set.
     */
    public Object processResult(ResultSet rs) throws SQLException{
        DataAvailabilityRow curRow = null;
        Timestamp rowStartTime = _rowBuilder.getStartTime();
        Timestamp rowEndTime = _rowBuilder.getEndTime();
        
        while (rs.next()){
            String instanceId = rs.getString(FULLKEY_TAG);
            int freq = rs.getInt(FREQ_TAG);
            Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
            float pct = rs.getFloat(PCT_TAG);
            
            // A bucket that starts exactly at the window end lies past the last half-hour segment,
            // so it is dropped before any index is computed.
            if (tstamp.equals(rowEndTime)){
                continue;
            }
           
            // Grab the current row..
            curRow = (DataAvailabilityRow)_rowMap.get(instanceId);
            // Fullkeys with no prepared row in _rowMap are skipped; no rows are created here.
            if (curRow == null){
                continue;
            }

            // The availability class is derived from pct once and handed to both adapters along
            // with the raw pct.
            int curAvailability = mapAvailable(pct);
            DataAvailabilityRowSegment[] segments = curRow.getSegments();
            
            // freq is the frequency id from expected_info, not a length in seconds; it decides how
            // one bucket's percentage is spread over segments.
            switch (freq){
                case HOURLY_FREQ_ID:{
                    // We are dealing with hourly data on a half hourly availability...
                    adaptHourlyFreqToHalfHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
                    break;
                }
                case DAILY_FREQ_ID:{
                    // We are dealing with daily data on a half hourly availability...
                    adaptDailyFreqToHalfHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
                    break;
                }
                default:{
                    // We are dealing with half hourly data on a half hourly availability..

                    if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)){
                        // The segment index is the number of whole half-hours since row start: a
                        // start of 08:00 and a bucket of 09:30 give 5400/1800 = 3. Buckets outside
                        // the window never reach this line.
                        int idx = (int)(WmTimeUtil.diffSeconds(tstamp, rowStartTime) / 1800L);

                        DataAvailabilityRowSegment daRowSegment = segments[idx];
                        // If two result rows map to one segment, the later row's values overwrite
                        // the earlier ones.
                        daRowSegment.setAvailability(mapAvailable(pct));
                        daRowSegment.setPercentDataAvailable(pct);
                    }
                    break;
                }
            }
        }
        return null;
    }

    protected String buildSql(Connection connection){
        String result = null;
        
        if (isDaShowSupported(connection)){
            // A one-row seed from dual, with instance_id 0 and table name 'DUAL', keeps the
            // derived table valid SQL even when no entity table has da_show enabled.
            String daShowQueryString = "SELECT 0 instance_id,\n       'DUAL' table_name\n  FROM dual"; 
       
            // Now let's look at da_show(s)...
            List entityTableList = getDaShowEnabledEntities(connection);
            Iterator it = entityTableList.iterator();
            while (it.hasNext()){
                // Because of the seed this length is never zero, so each table's SELECT is
                // preceded by UNION.
                if (daShowQueryString.length() != 0){
                    daShowQueryString += "\nUNION\n";
                }
                // Each list element is cast to String. A table named sites adds SELECT
                // instance_id, 'SITES' AS table_name FROM sites WHERE da_show = 'Y', and the
                // upper-cased name is what matches UPPER(wme.entity_table) in the join.
                String tableName = (String)it.next();
                daShowQueryString += "SELECT instance_id, '"; 
                daShowQueryString += tableName.toUpperCase(); 
                daShowQueryString += "' AS table_name\n"; 
                daShowQueryString += "  FROM "; 
                daShowQueryString += tableName;
                daShowQueryString += "\n WHERE da_show = 'Y'";
            }
            // replaceAll fills both occurrences, one in each subquery. It reads its first argument
            // as a regex and treats '$' and '\' in the replacement text as special.
            result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);
        }else{
            result = SQL_TEMPLATE_NO_DA_SHOW;
        }
        // getOrderString's text lands right after FULLKEY in the ORDER BY, ahead of TSTAMP.
        return result.replaceAll("@WM_REPLACE_ORDER_KEY@", getOrderString());
    }
}
