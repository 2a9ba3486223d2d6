/*
 * Builds and runs a per-day data availability report for remote file types, filling each file
 * type's row with one segment per calendar day. buildSql picks one of two SQL templates, depending
 * on whether the connection reports da_show support. For that template it writes the union of
 * da_show-enabled entity instances into the text and sets the ordering clause. processResult then
 * reads the file type, day and percentage from each result row. It writes the availability into
 * the matching day segment of the rows held in the inherited _rowMap.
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
 * Daily variant of DARemoteFileReporter: each result row is one day for one file type, and the
 * day's position from the row start time picks the segment.
 */
public class DARemoteFileDailyReporter extends DARemoteFileReporter {


	public DARemoteFileDailyReporter(DataAvailabilityRequest request) {
		super(request);
	}

	/**
	 * Results are stored by mutating segments of rows already in _rowMap rather than by building a
	 * return value, so the rows must exist before this runs.
	 */
	public Object processResult(ResultSet rs) throws SQLException {
		DataAvailabilityRow curRow = null;
		String fileType;
		Timestamp tstamp;
		float pct;
		// The row window is read once; every row shares the same start and end, so day indexes are
		// all measured from the same origin.
		Timestamp rowStartTime = _rowBuilder.getStartTime();
		Timestamp rowEndTime   = _rowBuilder.getEndTime();

		while (rs.next()) {
			fileType = rs.getString(FILETYPE_TAG);
			tstamp   = rs.getTimestamp(TSTAMP_TAG);
			pct      = rs.getFloat(PCT_TAG);

			// Rows are keyed by the file type string returned in the FILETYPE column.
			curRow = (DataAvailabilityRow) _rowMap.get(fileType);
			
			// If the query returns a file_type that I can not find in my rows, then there is
			// something wrong...
			if (curRow == null) 
				continue;

			// Days outside the row window are ignored, which also keeps the segment index from
			// running before the first segment.
			if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)) {
				// The segment index is the calendar-day distance from the row start, so a day two
				// calendar days after the start lands in segment 2.
				int idx = WmTimeUtil.diffCalendarDays(tstamp, rowStartTime);
				DataAvailabilityRowSegment daRowSegment = curRow.getSegments()[idx];
				// Both the mapped availability state and the raw fraction are stored, since PCT
				// comes back as real count divided by expected count.
				daRowSegment.setAvailability(mapAvailable(pct));
				daRowSegment.setPercentDataAvailable(pct);
			}
		}
		
		// The caller gets null; the filled segments are the only output.
		return null;
	}

	protected String buildSql(Connection connection) {
		String result = null;

		// With da_show support the report counts only instances flagged da_show = 'Y' in their
		// entity table; without it, every instance in the 'S' context counts.
		if (isDaShowSupported(connection)) {
			// The dual row keeps the inline view a valid SELECT even when no entity table is
			// enabled, and its 'DUAL' name is what the UNION branches are appended to.
			String daShowQueryString = "SELECT 0   instance_id,\n" + 
                			           "       'DUAL' table_name\n" +
                                                   "  FROM dual";
                	
                	List entityTableList = getDaShowEnabledEntities(connection);
                	for (Iterator it = entityTableList.iterator(); it.hasNext(); ) {
                		// The string already holds the dual select, so this is true on every pass
                		// and each table's select is joined with UNION.
                		if (daShowQueryString.length() != 0) {
                    			daShowQueryString += "\nUNION\n";
                		}
                	
                		String tableName = (String) it.next();
                		daShowQueryString += "SELECT instance_id, '";
                		// The table name is upper-cased because the template matches it against
                		// UPPER(wme.entity_table).
                		daShowQueryString += tableName.toUpperCase();
                		daShowQueryString += "' AS table_name\n";
                		daShowQueryString += "  FROM ";
                		daShowQueryString += tableName;
                		daShowQueryString += "\n WHERE da_show = 'Y'"; 
                	}

                	// The placeholder appears twice in the template, once in the real-count part
                	// and once in the expected-count part, and replaceAll fills both.
                	result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);
		} else {
			result = SQL_TEMPLATE_NO_DA_SHOW;
		}

		// The order string is placed straight after da_info.FILETYPE in the ORDER BY, so rows stay
		// grouped by file type with TSTAMP as the last key.
		result = result.replaceAll("@WM_REPLACE_ORDER_KEY@", getOrderString());
		return result;
	}
	
	/**
	 * These are 1-based JDBC column positions that follow the SELECT order FILETYPE, TSTAMP, PCT.
	 */
	private static final int FILETYPE_TAG = 1;
	private static final int TSTAMP_TAG   = 2;
	private static final int PCT_TAG      = 3;

	/**
	 * Real count is the number of instance rows per file type, fullkey and truncated day, summed
	 * per file type and day. The window subtracts 1/86400 of a day, one second, so the end instant
	 * is excluded. Expected count per fullkey is 1 for frequency id 8; otherwise it is 86400
	 * divided by the smallest period in seconds, so a 3600-second frequency expects 24 a day. Only
	 * frequency ids up to 8 are included.
	 */
	private static final String SQL_TEMPLATE_NO_DA_SHOW
		= "SELECT da_info.FILETYPE as FILETYPE,\n"
		+ "       da_info.TSTAMP as TSTAMP,\n"
		+ "       (da_info.real_count/expected_info.expected_count) as PCT\n"
		+ "  FROM (SELECT  file_type as FILETYPE,\n"
		+ "                ts as TSTAMP,\n"
		+ "                sum(tot_cnt) as REAL_COUNT\n"
		+ "          FROM (SELECT wfc.FILE_TYPE,\n"
		+ "                       wic.fullkey,\n"
		+ "                       trunc(wad.timestamp) ts,\n"
		+ "                       count(wic.instance_id) tot_cnt\n"
		+ "                  FROM wm_frequency fq,\n"
		+ "                       wm_file_control wfc,\n"
		+ "                       wmn_instance_context wic,\n"
		+ "                       wm_available_data wad\n"
		+ "                 WHERE fq.frequency_id=wfc.frequency_id\n"
		+ "                   AND fq.frequency_id<=8\n"
		+ "                   AND wfc.file_type_id=wad.file_type_id\n"
		+ "                   AND wic.context_id = (SELECT context_id\n"
		+ "                                           FROM wmn_context\n"
		+ "                                          WHERE context_use = 'S')\n"
		+ "                   AND wfc.entity_id=wic.entity_id\n"
		+ "                   AND wic.instance_id=wad.instance_id\n"
		+ "                   AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS') and (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n"
		+ "              GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp))\n"
		+ "      GROUP BY file_type, ts) da_info,\n"
		+ "      (SELECT file_type as FILETYPE,\n"
		+ "              sum(tot_cnt) as EXPECTED_COUNT\n"
		+ "         FROM (SELECT wfc.FILE_TYPE,\n"
		+ "                      wic.fullkey,\n"
		+ "                      decode(min(fq.frequency_id), 8, 1, 24*3600/min(fq.seconds)) tot_cnt\n"
		+ "                 FROM wm_frequency fq,\n"
		+ "                      wm_file_control wfc,\n"
		+ "                      wmn_instance_context wic,\n"
		+ "                      wmn_entity wme\n"
		+ "                WHERE fq.frequency_id=wfc.frequency_id\n"
		+ "                  AND fq.frequency_id<=8\n"
		+ "                  AND wic.context_id = (SELECT context_id\n"
		+ "                                          FROM wmn_context\n"                                                                                          
                + "                                         WHERE context_use = 'S')\n"                                                                                  
                + "                  AND wfc.entity_id=wic.entity_id\n"                                                                                                   
                + "               GROUP BY wfc.FILE_TYPE, wic.fullkey)\n"
		+ "       GROUP BY file_type) expected_info\n"
		+ " WHERE da_info.filetype = expected_info.filetype\n"
		+ "ORDER BY da_info.FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n";

	/**
	 * Same shape as the template without da_show, but both the real and expected counts join the
	 * dash view by upper-cased entity table name and instance id. Here the expected count per
	 * fullkey takes min(86400 / seconds) across its frequencies.
	 */
	private static final String SQL_TEMPLATE_WITH_DA_SHOW 
                = "SELECT da_info.FILETYPE as FILETYPE,\n"
                + "       da_info.TSTAMP as TSTAMP,\n"
                + "       (da_info.real_count/expected_info.expected_count) as PCT\n"
                + "  FROM (SELECT  file_type as FILETYPE,\n"
                + "                ts as TSTAMP,\n"
                + "                sum(tot_cnt) as REAL_COUNT\n"
                + "          FROM (SELECT wfc.FILE_TYPE,\n"
                + "                       wic.fullkey,\n"
                + "                       trunc(wad.timestamp) ts,\n"
                + "                       count(wic.instance_id) tot_cnt\n"
                + "                  FROM wm_frequency fq,\n"
                + "                       wm_file_control wfc,\n"
                + "                       wmn_instance_context wic,\n"
                + "                       wm_available_data wad,\n"
                + "                       wmn_entity wme,\n"
                + "                       (@DA_SHOW_QUERY@) dash\n"
                + "                 WHERE fq.frequency_id=wfc.frequency_id\n"
                + "                   AND fq.frequency_id<=8\n"
                + "                   AND wfc.file_type_id=wad.file_type_id\n"
                + "                   AND wic.context_id = (SELECT context_id\n"
                + "                                           FROM wmn_context\n"
                + "                                          WHERE context_use = 'S')\n"
                + "                   AND wfc.entity_id=wic.entity_id\n"
                + "                   AND wic.instance_id=wad.instance_id\n"
                + "                   AND wme.entity_id = wfc.entity_id\n"
                + "                   AND dash.table_name = UPPER(wme.entity_table)\n"
                + "                   AND dash.instance_id = wic.instance_id\n"
                + "                   AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS') and (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n"
                + "              GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp))\n"
                + "      GROUP BY file_type, ts) da_info,\n"
                + "      (SELECT file_type as FILETYPE,\n"
                + "              sum(tot_cnt) as EXPECTED_COUNT\n"
                + "         FROM (SELECT wfc.FILE_TYPE,\n"
                + "                      wic.fullkey,\n"
                + "                      decode(min(fq.frequency_id), 8, 1, min(24*3600/fq.seconds)) tot_cnt\n"
                + "                 FROM wm_frequency fq,\n"
                + "                      wm_file_control wfc,\n"
                + "                      wmn_instance_context wic,\n"
                + "                      wmn_entity wme,\n"
                + "                      (@DA_SHOW_QUERY@) dash\n"
                + "                WHERE fq.frequency_id=wfc.frequency_id\n"
                + "                  AND fq.frequency_id<=8\n"
                + "                  AND wic.context_id = (SELECT context_id\n"
                + "                                          FROM wmn_context\n"
                + "                                         WHERE context_use = 'S')\n"
                + "                  AND wfc.entity_id=wic.entity_id\n"
                + "                  AND wme.entity_id = wfc.entity_id\n"
                + "                  AND dash.table_name = UPPER(wme.entity_table)\n"
                + "                  AND dash.instance_id = wic.instance_id\n"
                + "               GROUP BY wfc.FILE_TYPE, wic.fullkey)\n"
                + "       GROUP BY file_type) expected_info\n"
                + " WHERE da_info.filetype = expected_info.filetype\n"
                + "ORDER BY da_info.FILETYPE @WM_REPLACE_ORDER_KEY@, TSTAMP\n";
						

}
