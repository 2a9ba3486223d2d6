/*
 * Builds and reads the quarter-hour form of the remote-instance availability report. buildSql
 * picks a da_show-aware or a plain Oracle template and fills in its placeholders. The inherited
 * getReport binds the file type and date range and runs the query with this object as the handler.
 * processResult then spreads each result row over the 900-second segments of the rows that
 * prepareRows put in _rowMap. Unlike the monthly reporter, this query also returns the frequency
 * id, so processResult can pass half-hourly, hourly and daily frequencies to separate adapt
 * helpers instead of writing one segment directly.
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
 * This class overrides the SQL template used to build the query in
 * DARemoteInstanceReporter.
 */
public class DARemoteInstanceQtrHourReporter extends DARemoteInstanceReporter
{

    /**
     * JDBC column positions of the SELECT list. FREQ comes second here, so FULLKEY, TSTAMP and PCT
     * each sit one position later than in the monthly reporter.
     */
    private static final int FILETYPE_TAG = 1;
    private static final int FREQ_TAG = 2;
    private static final int FULLKEY_TAG = 3;
    private static final int TSTAMP_TAG = 4;
    /**
     * PCT is real_count over expected_count. Records are counted per quarter-hour bucket, and the
     * bucket comes from the minute divided by 15 and truncated: 10:37 gives 2 and maps to 10:30.
     * expected_count is greatest(1, 900 / seconds), with missing seconds treated as 900. A
     * 300-second frequency expects 3, so 2 records give about 0.667. A 3600-second frequency
     * expects 1 rather than 0.25, so one record fills only one of the hour's four buckets.
     */
    private static final int PCT_TAG = 5;

    /**
     * This template is used if da_show is not supported by the schema.
     */
    private String SQL_TEMPLATE_NO_DA_SHOW =
        "SELECT da_info.file_type as FILETYPE,\n" +
            "       expected_info.fq_id as FREQ,\n" +
            "       da_info.fullkey as FULLKEY,\n" +
            "       da_info.tstamp as TSTAMP,\n" +
            "       (da_info.real_count/expected_info.expected_count) as PCT\n"
            + "  FROM (SELECT wfc.file_type file_type,\n"
            + "               wic.fullkey fullkey,\n"
            + "               decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/15),\n"
            + "                       0, trunc(wad.timestamp,'HH'), \n"
            + "                       1, trunc(wad.timestamp,'HH')+(15/(24*60)), \n"
            + "                       2, trunc(wad.timestamp, 'HH')+(30/(24*60)), \n"
            + "                       3, trunc(wad.timestamp, 'HH')+(45/(24*60))) tstamp,\n"
            + "               count(wic.instance_id) real_count\n" + "          FROM wm_frequency fq,\n"
            + "               wm_file_control wfc,\n" + "               wmn_instance_context wic,\n"
            + "               wm_available_data wad,\n" + "               wmn_context wctx\n" + "         WHERE fq.frequency_id=wfc.frequency_id\n"
            + "           AND fq.frequency_id<=8\n" + "           AND wfc.file_type_id=wad.file_type_id\n"
            + "           AND UPPER(wfc.file_type)=@filetype\n" + "           AND wic.context_id = wctx.context_id\n"
            + "           AND wctx.context_use = 'S'\n" + "           AND wfc.entity_id=wic.entity_id\n"
            + "           AND wic.instance_id=wad.instance_id(+)\n"
            + "           AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n"
            + "           AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS')"
            + " - 1/86400)\n"
            + "        GROUP BY wfc.file_type, wic.fullkey,"
            + "               decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/15),\n"
            + "                      0, trunc(wad.timestamp,'HH'),\n"
            + "                      1, trunc(wad.timestamp,'HH')+(15/(24*60)), \n"
            + "                      2, trunc(wad.timestamp, 'HH')+(30/(24*60)), \n"
            + "                      3, trunc(wad.timestamp, 'HH')+(45/(24*60)))) da_info,\n" + "       (SELECT wfc.file_type file_type,\n" + "               fq.frequency_id fq_id,\n"
            + "               wic.fullkey fullkey,\n" + "               greatest(1, 900/nvl(fq.seconds, 900)) expected_count\n"
            + "          FROM wm_file_control wfc,\n" + "               wmn_instance_context wic,\n"
            + "               wmn_context wctx,\n" + "               wm_frequency fq\n" + "         WHERE fq.frequency_id= wfc.frequency_id\n"
            + "           AND UPPER(wfc.file_type) = @filetype\n" + "           AND wic.context_id = wctx.context_id\n"
            + "           AND wctx.context_use = 'S'\n" + "           AND wfc.entity_id = wic.entity_id\n"
            + "         GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey) expected_info\n" + " WHERE da_info.file_type = expected_info.file_type\n"
            + "   AND da_info.fullkey = expected_info.fullkey\n" + "ORDER BY FULLKEY @WM_REPLACE_ORDER_KEY@, TSTAMP\n";

