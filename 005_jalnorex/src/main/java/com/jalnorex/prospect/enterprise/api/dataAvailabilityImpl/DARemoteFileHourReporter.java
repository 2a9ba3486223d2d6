/*
 * Fills the hourly segments of data availability rows from one database query. buildSql picks one
 * of two SQL templates, depending on whether the connection supports the da_show flag, and fills
 * in its placeholders. The query returns, for each file type, frequency and hour, the share of the
 * expected instances that had data. processResult walks those result rows and writes availability
 * and percentage into the segments of the rows held in the inherited _rowMap, bounded by the start
 * and end times of the inherited _rowBuilder. Daily-frequency data is spread over the hours of its
 * day inside the row, while any other frequency sets only the segment of its own hour.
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

public class DARemoteFileHourReporter extends DARemoteFileReporter {

	/**
	 * Column positions, counted from 1 as JDBC does, of the four columns in the SELECT list of
	 * both templates.
	 */
	private static final int FILETYPE_TAG = 1;
	private static final int FREQ_TAG = 2;
	private static final int TSTAMP_TAG = 3;
	private static final int PCT_TAG = 4;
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
		"                       trunc(wad.timestamp,'hh') ts\n" +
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
		"                GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey, trunc(wad.timestamp,'hh'))\n" +
		"        GROUP BY file_type, fq_id, ts) da_info,\n" +
		"       (SELECT file_type as FILETYPE,\n" +
		"               sum(tot_cnt) as EXPECTED_COUNT\n" +
		"          FROM (SELECT wfc.FILE_TYPE,\n" +
		"                       wic.fullkey,\n" +
		"                       greatest(1, 3600/nvl(min(fq.seconds), 3600)) tot_cnt\n" +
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
		"                       trunc(wad.timestamp, 'hh') ts\n" +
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
		"                GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey, trunc(wad.timestamp,'hh'))\n" +
		"        GROUP BY file_type, fq_id, ts) da_info,\n" +
		"       (SELECT file_type as FILETYPE,\n" +
		"               sum(tot_cnt) as EXPECTED_COUNT\n" +
		"          FROM (SELECT wfc.FILE_TYPE,\n" +
		"                       wic.fullkey,\n" +
		"                       greatest(1, 3600/nvl(min(fq.seconds), 3600)) tot_cnt\n" +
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


	public DARemoteFileHourReporter(DataAvailabilityRequest pDARequest) {
		super(pDARequest);
	}


	/**
	 * Returns null; its effect is the writes into segments of the rows in _rowMap. Rows arrive
	 * sorted by file type and then timestamp, so where daily fills of the same segment overlap,
	 * the values from the later timestamp remain.
	 */
	public Object processResult(ResultSet pRS) throws SQLException {

		DataAvailabilityRow curRow = null;
		Timestamp rowStartTime = _rowBuilder.getStartTime();
		Timestamp rowEndTime = _rowBuilder.getEndTime();

		while (pRS.next()) {

			// Fetch the result row items from JDBC result set
			String fileType = pRS.getString(FILETYPE_TAG);
			int freq = pRS.getInt(FREQ_TAG);
			Timestamp tstamp = pRS.getTimestamp(TSTAMP_TAG);
			float pct = pRS.getFloat(PCT_TAG);

			// A row stamped exactly at the row end falls in the hour after the last segment, so it
			// is skipped; this keeps the hourly index computed below inside the segment array.
			if ( ! tstamp.equals(rowEndTime)) {

				// Fetch the row that corresponds to the filetype returned from query
				curRow = (DataAvailabilityRow)_rowMap.get(fileType);

				// File types that have no row in the map are ignored.
				if (curRow != null) {

					int curAvailability = mapAvailable(pct);

					DataAvailabilityRowSegment[] segments = curRow.getSegments();
					int nSegments = segments.length;

					switch (freq) {

						case DAILY_FREQ_ID:

							// the 'time stamp' field of the result row
							// corresponds exactly to the 'span time' of (at
							// least) one row segment of the custom map template

							if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)) {

								// set the availability for the hour of the time stamp
								// and the following hours of the same day

								Timestamp sod = rowStartTime;
								// Segment index of the data hour, counted in hours from the row
								// start; for example, a row start of 06:00 and a tstamp of 10:00
								// give 4.
								int loadIdx = (int) (WmTimeUtil.diffSeconds(tstamp, sod) / SECONDS_IN_HOUR);

								// Hour of the day of tstamp, 10 in that example; the clamp keeps
								// it inside 0..23 for the loops below.
								int hourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay(tstamp) / SECONDS_IN_HOUR);
								if (hourOfDay == HOURS_IN_DAY) {
									hourOfDay = 23;
								}
								int iHour = hourOfDay;
								// Fills from loadIdx up to hour 23 of the same day or the last
								// segment, whichever comes first. In the example this covers
								// indices 4..17 for hours 10..23, and only index 4 gets the load
								// date meta information.
								for (int i = loadIdx; ((i<nSegments) && (iHour<HOURS_IN_DAY)); i++, iHour++) {
									DataAvailabilityRowSegment daRowSegment = segments[i];
									if (i == loadIdx) {
										setMetaInformation(daRowSegment, "data load date", tstamp);
									}
									daRowSegment.setAvailability(curAvailability);
									daRowSegment.setPercentDataAvailable(pct);
								}

								// set status for the hours referred to the past
								int iHour_ = hourOfDay-1;
								// Fills the earlier hours of that day back to hour 0 or segment 0,
								// whichever comes first. In the example this covers indices 3..0
								// for hours 9..6, so the whole part of the day inside the row
								// carries one value.
								for (int i = loadIdx-1; (i >= 0 && iHour_ >= 0); i--, iHour_--) {
									DataAvailabilityRowSegment daRowSegment = segments[i];
									daRowSegment.setAvailability(curAvailability);
									daRowSegment.setPercentDataAvailable(pct);
								}

							} else {

								// Daily data stamped outside the row window still counts if it
								// falls on the day of the row start or the day of the row end.
								Timestamp startOfDay = WmTimeUtil.startOfDay(tstamp);

								if (startOfDay.equals(WmTimeUtil.startOfDay(rowStartTime))) {

									// data reported for the day of the row start:
									// fill forward from the first segment up to the end of that day

									int hourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay(rowStartTime) / SECONDS_IN_HOUR);
									if (hourOfDay == HOURS_IN_DAY) {
										hourOfDay = 23;
									}
									int iHour = hourOfDay;
									// Counts hours from the row start; a start at 06:00 fills
									// segments 0..17 for hours 6..23.
									for (int i = 0; ((i<nSegments) && (iHour<HOURS_IN_DAY)); i++, iHour++) {
										DataAvailabilityRowSegment daRowSegment = segments[i];
										daRowSegment.setAvailability(curAvailability);
										daRowSegment.setPercentDataAvailable(pct);
									}

								} else if (startOfDay.equals(WmTimeUtil.startOfDay(rowEndTime))) {

									// data reported for the day of the row end:
									// fill backward from the last segment down to the start of that day

									int hourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay(rowEndTime) / SECONDS_IN_HOUR);
									if (hourOfDay == HOURS_IN_DAY) {
										hourOfDay = 23;
									}
									// Starts one hour before the hour of the row end. A row end at
									// 05:00 fills the last five segments, while a row end at
									// midnight gives -1, so nothing is filled.
									int iHour = hourOfDay - 1;
									// Walks back from the last segment, which is the hour before the
									// row end, down to hour 0 of that day.
									for (int i = nSegments-1; ((i>=0) && (iHour>=0)); i--, iHour--) {
										DataAvailabilityRowSegment daRowSegment = segments[i];
										daRowSegment.setAvailability(curAvailability);
										daRowSegment.setPercentDataAvailable(pct);
									}
								}

							}

							break;

						default:

							if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)) {

								// set only the segment for the hour of the time stamp
								int idx = (int) (WmTimeUtil.diffSeconds(tstamp, rowStartTime) / SECONDS_IN_HOUR);
								DataAvailabilityRowSegment daRowSegment = segments[idx];
								daRowSegment.setAvailability(mapAvailable(pct));
								daRowSegment.setPercentDataAvailable(pct);

							}
							break;
					}
				}
			}
		}

		return null;

	}

	

	protected String buildSql(Connection conn) {

		String sql = null;
		
		
		if (isDaShowSupported(conn)) {

			// dummy first member of the UNION of da_show enabled instances
			String daShowQueryString = "SELECT     0  instance_id,\n" +
			                           "       'DUAL' table_name\n" +
									   "  FROM dual";
			
			// Each entry is used as a table name twice: upper-cased as a literal to match
			// UPPER(wme.entity_table), and as the FROM target.
			List entityTableList = getDaShowEnabledEntities(conn);
			
			Iterator it = entityTableList.iterator();
			while (it.hasNext()) {
				// The dummy member makes the string non-empty, so every entity adds a UNION before
				// its own select. The dummy row, with instance_id 0 and table DUAL, also keeps the
				// derived table valid when the list is empty.
				if (daShowQueryString.length() != 0) {
					daShowQueryString += "\nUNION\n";
				}
				String tableName = (String)it.next();
				daShowQueryString += "SELECT instance_id, '";
				daShowQueryString += tableName.toUpperCase();
				daShowQueryString += "' AS table_name\n";
				daShowQueryString += "  FROM ";
				daShowQueryString += tableName;
				daShowQueryString += "\n";
				daShowQueryString += " WHERE da_show = 'Y'";
			}
			
			// Every occurrence of the placeholder is replaced, so both subqueries use the same
			// union.
			sql = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);
			
		} else {
			// Without da_show support, counts cover every instance of the 'S' context.
			sql = SQL_TEMPLATE_NO_DA_SHOW;
		}
		
		// The text from getOrderString lands right after FILETYPE in the ORDER BY clause, ahead of
		// TSTAMP.
		sql = sql.replaceAll("@WM_REPLACE_ORDER_KEY@", getOrderString());

		return sql;
	}
}
