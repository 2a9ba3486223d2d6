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

public class DARemoteFileHalfHourReporter extends DARemoteFileReporter {
	
	/**
	 * Column positions in the SELECT list of both templates; keep them in step with the FILETYPE,
	 * FREQ, TSTAMP, PCT order.
	 */
	private static final int FILETYPE_TAG = 1;
	private static final int FREQ_TAG = 2;
	private static final int TSTAMP_TAG = 3;
	private static final int PCT_TAG = 4;
	
	/**
	 * Each data timestamp is bucketed to the start of its half hour. For example, 10:47 gives
	 * trunc(47/30) = 1, so it maps to 10:00 + 30/(24*60) of a day, which is 10:30. PCT is the
	 * count actually found in a bucket divided by the count expected per half hour for that file
	 * type. An entity whose minimum frequency is 300 seconds expects 1800/300 = 6 instances.
	 * Anything at or above 1800 seconds, or a null frequency, expects 1. Frequency ids above 8 are
	 * excluded from both halves, and the inner join drops buckets with no data at all.
	 */
	private static final String SQL_TEMPLATE_NO_DA_SHOW =	    
		"SELECT da_info.filetype as FILETYPE,\n" +
		"       da_info.freq as FREQ,\n" +
		"       da_info.tstamp as TSTAMP,\n" +
		"       (da_info.real_count/expected_info.expected_count) as PCT\n" +
		"  FROM (SELECT  file_type as FILETYPE,\n" +
		"                fq_id as FREQ,\n" +
		"                ts as TSTAMP,\n" +
		"                sum(tot_cnt) as real_count\n" +
		"          FROM (SELECT wfc.FILE_TYPE,\n" +
		"                       fq.frequency_id fq_id,\n" +
		"                       wic.fullkey,\n" +
		"                       count(wic.instance_id) tot_cnt,\n" +
		"                       decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/30),\n" +
		"                                0, trunc(wad.timestamp,'HH'), \n" +
		"                               trunc(wad.timestamp,'HH')+(30/(24*60))) ts\n" +
		"                  FROM wm_frequency fq,\n" +
		"                       wm_file_control wfc,\n" +
		"                       wmn_instance_context wic,\n" +
		"                       wm_available_data wad\n" +
		"                 WHERE fq.frequency_id=wfc.frequency_id\n" +
		"                   AND fq.frequency_id<=8\n" + // we do NOT support anything less than 30 min frequency for this query!!!
		"                   AND wfc.file_type_id=wad.file_type_id\n" +
		"                   AND wic.context_id = (SELECT context_id\n" +
		"                                           FROM wmn_context\n" +
		"                                          WHERE context_use = 'S')\n" +
		"                   AND wfc.entity_id=wic.entity_id\n" +
		"                   AND wic.instance_id=wad.instance_id\n" +
		"                   AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n" +
		"                   AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" + // see below comment
		"                GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey, \n" +
		"                         decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/30), \n" +
		"                                 0, trunc(wad.timestamp,'HH'), \n" +
		"                                 trunc(wad.timestamp,'HH')+(30/(24*60))))\n" +
		"        GROUP BY file_type, fq_id, ts) da_info,\n" +
		"       (SELECT file_type as FILETYPE,\n" +
		"               sum(tot_cnt) as EXPECTED_COUNT\n" +
		"          FROM (SELECT wfc.FILE_TYPE,\n" +
		"                       wic.fullkey,\n" +
		"                       greatest(1, 1800/nvl(min(fq.seconds), 1800)) tot_cnt\n" +
		"                  FROM wm_frequency fq,\n" +
		"                       wm_file_control wfc,\n" +
		"                       wmn_instance_context wic,\n" +
		"                       wmn_entity wme\n" +
		"                 WHERE fq.frequency_id=wfc.frequency_id\n" +
		"                   AND fq.frequency_id<=8\n" + // don't need to adjust time frame: we don't support ANY frequency less than 1800
		"                   AND wic.context_id = (SELECT context_id\n" +
		"                                           FROM wmn_context\n" +
		"                                          WHERE context_use = 'S')\n" +
		"                   AND wfc.entity_id=wic.entity_id\n" +
		"                GROUP BY wfc.FILE_TYPE, wic.fullkey)\n" +
		"        GROUP BY file_type) expected_info\n" +
		" WHERE da_info.filetype = expected_info.filetype\n" +
		"ORDER BY FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n"
	;
	
