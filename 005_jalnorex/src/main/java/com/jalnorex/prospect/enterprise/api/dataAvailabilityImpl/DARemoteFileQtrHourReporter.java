/*
 * Builds and reads the quarter-hour file availability query for summary reports. buildSql picks
 * one of the two SQL templates, depending on whether the schema supports da_show, then fills in
 * the da_show subquery and the sort order. It leaves @start_date and @end_date for the inherited
 * getReport to bind. processResult then writes each result row's PCT and availability into the
 * segments of its file type's row, which prepareRows put into _rowMap beforehand.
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
 * Builds quarter-hour availability per file type: each row's segments are 15-minute slots counted
 * from the builder's start time. PCT is the count found in a quarter-hour bucket divided by the
 * count expected per quarter hour for that file type, 900 seconds over the smallest frequency of
 * each fullkey, at least 1. Half-hourly, hourly and daily results are spread over the quarter
 * hours they cover.
 */
public class DARemoteFileQtrHourReporter extends DARemoteFileReporter {

	/**
	 * JDBC column indexes are 1-based and follow the SELECT list order FILETYPE, FREQ, TSTAMP, PCT
	 * of both templates, so reordering that list means changing these four values too.
	 */
	private static final int FILETYPE_TAG = 1;
	private static final int FREQ_TAG = 2;
	private static final int TSTAMP_TAG = 3;
	private static final int PCT_TAG = 4;

	/**
	 * This template is used if da_show is not supported by the schema.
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
		"                       decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/15),\n" +
		"                               0, trunc(wad.timestamp,'HH'),\n" +
		"                               1, trunc(wad.timestamp,'HH')+(15/(24*60)),\n" +
		"                               2, trunc(wad.timestamp,'HH')+(30/(24*60)),\n" +
		"                               3, trunc(wad.timestamp,'HH')+(45/(24*60))) ts\n" +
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
		"                GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey,\n" +
		"                       decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/15),\n" +
		"                               0, trunc(wad.timestamp,'HH'),\n" +
		"                               1, trunc(wad.timestamp,'HH')+(15/(24*60)),\n" +
		"                               2, trunc(wad.timestamp,'HH')+(30/(24*60)),\n" +
		"                               3, trunc(wad.timestamp,'HH')+(45/(24*60))))\n" +
		"        GROUP BY file_type, fq_id, ts) da_info,\n" +
		"       (SELECT file_type as FILETYPE,\n" +
		"               sum(tot_cnt) as EXPECTED_COUNT\n" +
		"          FROM (SELECT wfc.FILE_TYPE,\n" +
		"                       wic.fullkey,\n" +
		"                       greatest(1, 900/nvl(min(fq.seconds), 900)) tot_cnt\n" +
		"                  FROM wm_frequency fq,\n" +
		"                       wm_file_control wfc,\n" +
		"                       wmn_instance_context wic\n" +
		"                 WHERE fq.frequency_id=wfc.frequency_id\n" +
		"                   AND fq.frequency_id<=8\n" +
		"                   AND wic.context_id = (SELECT context_id\n" +
		"                                           FROM wmn_context\n" +
		"                                          WHERE context_use = 'S')\n" +
		"                   AND wfc.entity_id=wic.entity_id\n" +
		"                GROUP BY wfc.FILE_TYPE, wic.fullkey)\n" +
		"        GROUP BY file_type) expected_info\n" +
		" WHERE da_info.filetype = expected_info.filetype\n" +
		"ORDER BY FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n"
	;

	/**
	 * This template is used if da_show is supported by the schema. The joins with dash restrict
	 * the report to instances marked with da_show = 'Y'.
	 */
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
		"                       decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/15),\n" +
		"                               0, trunc(wad.timestamp,'HH'),\n" +
		"                               1, trunc(wad.timestamp,'HH')+(15/(24*60)),\n" +
		"                               2, trunc(wad.timestamp,'HH')+(30/(24*60)),\n" +
		"                               3, trunc(wad.timestamp,'HH')+(45/(24*60))) ts\n" +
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
		"                GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey,\n" +
		"                       decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/15),\n" +
		"                               0, trunc(wad.timestamp,'HH'),\n" +
		"                               1, trunc(wad.timestamp,'HH')+(15/(24*60)),\n" +
		"                               2, trunc(wad.timestamp,'HH')+(30/(24*60)),\n" +
		"                               3, trunc(wad.timestamp,'HH')+(45/(24*60))))\n" +
		"        GROUP BY file_type, fq_id, ts) da_info,\n" +
		"       (SELECT file_type as FILETYPE,\n" +
		"               sum(tot_cnt) as EXPECTED_COUNT\n" +
		"          FROM (SELECT wfc.FILE_TYPE,\n" +
		"                       wic.fullkey,\n" +
		"                       greatest(1, 900/nvl(min(fq.seconds), 900)) tot_cnt\n" +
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
		"                   AND wfc.entity_id=wic.entity_id\n" +
		"                   AND wfc.entity_id = wme.entity_id\n" +
		"                   AND dash.table_name = UPPER(wme.entity_table)\n" +
		"                   AND dash.instance_id = wic.instance_id\n" +
		"                GROUP BY wfc.FILE_TYPE, wic.fullkey)\n" +
		"        GROUP BY file_type) expected_info\n" +
		" WHERE da_info.filetype = expected_info.filetype\n" +
		"ORDER BY FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n"
	;