    /**
     * This template is used if da_show is supported by the schema. The joins
     * with dash restrict the report to instances marked with da_show = 'Y'.
     */
    private String SQL_TEMPLATE_WITH_DA_SHOW =
        "SELECT da_info.file_type as FILETYPE,\n" +
            "       expected_info.fq_id as FREQ,\n" +
            "       da_info.fullkey as FULLKEY,\n" +
            "       da_info.tstamp as TSTAMP,\n" +
            "       (da_info.real_count/expected_info.expected_count) as PCT\n"
            + "  FROM (SELECT wfc.file_type file_type,\n"
            + "               wic.fullkey fullkey,\n"
            + "               decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/15),\n"
            + "                       0, trunc(wad.timestamp,'HH'), \n"
            + "                       1, trunc(wad.timestamp,'HH')+(15/(24*60)), \n"
            + "                       2, trunc(wad.timestamp, 'HH')+(30/(24*60)), \n"
            + "                       3, trunc(wad.timestamp, 'HH')+(45/(24*60))) tstamp,\n"
            + "               count(wic.instance_id) real_count\n"
            + "          FROM wm_frequency fq,\n"
            + "               wm_file_control wfc,\n"
            + "               wmn_instance_context wic,\n"
            + "               wmn_context wctx,\n"
            + "               wm_available_data wad,\n"
            + "               wmn_entity wme,\n" + "               (@DA_SHOW_QUERY@) dash\n"
            + "         WHERE fq.frequency_id=wfc.frequency_id\n"
            + "           AND fq.frequency_id<=8\n"
            + "           AND wfc.file_type_id=wad.file_type_id\n"
            + "           AND UPPER(wfc.file_type)=@filetype\n"
            + "           AND wic.context_id = wctx.context_id\n"
            + "           AND wctx.context_use='S'\n"
            + "           AND wfc.entity_id=wic.entity_id\n"
            + "           AND wme.entity_id=wfc.entity_id\n"
            + "           AND dash.table_name=UPPER(wme.entity_table)\n"
            + "           AND dash.instance_id=wic.instance_id\n"
            + "           AND wic.instance_id=wad.instance_id(+)\n"
            + "           AND wad.timestamp between to_date(@start_date, 'YYYY-MM-DD HH24:MI:SS')\n"
            + "           AND (to_date(@end_date, 'YYYY-MM-DD HH24:MI:SS')"
            + " - 1/86400)\n"
            + "        GROUP BY wfc.file_type, wic.fullkey, \n"
            + "              decode( trunc(to_number(to_char(wad.timestamp, 'MI'))/15),\n"
            + "                      0, trunc(wad.timestamp,'HH'), \n"
            + "                      1, trunc(wad.timestamp,'HH')+(15/(24*60)),\n"
            + "                      2, trunc(wad.timestamp, 'HH')+(30/(24*60)), \n"
            + "                      3, trunc(wad.timestamp, 'HH')+(45/(24*60)))) da_info,\n"
            + "       (SELECT wfc.file_type file_type,\n"
            + "               fq.frequency_id fq_id,\n"
            + "               wic.fullkey fullkey,\n"
            + "               greatest(1, 900/nvl(fq.seconds, 900)) expected_count\n" + "          FROM wm_file_control wfc,\n" + "               wmn_instance_context wic,\n"
            + "               wmn_context wctx,\n" + "               wm_frequency fq,\n" + "               wmn_entity wme,\n"
            + "               (@DA_SHOW_QUERY@) dash\n" + "         WHERE fq.frequency_id= wfc.frequency_id\n"
            + "           AND UPPER(wfc.file_type) = @filetype\n" + "           AND wic.context_id = wctx.context_id\n"
            + "           AND wctx.context_use = 'S'\n" + "           AND wfc.entity_id = wic.entity_id\n"
            + "           AND wme.entity_id = wfc.entity_id\n" + "           AND dash.table_name = UPPER(wme.entity_table)\n" + "           AND dash.instance_id = wic.instance_id\n"
            + "         GROUP BY wfc.file_type, fq.frequency_id, fq.seconds, wic.fullkey) expected_info\n" + " WHERE da_info.file_type = expected_info.file_type\n"
            + "   AND da_info.fullkey = expected_info.fullkey\n" + "ORDER BY FULLKEY @WM_REPLACE_ORDER_KEY@, TSTAMP\n";

    /**
     * Constructor
     * 
     * @param request DataAvailabilityRequest
     */
    public DARemoteInstanceQtrHourReporter(DataAvailabilityRequest request)
    {
        super(request);
    }