	private static final String SQL_TEMPLATE_WITH_DA_SHOW = 
		"SELECT da_info.filetype as FILETYPE,\n" +
		"       da_info.freq as FREQ,\n" +
		"       da_info.tstamp as TSTAMP,\n" +
		"       (da_info.real_count/expected_info.expected_count) as PCT\n" +
		"  FROM (SELECT  file_type as FILETYPE,\n" +
		"                fq_id as FREQ,\n" +
		"                ts as TSTAMP,\n" +
		"                sum(tot_cnt) as real_count\n" +
		"          FROM (SELECT wfc.FILE_TYPE,\n" +
		"                       fq.frequency_id fq_id,\n" +
		"                       wic.fullkey,\n" +
		"                       count(wic.instance_id) tot_cnt,\n" +
		"                       decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/30),\n" +
		"                               0, trunc(wad.timestamp,'HH'), \n" +
		"                               trunc(wad.timestamp,'HH')+(30/(24*60))) ts" +
	    "                  FROM wm_frequency fq,\n" +
		"                       wm_file_control wfc,\n" +
		"                       wmn_instance_context wic,\n" +
		"                       wm_available_data wad,\n" +
   	    "                       wmn_entity wme,\n" +
   	    "                       (@DA_SHOW_QUERY@) dash\n" +
		"                 WHERE fq.frequency_id=wfc.frequency_id\n" +
		"                   AND fq.frequency_id<=8\n" + // we do NOT support anything less than 30 min frequency for this query!!!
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
		"                   AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" + // see below comment
		"                GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey, \n" +
		"                      decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/30),\n" +
		"                      0, trunc(wad.timestamp,'HH'), \n" +
		"                      trunc(wad.timestamp,'HH')+(30/(24*60))))\n" +
		"        GROUP BY file_type, fq_id, ts) da_info,\n" +
		"       (SELECT file_type as FILETYPE,\n" +
		"               sum(tot_cnt) as EXPECTED_COUNT\n" +
		"          FROM (SELECT wfc.FILE_TYPE,\n" +
		"                       wic.fullkey,\n" +
		"                       greatest(1, 1800/nvl(min(fq.seconds), 1800)) tot_cnt\n" +
		"                  FROM wm_frequency fq,\n" +
		"                       wm_file_control wfc,\n" +
		"                       wmn_instance_context wic,\n" +
		"                       wmn_entity wme,\n" +
		"                       (@DA_SHOW_QUERY@) dash\n" +
		"                 WHERE fq.frequency_id=wfc.frequency_id\n" +
		"                   AND fq.frequency_id<=8\n" + // don't need to adjust time frame: we don't support ANY frequency less than 1800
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
		"ORDER BY FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n"
	;
	
	public DARemoteFileHalfHourReporter(DataAvailabilityRequest request) {
		super(request);
	}

