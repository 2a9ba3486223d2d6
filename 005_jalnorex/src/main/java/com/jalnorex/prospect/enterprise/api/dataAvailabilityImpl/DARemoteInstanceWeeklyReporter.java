/*
 * Builds an Oracle query that gives, for each file type and instance key, the share of expected
 * data records present in each week, and writes those shares into week segments of report rows.
 * buildSql picks one of two templates depending on whether the DA_SHOW feature is supported. In
 * the DA_SHOW case it splices in a union of the enabled entity tables, and in both cases it fills
 * in the ordering placeholder. processResult then reads the result set and updates the segments of
 * rows that the inherited _rowMap already holds for each key. Result rows whose key has no entry
 * there are ignored.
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
 * Reports weekly availability per instance. The query returns the columns
 * FILETYPE, FULLKEY, TSTAMP (start of the week) and PCT.
 */
public class DARemoteInstanceWeeklyReporter extends DARemoteInstanceReporter {
    // Query result tags.
    private static final int FILETYPE_TAG = 1;
    /**
     * These are 1-based JDBC column positions in the order of the SELECT list (FILETYPE, FULLKEY,
     * TSTAMP, PCT), so reordering that list means changing these values.
     */
    private static final int FULLKEY_TAG = 2;
    private static final int TSTAMP_TAG = 3;
    private static final int PCT_TAG = 4;
   
    /**
     * The da_info subquery counts available-data records per file type, key and calendar day for
     * frequencies up to daily, in the range from start to one second before end. expected_info
     * gives the records expected per day: 1 for daily, else 86400/seconds (for example 24 when
     * seconds is 3600). next_day(day-7, weekday of start) maps each day to the latest date on or
     * before it with the start date's weekday. PCT is then the week's sum divided by 7*expected:
     * 84 hourly records in a week give 84/(7*24) = 0.5.
     */
    private String SQL_TEMPLATE_NO_DA_SHOW = 
        "SELECT FILETYPE,\n" +
        "       FULLKEY,\n" +
        "       TSTAMP,\n" +
        "       sum(RCOUNT)/(7*ECOUNT) as PCT\n" +
        "  FROM (SELECT da_info.file_type as FILETYPE,\n" +
        "               da_info.fullkey as FULLKEY,\n" +
        "               next_day(da_info.tstamp-7, to_char(to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS'),'Dy')) as TSTAMP,\n" +
        "               da_info.real_count as RCOUNT,\n" +
        "               expected_info.expected_count as ECOUNT\n" +
        "          FROM (SELECT wfc.file_type file_type,\n" +
        "                       wic.fullkey fullkey,\n" +
        "                       trunc(wad.timestamp) tstamp,\n" +
        "                       count(wic.instance_id) real_count\n" +
        "                  FROM wm_frequency fq,\n" +
        "                       wm_file_control wfc,\n" +
        "                       wmn_instance_context wic,\n" +
        "                       wm_available_data wad\n" +
        "                 WHERE fq.frequency_id=wfc.frequency_id\n" +
        "                   AND fq.frequency_id<=" + DAILY_FREQ_ID + "\n" +
        "                   AND wfc.file_type_id=wad.file_type_id\n" +
        "                   AND UPPER(wfc.file_type)=@filetype\n" +
        "                   AND wic.context_id = (SELECT context_id\n" +
        "                                           FROM wmn_context\n" +
        "                                          WHERE context_use='S')\n" +
        "                   AND wfc.entity_id=wic.entity_id\n" +
        "                   AND wic.instance_id=wad.instance_id(+)\n" +
        "                   AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n" +
        "                   AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
        "                GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp)) da_info,\n" +
        "               (SELECT wfc.file_type file_type,\n" + 
        "                       wic.fullkey fullkey,\n" +
        "               decode(fq.frequency_id, " + DAILY_FREQ_ID + ", 1, 24*3600/fq.seconds) expected_count" +
        "                  FROM wm_file_control wfc,\n" +
        "                       wmn_instance_context wic,\n" +
        "                       wm_frequency fq\n" +
        "                 WHERE fq.frequency_id= wfc.frequency_id\n" +
        "                   AND UPPER(wfc.file_type) = @filetype\n" +
        "                   AND wic.context_id = (SELECT context_id\n" +
        "                                           FROM wmn_context\n" +
        "                                          WHERE context_use = 'S')\n" +
        "                   AND wfc.entity_id = wic.entity_id\n" +
        "               GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey) expected_info\n" +
        "        WHERE da_info.file_type = expected_info.file_type\n" +
        "          AND da_info.fullkey = expected_info.fullkey)\n" +
        "GROUP BY FILETYPE, FULLKEY, TSTAMP, ECOUNT\n" +
        "ORDER BY FILETYPE, FULLKEY " + WM_REPLACE_ORDER_KEY + ", TSTAMP\n";