    /**
     * Fills the quarter-hour segments of the prepared rows with the
     * availability percentages returned by the query, adapting half-hourly,
     * hourly and daily frequencies to quarter-hour segments.
     * 
     * @param rs ResultSet
     * @return Object
     * @throws SQLException
     */
    public Object processResult(ResultSet rs) throws SQLException
    {
        DataAvailabilityRow curRow = null;
        final Timestamp rowStartTime = _rowBuilder.getStartTime();
        // These are the row window bounds. The query itself covers timestamps from @start_date up
        // to one second before @end_date.
        final Timestamp rowEndTime = _rowBuilder.getEndTime();

        while (rs.next()) {
            String instanceId = rs.getString(FULLKEY_TAG);
            // FREQ is expected_info.fq_id, the frequency_id of the file type. It selects the
            // branch of the switch below through the inherited frequency constants.
            int freq = rs.getInt(FREQ_TAG);

            Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);

            float pct = rs.getFloat(PCT_TAG);

            // The default branch indexes segments by seconds from the window start divided by 900.
            // A bucket starting exactly at the window end would get the window length divided by
            // 900, e.g. 96 for a 24-hour window, which is one past the last quarter hour inside
            // it. Such rows are therefore skipped before any lookup.
            if (tstamp.equals(rowEndTime)) {
                // skip this one because it slops over the desired timespan
                continue;
            }

            // FULLKEY is matched against the row descriptions that prepareRows used as keys.
            // Results for instances without a prepared row are ignored.
            curRow = (DataAvailabilityRow) _rowMap.get(instanceId);
            if (curRow != null) {

                // The availability value is mapped once. The adapt helpers receive it along with
                // the raw fraction, the whole segment array and the window bounds, and they decide
                // which quarter-hour segments the bucket covers.
                int curAvailability = mapAvailable(pct);
                DataAvailabilityRowSegment[] segments = curRow.getSegments();

                switch (freq) {
                case HALF_HOURLY_FREQ_ID:
                    adaptHalfHourFreqToQtrHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
                    break;
                case HOURLY_FREQ_ID:
                    adaptHourlyFreqToQtrHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
                    break;
                case DAILY_FREQ_ID:
                    adaptDailyFreqToQtrHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
                    break;
                default: // this represents what we normally do
                    // Only buckets that WmTimeUtil.between accepts for the window reach the array
                    // index below.
                    if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime)) {
                        // A bucket 45 minutes after the window start gives 2700 / 900 = 3, the
                        // fourth segment. Integer division truncates, so any offset from 2700 to
                        // 3599 seconds also gives 3.
                        int idx = (int) (WmTimeUtil.diffSeconds(tstamp, rowStartTime) / 900L);
                        DataAvailabilityRowSegment daRowSegment = segments[idx];
                        daRowSegment.setAvailability(mapAvailable(pct));
                        daRowSegment.setPercentDataAvailable(pct);
                    }
                    break;
                }

            }

        }

        // Returns null because the results are written into the segments of the rows in _rowMap,
        // which getReport reads once the query finishes.
        return null;

    }

    /**
     * buildSql- Implements abstract method from DARemoteInstanceReporter
     */
    @Override
    protected String buildSql(final Connection connection)
    {
        String result = null;

        if (isDaShowSupported(connection)) {
            // The dual row keeps the union valid when no entity table is da_show enabled. Each
            // table then adds UNION and a select of its instances whose da_show is 'Y'.
            String daShowQueryString = "SELECT    0   instance_id,\n" + "       'DUAL' table_name\n" + "  FROM dual";

            // union in the da_show enabled instances of each entity table
            List entityTableList = getDaShowEnabledEntities(connection);
            Iterator it = entityTableList.iterator();
            while (it.hasNext()) {
                if (daShowQueryString.length() != 0) {
                    daShowQueryString = daShowQueryString + "\nUNION\n";
                }
                String tableName = (String) it.next();
                daShowQueryString = daShowQueryString + "SELECT instance_id, '";
                // Upper-casing the name makes it match UPPER(wme.entity_table) in the template's
                // dash join.
                daShowQueryString = daShowQueryString + tableName.toUpperCase();
                daShowQueryString = daShowQueryString + "' AS table_name\n";
                daShowQueryString = daShowQueryString + "  FROM ";
                daShowQueryString = daShowQueryString + tableName;
                daShowQueryString = daShowQueryString + "\n WHERE da_show = 'Y'";
            }

            // The template holds @DA_SHOW_QUERY@ twice, and replaceAll fills both, so the da_info
            // counts and the expected_info counts are limited to the same instances.
            result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);

        } else {
            // The plain template filters only on the file type and the 'S' context, which it
            // reaches by joining wmn_context directly.
            result = SQL_TEMPLATE_NO_DA_SHOW;
        }

        // getOrderString's text is placed after FULLKEY in the ORDER BY. The file type and date
        // placeholders are left for getReport to bind.
        return result.replaceAll("@WM_REPLACE_ORDER_KEY@", getOrderString());
    }

}