	/**
	 * Fills the segments of the rows already in _rowMap as a side effect and always returns null.
	 * Result rows whose file type has no row in the map are ignored.
	 */
	public Object processResult(ResultSet rs) throws SQLException {
		DataAvailabilityRow curRow = null;

		Timestamp rowStartTime = _rowBuilder.getStartTime();
		Timestamp rowEndTime = _rowBuilder.getEndTime();

		while(rs.next()) {
			String fileType = rs.getString(FILETYPE_TAG);
		    int freq = rs.getInt(FREQ_TAG);
		    Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
		    float pct = rs.getFloat(PCT_TAG);
		    
		    // rows stamped at the row end time belong to the next interval, skip them
		    if(tstamp.equals(rowEndTime))
		    	continue;
		    /*
		     * this table adjust the "to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS')" by subtracting a second, c.f.,
		     * - (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400
		     * as the to_date() would include the "end_date" start time.  Meaning that instances starting at 
		     * 10:30, and ending at 10:59:59, with a start date of 10:30 AND an end date of 11:00 would end up 
		     * being counted for 11:00 vs. being part of 10:00 to 10:29:59.  The instance count for the 11:00 
		     * interval would then be considered compared against an expected count...and thus get counted 
		     * incorrectly, and thus errantly affecting the calculation of the value!!
		     */
		    
		    /*
		     * hourly entries are spread over their 30min segments,
		     * AND daily entries over all 30 min segments within that day.
		     */
		    curRow = (DataAvailabilityRow) _rowMap.get(fileType);
		    if(curRow != null) {
		    	DataAvailabilityRowSegment[] segments = curRow.getSegments();
		        // based on the frequency, update the appropriate half hour sub segments
			    switch(freq) {
			    	case HOURLY_FREQ_ID: // hourly...
				    	// Hourly and daily values are spread across several half-hour segments, so
				    	// the stamp and both row bounds are passed along rather than a single
				    	// index.
				    	adaptHourlyFreqToHalfHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, mapAvailable(pct));
				        break;
			    	case DAILY_FREQ_ID: // daily...
			    		adaptDailyFreqToHalfHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, mapAvailable(pct));
				        break;
			    	default: // other frequencies map onto a single half hour segment
				        // Only stamps inside the row window are written, which keeps idx within
				        // the segment array as long as the array covers the whole window.
				        if(WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)) {
				        	// take timestamp, compute seconds from row start, divided by #secs per segment, to determine
				        	// index to be updated...
				        	int idx = (int) (WmTimeUtil.diffSeconds(tstamp, rowStartTime)/1800);
				        	DataAvailabilityRowSegment daRowSegment = segments[idx];
				        	daRowSegment.setAvailability(mapAvailable(pct));
				        	daRowSegment.setPercentDataAvailable(pct);
				        }
				        break;
			    }	
			} // end: if(curRow != null)
		} // end: while(rs.next())			
		return null;
	}

	protected String buildSql(Connection connection) {
		String result = null;
		// Chooses which template to use. Either way the order-key placeholder is filled in
		// afterwards, so both templates must carry it.
		if(this.isDaShowSupported(connection)) {
			// IF the above is true, then we need to build a list of table names to search, and substitute it into the outer
			// query...
			// Note that we know this list is possible empty...which is ok, just means there's nothing to join against...
			// so we build up a long union that can be short-circuited that just does a query against the do all dual table
			String daShowQueryString = "SELECT     0  instance_id,\n"+
			                           "       'DUAL' table_name\n"+
			                           "  FROM dual";
			
			List entityTableList = getDaShowEnabledEntities(connection);
			for (Iterator it = entityTableList.iterator(); it.hasNext();) {
				// daShowQueryString starts as the dual row and is never emptied, so every table is
				// preceded by UNION. With no enabled tables the subquery is just the dual row,
				// whose instance id 0 joins nothing.
				if(daShowQueryString.length() != 0) {
					daShowQueryString += "\nUNION\n";
				}
				String tableName = (String) it.next();
				daShowQueryString += "SELECT instance_id, '";
				daShowQueryString += tableName.toUpperCase();
				daShowQueryString += "' AS table_name\n";
				daShowQueryString += "  FROM ";
				daShowQueryString += tableName;
				daShowQueryString += "\n WHERE da_show = 'Y'";
			}
		    // replaceAll treats the replacement as a regex replacement, so a '$' or '\' in a table
		    // name would be read as a group reference or escape rather than copied literally.
		    result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);
		} else {
			result = SQL_TEMPLATE_NO_DA_SHOW;
		}
		// now add the sort order if necessary...
		result = result.replaceAll("@WM_REPLACE_ORDER_KEY@", getOrderString());  
		return result;
	}

}