    /**
     * This is the same calculation, but both subqueries also join the DA_SHOW subquery on the
     * upper-cased entity table name and instance id. Only instances that the spliced-in query
     * returns are counted or expected.
     */
    private String SQL_TEMPLATE_WITH_DA_SHOW = 
    	"SELECT FILETYPE,\n" +
        "       FULLKEY,\n" +
        "       TSTAMP,\n" +
        "       sum(RCOUNT)/(7*ECOUNT) as PCT\n" +
        "  FROM (SELECT da_info.file_type as FILETYPE,\n" +
        "               da_info.fullkey as FULLKEY,\n" +
        "               next_day(da_info.tstamp-7, to_char(to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS'),'Dy')) as TSTAMP,\n" +
        "               da_info.real_count as RCOUNT,\n" +
        "               expected_info.expected_count as ECOUNT\n" +
        "          FROM (SELECT wfc.file_type file_type,\n" +
        "                       wic.fullkey fullkey,\n" +
        "                       trunc(wad.timestamp) tstamp,\n" +
        "                       count(wic.instance_id) real_count\n" +
        "                  FROM wm_frequency fq,\n" +
        "                       wm_file_control wfc,\n" +
        "                       wmn_instance_context wic,\n" +
        "                       wm_available_data wad,\n" +
        "                       wmn_entity wme,\n" +
        "                       (@DA_SHOW_QUERY@) dash\n" +
        "                 WHERE fq.frequency_id=wfc.frequency_id\n" +
        "                   AND fq.frequency_id<=" + DAILY_FREQ_ID + "\n" +
        "                   AND wfc.file_type_id=wad.file_type_id\n" +
        "                   AND UPPER(wfc.file_type)=@filetype\n" +
        "                   AND wic.context_id = (SELECT context_id\n" +
        "                                           FROM wmn_context\n" +
        "                                          WHERE context_use='S')\n" +
        "                   AND wfc.entity_id=wic.entity_id\n" +
        "                   AND wme.entity_id=wfc.entity_id\n" +
        "                   AND dash.table_name=UPPER(wme.entity_table)\n" +
        "                   AND dash.instance_id=wic.instance_id\n" +
        "                   AND wic.instance_id=wad.instance_id(+)\n" +
        "                   AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n" +
        "                   AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
        "                GROUP BY wfc.file_type, wic.fullkey, trunc(wad.timestamp)) da_info,\n" +
        "               (SELECT wfc.file_type file_type,\n" + 
        "                       wic.fullkey fullkey,\n" +
        "               decode(fq.frequency_id, " + DAILY_FREQ_ID + ", 1, 24*3600/fq.seconds) expected_count" +
        "                  FROM wm_file_control wfc,\n" +
        "                       wmn_instance_context wic,\n" +
        "                       wm_frequency fq,\n" +
        "                       wmn_entity wme,\n" +
        "                       (@DA_SHOW_QUERY@) dash\n" +
        "                 WHERE fq.frequency_id= wfc.frequency_id\n" +
        "                   AND UPPER(wfc.file_type) = @filetype\n" +
        "                   AND wic.context_id = (SELECT context_id\n" +
        "                                           FROM wmn_context\n" +
        "                                          WHERE context_use = 'S')\n" +
        "                   AND wfc.entity_id = wic.entity_id\n" +
        "                   AND wme.entity_id = wfc.entity_id\n" +
        "                   AND dash.table_name = UPPER(wme.entity_table)\n" +
        "                   AND dash.instance_id = wic.instance_id\n" +
        "                GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey) expected_info\n" +
        "        WHERE da_info.file_type = expected_info.file_type\n" +
        "          AND da_info.fullkey = expected_info.fullkey)\n" +
        "GROUP BY FILETYPE, FULLKEY, TSTAMP, ECOUNT\n" +
        "ORDER BY FILETYPE, FULLKEY " + WM_REPLACE_ORDER_KEY + ", TSTAMP\n";
    
