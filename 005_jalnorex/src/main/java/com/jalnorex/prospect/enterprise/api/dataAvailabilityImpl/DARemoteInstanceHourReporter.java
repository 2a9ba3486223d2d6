/*
 * Builds an Oracle query that measures, for each instance fullkey, how much data arrived in each
 * clock hour of a requested window compared with what its frequency should deliver. It then writes
 * the percentages into the hourly segments of rows that already exist. buildSql picks the plain
 * template, or, when the connection supports da_show, one with a UNION of da_show-enabled entity
 * tables spliced in, and fills in the ordering text. processResult looks up each result row's
 * fullkey in _rowMap. Sub-daily data sets one segment per hour bucket. A daily load is spread
 * across every segment of its calendar day, including a load dated outside the window on the start
 * or end day. Segments change in place and null is returned.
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

public class DARemoteInstanceHourReporter extends DARemoteInstanceReporter{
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
      + "               trunc(wad.timestamp, 'hh') tstamp,\n" 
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
      + "        GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp, 'hh')) da_info,\n" 
      + "       (SELECT wfc.file_type file_type,\n" 
      + "               fq.frequency_id fq_id,\n"
      + "               wic.fullkey fullkey,\n" 
      + "               greatest(1, 3600/nvl(fq.seconds, 3600)) expected_count\n"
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
      + "               trunc(wad.timestamp, 'hh') tstamp,\n"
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
      + "        GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp, 'hh')) da_info,\n"
      + "       (SELECT wfc.file_type file_type,\n" 
      + "               fq.frequency_id fq_id,\n" 
      + "               wic.fullkey fullkey,\n"
      + "               greatest(1, 3600/nvl(fq.seconds, 3600)) expected_count"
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

    public DARemoteInstanceHourReporter(DataAvailabilityRequest request){
        super(request);
    }

    /**
     * Expects rows ordered by fullkey and then TSTAMP. The window bounds are read from _rowBuilder
     * once for the whole result set.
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
            
            // A bucket that starts exactly at the window end lies past the last hourly segment, so
            // it is dropped.
            if (tstamp.equals(rowEndTime)){
                continue;
            }
           
            // Grab the current row..
            curRow = (DataAvailabilityRow)_rowMap.get(instanceId);
            // Fullkeys with no prepared row in _rowMap are skipped; no rows are created here.
            if (curRow == null){
                continue;
            }

            int curAvailability = mapAvailable(pct);
            DataAvailabilityRowSegment[] segments = curRow.getSegments();
            
            // The daily frequency id spreads one load over its whole calendar day; every other id
            // is handled as one bucket per hour.
            switch (freq){
                case DAILY_FREQ_ID:{
                    // We are dealing with daily data on an hourly availability...
                    if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)){
                        int nSegments = segments.length;
                        // loadIdx counts whole hours from row start to the load bucket, and
                        // hourOfDay is that bucket's clock hour. Both name the same hour, one as a
                        // segment index and one as an hour of the day.
                        int loadIdx = (int)(WmTimeUtil.diffSeconds(tstamp, rowStartTime) / SECONDS_IN_HOUR);
                        int hourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay(tstamp)/SECONDS_IN_HOUR);
                        // Clamp to the last hour of the day
                        if (hourOfDay == HOURS_IN_DAY){
                            // Keeps hourOfDay within 0 to 23 if the computed value reaches 24, so
                            // the loops start inside the day.
                            --hourOfDay;
                        }

                        // First of all, let's mark the load date..
                        int iHour = hourOfDay;
                        // Sets the load segment and each later one, up to 23:00 of that day or the
                        // last segment. Example: row start 06:00, load at 10:00, 48 segments gives
                        // loadIdx 4 and hourOfDay 10, so segments 4 to 17 (hours 10 to 23) are
                        // set.
                        for (int i=loadIdx; (i < nSegments) && (iHour < HOURS_IN_DAY); ++i, ++iHour){
                            DataAvailabilityRowSegment daRowSegment = segments[i];
                            if (i == loadIdx){
                                // Only the segment holding the load itself gets the load timestamp
                                // as meta information.
                                setMetaInformation(daRowSegment, "data load date", tstamp);
                            }
                            
                            daRowSegment.setAvailability(curAvailability);
                            daRowSegment.setPercentDataAvailable(pct);
                        }
                        iHour = hourOfDay - 1;
                        // Walks back to midnight of the load day or to segment 0. In the same
                        // example segments 3 down to 0 (hours 9 to 6) are set, so the whole
                        // visible part of the day carries one value.
                        for (int i=loadIdx-1; (i >= 0) && (iHour >= 0); --i, --iHour){
                            DataAvailabilityRowSegment daRowSegment = segments[i];
                            daRowSegment.setAvailability(curAvailability);
                            daRowSegment.setPercentDataAvailable(pct);
                        }
                    }else{
                        // A load outside the window still sets segments when it falls on the
                        // calendar day of the window's start or end; a load on any other day
                        // changes nothing.
                        Timestamp startOfDay = WmTimeUtil.startOfDay(tstamp);
                        if (startOfDay.equals(WmTimeUtil.startOfDay(rowStartTime))){
                            int nSegments = segments.length;
                            // Segment 0 is the row start's hour, so filling runs forward to 23:00
                            // of that day: a start of 20:00 fills segments 0 to 3.
                            int hourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay(rowStartTime)/SECONDS_IN_HOUR);
                            // Clamp to the last hour of the day
                            if (hourOfDay == HOURS_IN_DAY){
                                --hourOfDay;
                            }
                            
                            int iHour = hourOfDay;
                            for (int i=0; (i < nSegments) && (iHour < HOURS_IN_DAY); ++i, ++iHour){
                                DataAvailabilityRowSegment daRowSegment = segments[i];
                                daRowSegment.setAvailability(curAvailability);
                                daRowSegment.setPercentDataAvailable(pct);
                            }
                        }else if (startOfDay.equals(WmTimeUtil.startOfDay(rowEndTime))){
                            int nSegments = segments.length;
                            int hourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay(rowEndTime)/SECONDS_IN_HOUR);
                            // Clamp to the last hour of the day
                            if (hourOfDay == HOURS_IN_DAY){
                                --hourOfDay;
                            }
                            
                            // The end hour itself is excluded: the last segment is hour
                            // hourOfDay-1, and filling runs backwards to midnight. An end of 05:00
                            // sets the last five segments, for hours 4 down to 0.
                            int iHour = hourOfDay - 1;
                            for (int i=nSegments-1; (i >= 0) && (iHour >= 0); --i, --iHour){
                                DataAvailabilityRowSegment daRowSegment = segments[i];
                                daRowSegment.setAvailability(curAvailability);
                                daRowSegment.setPercentDataAvailable(pct);
                            }
                        }
                    }
                    break;
                }
                default:{
                    // We are dealing with sub-daily data on an hourly availability..

                    if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)){
                        // The index is the number of whole hours since row start: a start of 06:00
                        // and a bucket of 09:00 give 10800/3600 = 3. Buckets outside the window
                        // never reach this line.
                        int idx = (int)(WmTimeUtil.diffSeconds(tstamp, rowStartTime) / SECONDS_IN_HOUR);

                        DataAvailabilityRowSegment daRowSegment = segments[idx];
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
            // derived table valid SQL when no entity table has da_show enabled.
            String daShowQueryString = "SELECT    0   instance_id,\n       'DUAL' table_name\n  FROM dual"; 
       
            // Now let's look at da_show(s)...
            List entityTableList = getDaShowEnabledEntities(connection);
            Iterator it = entityTableList.iterator();
            while (it.hasNext()){
                // Because of the seed this length is never zero, so each table's SELECT is
                // preceded by UNION.
                if (daShowQueryString.length() != 0){
                    daShowQueryString += "\nUNION\n";
                }
                // Each list element is cast to String, and its upper-cased name is the value
                // matched against UPPER(wme.entity_table) in the join.
                String tableName = (String)it.next();
                daShowQueryString += "SELECT instance_id, '"; 
                daShowQueryString += tableName.toUpperCase(); 
                daShowQueryString += "' AS table_name\n"; 
                daShowQueryString += "  FROM "; 
                daShowQueryString += tableName;
                daShowQueryString += "\n WHERE da_show = 'Y'";
            }
            // replaceAll fills both occurrences, one in each subquery. It treats '$' and '\' in
            // the replacement text as special.
            result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);
        }else{
            result = SQL_TEMPLATE_NO_DA_SHOW;
        }
        // getOrderString's text lands right after FULLKEY in the ORDER BY, ahead of TSTAMP.
        return result.replaceAll("@WM_REPLACE_ORDER_KEY@", getOrderString());
    }
}