	/**
	 * Holds no state of its own; the row builder, row map and request all come from the
	 * superclass.
	 */
	public DARemoteFileQtrHourReporter(DataAvailabilityRequest request) {
		super(request);
	}

	/**
	 * Results are written into the segments of the rows in _rowMap rather than returned, which is
	 * why the method ends by returning null.
	 */
	public Object processResult(ResultSet rs) throws SQLException {
		DataAvailabilityRow curRow = null;

		// Both bounds are read once; the segment index below is counted from the start, and a
		// stamp equal to the end is dropped as belonging to the next interval.
		Timestamp rowStartTime = _rowBuilder.getStartTime();
		Timestamp rowEndTime = _rowBuilder.getEndTime();

		// Each result row is matched to its report row by looking up its file type, so the ORDER
		// BY of the query is not needed for correctness here.
		while(rs.next()) {
			String fileType = rs.getString(FILETYPE_TAG);
		    int freq = rs.getInt(FREQ_TAG);
		    Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
		    float pct = rs.getFloat(PCT_TAG);

		    // rows stamped at the row end time belong to the next interval, skip them
		    if(tstamp.equals(rowEndTime))
		    	continue;

		    // A file type that prepareRows did not put into _rowMap gets no report row, and its
		    // results are silently skipped.
		    curRow = (DataAvailabilityRow) _rowMap.get(fileType);
		    if(curRow != null) {
		    	// Segments are changed in place through the array returned by getSegments; nothing
		    	// is stored back on the row.
		    	DataAvailabilityRowSegment[] segments = curRow.getSegments();
		    	// The availability value is computed once from pct and stored together with the
		    	// raw pct in every segment this result touches.
		    	int curAvailability = mapAvailable(pct);
		        // based on the frequency, update the appropriate quarter hour sub segments
			    switch(freq) {
			    	// The three coarser frequencies are handed to inherited helpers, which get the
			    	// row bounds along with the stamp, the pct and the availability.
			    	case HALF_HOURLY_FREQ_ID: // half hourly...
			    		adaptHalfHourFreqToQtrHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
			    		break;
			    	case HOURLY_FREQ_ID: // hourly...
			    		adaptHourlyFreqToQtrHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
			    		break;
			    	case DAILY_FREQ_ID: // daily...
			    		adaptDailyFreqToQtrHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
			    		break;
			    	default: // other frequencies map onto a single quarter hour segment
				        // Finer frequencies are already bucketed to a quarter hour by the SQL, so
				        // each result fills exactly one segment, and only when its stamp lies
				        // within the row bounds.
				        if(WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)) {
				        	// The index is the whole number of 900-second slots between row start
				        	// and stamp: with a row starting at 10:00, a 10:45 stamp is 2700
				        	// seconds later and goes into segment 3.
				        	int idx = (int) (WmTimeUtil.diffSeconds(tstamp, rowStartTime)/900);
				        	DataAvailabilityRowSegment daRowSegment = segments[idx];
				        	daRowSegment.setAvailability(curAvailability);
				        	daRowSegment.setPercentDataAvailable(pct);
				        }
				        break;
			    }
			} // end: if(curRow != null)
		} // end: while(rs.next())
		// getReport reads the filled rows from _rowMap after the query has run.
		return null;
	}

	/**
	 * Called by getReport after prepareRows, so the file type rows already exist when results
	 * arrive.
	 */
	protected String buildSql(Connection connection) {
		String result = null;
		// The choice depends only on the connection's schema; both templates return the same four
		// columns.
		if(this.isDaShowSupported(connection)) {
			// The DUAL row keeps the union valid when no entity table has da_show enabled.
			String daShowQueryString = "SELECT     0  instance_id,\n"+
			                           "       'DUAL' table_name\n"+
			                           "  FROM dual";

			// Each entity table with da_show enabled adds one UNION branch. For tables a and b the
			// subquery reads: the DUAL row, UNION SELECT instance_id, 'A' AS table_name FROM a
			// WHERE da_show = 'Y', UNION the same for b.
			List entityTableList = getDaShowEnabledEntities(connection);
			for (Iterator it = entityTableList.iterator(); it.hasNext();) {
				String tableName = (String) it.next();
				daShowQueryString += "\nUNION\n";
				daShowQueryString += "SELECT instance_id, '";
				// Upper-cased to match UPPER(wme.entity_table) in the templates' join with dash;
				// the FROM clause keeps the name as given.
				daShowQueryString += tableName.toUpperCase();
				daShowQueryString += "' AS table_name\n";
				daShowQueryString += "  FROM ";
				daShowQueryString += tableName;
				daShowQueryString += "\n WHERE da_show = 'Y'";
			}
		    // The template holds @DA_SHOW_QUERY@ twice, in the found and in the expected counts,
		    // and replaceAll fills both, so the numerator and denominator of PCT are restricted to
		    // the same instances.
		    result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);
		} else {
			// No da_show filter applies here, so every instance of the 'S' context is counted.
			result = SQL_TEMPLATE_NO_DA_SHOW;
		}
		// now add the sort order if necessary...
		result = result.replaceAll("@WM_REPLACE_ORDER_KEY@", getOrderString());
		// The @start_date and @end_date markers remain; getReport binds them as "yyyy-MM-dd
		// HH:mm:ss" strings to match the TO_DATE mask. Because the SQL subtracts 1/86400 of a day
		// from the end, a stamp exactly at the end date is excluded.
		return result;
	}

}