    public DARemoteInstanceWeeklyReporter(DataAvailabilityRequest request) {
        super(request);
    }

    /**
     * Week percentages are written into the segments of rows already in _rowMap, looked up by
     * FULLKEY. Rows with an unknown key, or a timestamp outside the row period, are skipped, so
     * the order of the result set does not matter.
     */
    public Object processResult(ResultSet rs) throws SQLException {

        // Variable to store the current data availability row.
        DataAvailabilityRow curRow = null;

        // Set up row start and end times.
        java.sql.Timestamp rowStartTime = _rowBuilder.getStartTime();
        // Both bounds are read once and reused for every result row and every week index.
        java.sql.Timestamp rowEndTime = _rowBuilder.getEndTime();

        while (rs.next()) {
            // Get instanceId and timestamp from result set.
            String instanceId = rs.getString(FULLKEY_TAG);
            java.sql.Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
            // getFloat returns 0 for SQL NULL, so a NULL PCT is stored as zero availability.
            float pct = rs.getFloat(4);

            // Get the current instance ID row from the row map.
            curRow = (DataAvailabilityRow) _rowMap.get(instanceId);

            // If the row is in the row map and the timestamp is within the row period...
            if ((curRow != null) && WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)) {
                // Update the row segment of the week the timestamp falls in.
                int idx = WmTimeUtil.diffWeeks(tstamp, rowStartTime);

                // idx is used directly as an array index, so each row's segment array must have a
                // slot for every week offset that the between check above lets through.
                DataAvailabilityRowSegment daRowSegment =
                    (curRow.getSegments())[idx];
                // The inherited mapAvailable turns the fraction into the segment's availability
                // value, while the next line keeps the raw fraction.
                daRowSegment.setAvailability(mapAvailable(pct));
                daRowSegment.setPercentDataAvailable(pct);
            }
        }
        // The result is delivered only through the mutated rows, so callers must not use the
        // return value.
        return null;
    }

    /**
     * Returns the full query text for the current connection; the DA_SHOW support check and the
     * enabled-table list are cached by the parent after the first call.
     */
    protected String buildSql(Connection connection) {
        String result = null;
        // Check that the DA_SHOW column is a feature.
        if (isDaShowSupported(connection)) {
            // The seed row from dual keeps the subquery valid even when no table is enabled. It
            // also makes the string non-empty, so the length test below always adds UNION before
            // each table. With one table FOO the result is: SELECT 0 instance_id, 'DUAL'
            // table_name FROM dual UNION SELECT instance_id, 'FOO' AS table_name FROM FOO WHERE
            // da_show = 'Y'.
            String daShowQueryString = "SELECT    0   instance_id,\n" +
                                       "       'DUAL' table_name\n" +
                                       "  FROM dual";
            // Get the list of entities with the da-show feature turned on.
            List entityTableList = getDaShowEnabledEntities(connection);
            // The list comes from the parent's cache, filled when isDaShowSupported first returned
            // true.
            for (Iterator it = entityTableList.iterator(); it.hasNext(); ) {
                // Build a string that consists of SELECT statements from the
                // DA-SHOW-enabled tables.
                if (daShowQueryString.length() != 0)
                    daShowQueryString = (daShowQueryString + "\nUNION") + "\n";
                String tableName = (String)it.next();
                // The literal table name is upper-cased so it matches UPPER(wme.entity_table) in
                // the template's join.
                daShowQueryString = (daShowQueryString + "SELECT instance_id, '") + tableName.toUpperCase();
                daShowQueryString = (daShowQueryString + "' AS table_name") + "\n";
                daShowQueryString = (daShowQueryString + "  FROM ") + tableName;
                // Each branch lists only the instances flagged 'Y' in that table.
                daShowQueryString = (daShowQueryString + "\n WHERE da_show = 'Y'");
            }
            // Update the template with the query string and return the result.
            result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);
        } else {
            // DA-SHOW is not supported, so return the template without the modifications.
            result = SQL_TEMPLATE_NO_DA_SHOW;
        }    
                
        // Both templates put the placeholder after FULLKEY in ORDER BY, so the returned text never
        // contains it. replaceAll treats the key as a regular expression, which this key, having
        // no metacharacters, matches literally.
        return result.replaceAll(WM_REPLACE_ORDER_KEY, getOrderString());
    }



}
