/*
 * Builds a data-availability report for one enterprise datasource, with one row per datasource
 * instance keyed by a dash-joined dimension key expression. getReport checks the datasource, loads
 * the entity's data frequency into _freq, seeds the inherited _rowMap with an empty row per
 * instance, then fills in the SQL template for the reporting interval and runs it with this object
 * as the result callback. processResult sends each (key, bucket time, fraction) row to the method
 * for that interval, which turns the bucket time into a segment index in the prepared row. _freq
 * has to be loaded before buildSql or getFrequencyType runs. Afterwards rows may be filtered, and
 * the rest are sorted.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.util.WmTimeUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseField;
import com.jalnorex.prospect.enterprise.api.WmFrequency;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;
import com.jalnorex.prospect.enterprise.api.dao.GetAvailabilityTableNameDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseEntityDataFrequencyDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetInstanceTableNameDAO;
import com.jalnorex.prospect.enterprise.api.impl.WmEnterpriseFieldApi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reports data availability at the enterprise datasource instance level.
 */
public class DataAvailabilityInstanceReporter extends DAReporter
{
    /**
     * Entity name taken from the request; used to look up the frequency, the instance table, the
     * availability table and the key fields.
     */
    private String _entityName;
    private WmDataSourcePk _datasourceSpec;
    private WmFrequency _freq;
    /**
     * Key expression built once by getFullKeySelector and reused by prepareRows and buildSql, so
     * the keys of the prepared rows match the keys the report query returns.
     */
    private String _fullKey;
    /**
     * Cached by getInstanceTableName after the first non-null lookup.
     */
    private String _instanceTableName;
    private DataAvailabilityReportBuilder _builder;
    /**
     * Values returned by getFrequencyType; 0 is never returned because unsupported frequencies
     * throw.
     */
    private static final int HOURLY_FREQ_ID = 1;
    private static final int HALF_HOURLY_FREQ_ID = 2;
    private static final int QTR_HOURLY_FREQ_ID = 3;

    /**
     * A SimpleDateFormat is not thread-safe and this one is static and shared, so getReport
     * formats only inside a synchronized block. The pattern matches the 'YYYY-MM-DD HH24:MI:SS'
     * mask used by TO_DATE in every template.
     */
    private static final SimpleDateFormat DATE_FORMATTER =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Counts available samples per month and divides by the expected count for that month, which
     * is 24 * samples per hour * days in the month (add_months minus trunc). For 900-second data
     * in a 30-day month: 24 * 4 * 30 = 2880, so 1440 available samples give 0.5. Each template
     * subtracts 1/86400 of a day, one second, from data_end, so a sample stamped exactly at
     * data_end is excluded. Only available='Y' samples of an active, non-deleted datasource are
     * counted.
     */
    private static final String MONTHLY_SQL_TEMPLATE =
        "SELECT @fullkey@ fullkey,\n" + 
        "       trunc(a.tstamp, 'MM'),\n" + 
        "       count(inst.instance_id)/(24 * (3600/@interval@) * (add_months(trunc(a.tstamp,'MM'), 1)-trunc(a.tstamp, 'MM'))) pct\n" +
        "  FROM @instance_table@ inst,\n" + 
        "       pe_datasource ds,\n" + 
        "       @availability_table@ a\n" + 
        " WHERE a.instance_id = inst.instance_id\n" + 
        "   AND inst.datasource_id = ds.datasource_id\n" + 
        "   AND ds.datasource_name = @datasource_name\n" + 
        "   AND ds.deleted = 'N'\n" + 
        "   AND ds.active = 'Y'\n" + 
        "   AND a.available = 'Y'\n" + 
        "   AND a.tstamp BETWEEN TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n" + 
        "   AND (TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
        "GROUP BY (@fullkey@), trunc(a.tstamp, 'MM')";

    /**
     * Counts are taken per day in the inner query, where next_day(day-7, weekday of the start date)
     * moves each day back to the closest earlier or equal day with the start date's weekday. For a
     * Monday start, a Wednesday moves to the Monday before it and a Monday stays put. The outer
     * query sums the days of each week. The divisor is the sample count of a full week, for example
     * 7 * 24 * 4 = 672 at 900 seconds.
     */
    private static final String WEEKLY_SQL_TEMPLATE =
        "SELECT fullkey,\n" + 
        "       ts tstamp,\n" + 
        "       sum(real_count)/(7 * 24 * (3600/@interval@)) pct\n" +
        "  FROM (SELECT @fullkey@ fullkey,\n" + 
        "               next_day(trunc(a.tstamp)-7, to_char(to_date(@data_start, 'YYYY-MM-DD HH24:MI:SS'),'Dy')) ts,\n" + 
        "               count(inst.instance_id) real_count\n" + 
        "          FROM @instance_table@ inst,\n" + 
        "               pe_datasource ds,\n" + 
        "               @availability_table@ a\n" + 
        "         WHERE a.instance_id = inst.instance_id\n" + 
        "           AND inst.datasource_id = ds.datasource_id\n" + 
        "           AND ds.datasource_name = @datasource_name\n" + 
        "           AND ds.deleted = 'N'\n" + 
        "           AND ds.active = 'Y'\n" + 
        "           AND a.available = 'Y'\n" + 
        "           AND a.tstamp BETWEEN TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n" + 
        "           AND (TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
        "        GROUP BY (@fullkey@), trunc(a.tstamp)) da_info\n" + 
        "GROUP BY fullkey, ts";

    /**
     * Groups by calendar day and divides by the samples in a day, 24 * (3600/interval); hourly
     * data gives 24, and 900-second data gives 96.
     */
    private static final String DAY_SQL_TEMPLATE =
        "SELECT @fullkey@ fullkey,\n" + 
        "       trunc(a.tstamp),\n" + 
        "       count(inst.instance_id)/(24 * (3600/@interval@)) pct\n" +
        "  FROM @instance_table@ inst,\n" + 
        "       pe_datasource ds,\n" + 
        "       @availability_table@ a\n" + 
        " WHERE a.instance_id = inst.instance_id\n" + 
        "   AND inst.datasource_id = ds.datasource_id\n" + 
        "   AND ds.datasource_name = @datasource_name\n" + 
        "   AND ds.deleted = 'N'\n" + 
        "   AND ds.active = 'Y'\n" + 
        "   AND a.available = 'Y'\n" + 
        "   AND a.tstamp BETWEEN TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n" + 
        "   AND (TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
        "GROUP BY (@fullkey@), trunc(a.tstamp)";

    /**
     * Groups by hour and divides by the samples per hour, 3600/interval. 900-second data gives 4,
     * and hourly data gives 1.
     */
    private static final String HOUR_SQL_TEMPLATE =
        "SELECT @fullkey@ fullkey,\n" + 
        "       trunc(a.tstamp, 'hh'),\n" + 
        "       count(inst.instance_id)/(3600/@interval@) pct\n" +
        "  FROM @instance_table@ inst,\n" + 
        "       pe_datasource ds,\n" + 
        "       @availability_table@ a\n" + 
        " WHERE a.instance_id = inst.instance_id\n" + 
        "   AND inst.datasource_id = ds.datasource_id\n" + 
        "   AND ds.datasource_name = @datasource_name\n" + 
        "   AND ds.deleted = 'N'\n" + 
        "   AND ds.active = 'Y'\n" + 
        "   AND a.available = 'Y'\n" + 
        "   AND a.tstamp BETWEEN TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n" + 
        "   AND (TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
        "GROUP BY (@fullkey@), trunc(a.tstamp, 'hh')";

    /**
     * The bucket is the minutes past the hour divided by 30 and truncated: 0 keeps the top of the
     * hour, and anything else adds 30 minutes. For example, 10:47 gives 47/30 = 1.56, which
     * truncates to 1, so the bucket is 10:30. The divisor is 1 for hourly or half-hourly data and
     * 1800/interval otherwise, for example 2 at 900 seconds. Hourly samples fall only in the :00
     * bucket.
     */
    private static final String HALF_HOUR_SQL_TEMPLATE =
        "SELECT @fullkey@ fullkey,\n" +
        "       decode( trunc( 24*60*(trunc(a.tstamp,'MI')-trunc(a.tstamp, 'HH'))/30 ), 0, trunc(a.tstamp,'HH'), trunc(a.tstamp,'HH')+(30/(24*60))) ts,\n" +
        "       count(inst.instance_id)/decode(@interval@, 3600, 1, 1800, 1, 1800/@interval@) pct\n" +
        "  FROM @instance_table@ inst,\n" +
        "       pe_datasource ds,\n" +
        "       @availability_table@ a\n" +
        " WHERE a.instance_id = inst.instance_id\n" +
        "   AND inst.datasource_id = ds.datasource_id\n" +
        "   AND ds.datasource_name = @datasource_name\n" +
        "   AND ds.deleted = 'N'\n" +
        "   AND ds.active = 'Y'\n" +
        "   AND a.available = 'Y'\n" +
        "   AND a.tstamp BETWEEN TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n" +
        "   AND (TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
        "GROUP BY (@fullkey@), decode( trunc( 24*60*(trunc(a.tstamp,'MI')-trunc(a.tstamp, 'HH'))/30 ), 0, trunc(a.tstamp,'HH'), trunc(a.tstamp,'HH')+(30/(24*60)))";


    /**
     * The bucket is the minutes past the hour divided by 15 and truncated, which gives 0 to 3. For
     * example, 10:47 gives 47/15 = 3.13, which truncates to 3, so the bucket is 10:45. The divisor
     * is 1 for hourly, half-hourly or quarter-hourly data and 900/interval otherwise, for example
     * 3 at 300 seconds.
     */
    private static final String QTR_HOUR_SQL_TEMPLATE =
        "SELECT @fullkey@ fullkey,\n" +
        "       decode( trunc( 24*60*(trunc(a.tstamp,'MI')-trunc(a.tstamp, 'HH'))/15 ), 0, trunc(a.tstamp,'HH'), 1, trunc(a.tstamp,'HH')+(15/(24*60)), 2, trunc(a.tstamp, 'HH')+(30/(24*60)), 3, trunc(a.tstamp, 'HH')+(45/(24*60))),\n" +
        "       count(inst.instance_id)/decode(@interval@, 3600, 1, 1800, 1, 900, 1, 900/@interval@) pct\n" +
        "  FROM @instance_table@ inst,\n" +
        "       pe_datasource ds,\n" +
        "       @availability_table@ a\n" +
        " WHERE a.instance_id = inst.instance_id\n" +
        "   AND inst.datasource_id = ds.datasource_id\n" +
        "   AND ds.datasource_name = @datasource_name\n" +
        "   AND ds.deleted = 'N'\n" +
        "   AND ds.active = 'Y'\n" +
        "   AND a.available = 'Y'\n" +
        "   AND a.tstamp BETWEEN TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n" +
        "   AND (TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS') - 1/86400)\n" +
        "GROUP BY (@fullkey@), decode( trunc( 24*60*(trunc(a.tstamp,'MI')-trunc(a.tstamp, 'HH'))/15 ), 0, trunc(a.tstamp,'HH'), 1, trunc(a.tstamp,'HH')+(15/(24*60)), 2, trunc(a.tstamp, 'HH')+(30/(24*60)), 3, trunc(a.tstamp, 'HH')+(45/(24*60)))";


    /**
     * JDBC column positions (1-based) that follow the select-list order of every template: key,
     * bucket time, fraction.
     */
    private static final int FULLKEY_TAG = 1;
    private static final int TSTAMP_TAG = 2;
    private static final int PCT_TAG = 3;


    /**
     * Create an instance reporter delegate.
     *
     * @param     req   report criteria
     */
    public DataAvailabilityInstanceReporter(DataAvailabilityRequest req)
    {
        super(req);
        // Reads the entity eagerly, so the request must carry a non-null entity.
        _entityName = (req.getEntity()).getEntityName();
        _datasourceSpec = req.getDataSourceSpec();
    }


    /**
     * Report on the instance data availability.
     *
     * @param     con   Enterprise database connection.
     */
    public DataAvailabilityRow[] getReport(Connection con) throws LocalizedException
    {
        // Holds the start time first; the finally block later replaces it with the elapsed time.
        long duration = System.currentTimeMillis();

        // The finally block logs the timing whether the report succeeds or throws.
        try
        {
            // get the datasource and enterprise data frequency information 
            // N.B. an exception is thrown if there is a problem with the datasource
            validateDataSourceName(con, _datasourceSpec.getName());

            // Loaded here, before buildSql and the result callbacks, because both read _freq. A
            // null result ends the report with a runtime exception.
            _freq = GetEnterpriseEntityDataFrequencyDAO.execute(con, _entityName);
            if (_freq == null)
            {
                _logger.error("Error: encountered a null data frequency. Cannot find data availability");
                throw new LocalizedRuntimeException("availability.invalid_enterprise_frequency");
            }

            // add a row for each datasource instance 
            prepareRows(con);

            // fill the rows with presence info
            String SQL = buildSql(con);
           
            // Values marked @name@ were already string-substituted by buildSql. The
            // @datasource_name, @data_start and @data_end markers are named binds filled in below.
            WmSqlQuery rptQry = new WmSqlQuery(SQL);
            rptQry.bind("datasource_name", _datasourceSpec.getName());
            // Guards the shared static formatter while both query bounds are formatted.
            synchronized (DATE_FORMATTER) {
                // Query bounds come from the row builder's query start and end times. The
                // callbacks place results against the row start and end times instead.
                rptQry.bind("data_start", DATE_FORMATTER.format(_rowBuilder.getQueryStartTime()));
                rptQry.bind("data_end", DATE_FORMATTER.format(_rowBuilder.getQueryEndTime()));
            }
            // Passing this makes processResult the callback, which writes the results into the
            // prepared rows.
            rptQry.execute(con, this);
            
            // Includes rows prepared for instances that had no available samples; their segments
            // keep the state the row builder gave them.
            Collection daRows = _rowMap.values();

            // get rid of rows with 0 missing data as requested
            if (!daRows.isEmpty() && _request.isRestrictedToRowsWithMissingData())
            {
                for (Iterator iter = daRows.iterator(); iter.hasNext();)
                {
                    DataAvailabilityRow daRow = (DataAvailabilityRow) iter.next();
                    // Rows are dropped only when the request asks for rows with missing data and
                    // shouldKeepRow rejects the row.
                    if (!shouldKeepRow(daRow))
                    {
                        iter.remove();
                    }
                }
            }

            // An empty map gives null. Both null and an empty sorted array end in the no_data
            // exception, so a caller never receives an empty report.
            DataAvailabilityRow[] report = (!daRows.isEmpty()) ? sortResults() : null;

            if (report == null || report.length == 0)
            {
                throw new LocalizedRuntimeException("availability.no_data");
            }

            return report;
        }
        finally
        {
            // The elapsed time is computed and the message built only when debug logging is on.
            if (_logger.isDebugEnabled())
            {
                duration = System.currentTimeMillis() - duration;
                StringBuffer msgBuf = new StringBuffer("InstanceReporter: report generated in ")
                                            .append(duration)
                                            .append(" ms.");

                _logger.debug(msgBuf.toString());
            }
        }
    }


    /**
     * Callback to process the execution results of the instance query.
     *
     * @param     rs enterprise database ResultSet
     */
    public Object processResult(ResultSet rs) throws SQLException
    {
        // Must use the same interval switch as buildSql, since the meaning of the time column
        // depends on which template ran. Returns null because results go into _rowMap rather than
        // back to the query.
        switch(_request.getReportingInterval())
        {
        case DataAvailabilityApi.MONTH_REPORTING_INTERVAL: // monthly
            processMonthlyResults(rs);
            break;

        case DataAvailabilityApi.WEEK_REPORTING_INTERVAL: // weekly
            processWeeklyResults(rs);
            break;

        case DataAvailabilityApi.DAY_REPORTING_INTERVAL: // daily
            processDailyResults(rs);
            break;

        case DataAvailabilityApi.HOUR_REPORTING_INTERVAL: // hourly
            processHourlyResults(rs);
            break;

        case DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL: // half-hourly
            processHalfHourResults(rs);
            break;

        case DataAvailabilityApi.QUARTER_HOUR_REPORTING_INTERVAL: // quarter-hourly
            processQuarterHourResults(rs);
            break;

        default:
            String msg = "DataAvailabilityInstanceReporter.processResult: unrecognized interval - " +
                           _request.getReportingLevel();
            _logger.error(msg);
            throw new IllegalStateException(msg);
        }

        return null;
    }


    /**
     * Build the SQL statement to run.
     *
     * @param     con Enterprise database connection.
     */
    protected String buildSql(Connection con) 
        throws LocalizedException
    {
        String sql = null;

        switch(_request.getReportingInterval())
        {
        case DataAvailabilityApi.MONTH_REPORTING_INTERVAL: // monthly
            sql = MONTHLY_SQL_TEMPLATE;
            break;

        case DataAvailabilityApi.WEEK_REPORTING_INTERVAL: // weekly
            sql = WEEKLY_SQL_TEMPLATE;
            break;

        case DataAvailabilityApi.DAY_REPORTING_INTERVAL: // daily
            sql = DAY_SQL_TEMPLATE;
            break;

        case DataAvailabilityApi.HOUR_REPORTING_INTERVAL: // hourly
            sql = HOUR_SQL_TEMPLATE;
            break;

        case DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL: // half-hourly
            sql = HALF_HOUR_SQL_TEMPLATE;
            break;

        case DataAvailabilityApi.QUARTER_HOUR_REPORTING_INTERVAL: // quarter-hourly
            sql = QTR_HOUR_SQL_TEMPLATE;
            break;

        default:
            String msg = "DataAvailabilityInstanceReporter.buildSql: unrecognized interval - " +
                           _request.getReportingLevel();
            _logger.error(msg);
            throw new IllegalStateException(msg);
        }

        // @fullkey@ appears in both the select list and the GROUP BY; replaceAll substitutes every
        // occurrence.
        String fullKey = getFullKeySelector(con);
        sql = sql.replaceAll("@fullkey@", fullKey);

        // determine instance table name
        String instanceTable = getInstanceTableName(con);
        // getInstanceTableName throws rather than return an empty name, so the FROM clause always
        // gets a table.
        sql = sql.replaceAll("@instance_table@", instanceTable);

        // determine availability table name
        String availabilityTable = GetAvailabilityTableNameDAO.execute(con, _entityName);
        if (availabilityTable == null || availabilityTable.length() == 0)
        {
            String msg = "DataAvailabilityInstanceReporter.buildSql: could not find availability table name for entity " + _entityName;
            _logger.error(msg);
            throw new IllegalStateException(msg);
        }

        sql = sql.replaceAll("@availability_table@", availabilityTable);

        // Replaced last, with the frequency length in seconds, for example 900 for 15-minute data;
        // _freq must already be set.
        return sql.replaceAll("@interval@", (new Long(_freq.getSeconds())).toString());
    }


    /**
     * Add a row for each datasource instance represented in the request.  Only rows
     * for actual datasource instances are added.
     *
     * @param     con enterprise database connection
     */
    protected void prepareRows(Connection con) throws LocalizedException 
    {
        // find all datasource instances for the specified datasource
        String SQL = new StringBuffer()
                           .append("SELECT @fullkey@ fullkey\n")
                           .append("  FROM @instance_table@ inst,\n")
                           .append("       pe_datasource ds\n")
                           .append(" WHERE inst.datasource_id = ds.datasource_id\n")
                           .append("   AND ds.datasource_name = @datasource_name\n")
                           .append("   AND ds.deleted = 'N'\n")
                           .append("   AND ds.active = 'Y'\n").toString();

        // Uses the same cached key expression as the report query, so each prepared row key equals
        // a key that query can return. This query skips the availability table, so instances
        // without any available samples still get a row.
        String sql = SQL.replaceAll("@fullkey@", getFullKeySelector(con));
        sql = sql.replaceAll("@instance_table@", getInstanceTableName(con));

        WmSqlQuery sqlQry = new WmSqlQuery(sql);
        sqlQry.bind("datasource_name", _datasourceSpec.getName());
        // Callback that walks every instance row and builds at most one report row per key.
        sqlQry.execute(con, new WmSqlResultProcessor(){
            public Object processResult(ResultSet rs) throws SQLException
            {
                while (rs.next())
                {
                    String fullKey = rs.getString(1);

                    // Duplicate keys, such as two instances with the same key values, keep the
                    // first row built.
                    if (_rowMap.get(fullKey) == null)
                    {
                        try
                        {
                            // The same key string is passed as the first and third arguments to
                            // buildRow.
                            _rowMap.put(fullKey, _rowBuilder.buildRow(fullKey, _request.getEntity(), fullKey));
                        }
                        catch(LocalizedException le)
                        {
                            // processResult may throw only SQLException, so the checked exception
                            // is rethrown unchecked, keeping only its localized message.
                            throw new LocalizedRuntimeException(le.getLocalizedMessage());
                        }
                    }
                }

                return null;
            }
        });
    }


    /**
     * Provides instance-specific functionality for placing the result set data
     * into the corresponding row segment.
     *
     * @param rs enterprise database ResultSet
     */
    protected void processMonthlyResults(ResultSet rs) throws SQLException
    {
        DataAvailabilityRow curRow = null;

        Timestamp rowStartTime = _rowBuilder.getStartTime();
        Timestamp rowEndTime = _rowBuilder.getEndTime();

        // Rows whose key was not prepared, or whose bucket lies outside the row start and end
        // times, are ignored.
        while (rs.next())
        {
            String fullKey = rs.getString(FULLKEY_TAG);
            Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
            float pct = rs.getFloat(PCT_TAG);

            curRow = (DataAvailabilityRow) _rowMap.get(fullKey);

            if (curRow != null && WmTimeUtil.between(tstamp, rowStartTime, rowEndTime))
            {
                // The segment index is the month distance from the row start, as counted by
                // diffMonths, so a March bucket for a January start lands in segment 2.
                int idx = WmTimeUtil.diffMonths(tstamp, rowStartTime);
                DataAvailabilityRowSegment daRowSegment = curRow.getSegments()[idx];
                daRowSegment.setAvailability(mapAvailable(pct));
                daRowSegment.setPercentDataAvailable(pct);
            }
        }
    }


    /**
     * Provides instance-specific functionality for placing the result set data
     * into the corresponding row segment.
     *
     * @param rs enterprise database ResultSet
     */
    protected void processWeeklyResults(ResultSet rs) throws SQLException
    {
        DataAvailabilityRow curRow = null;

        Timestamp rowStartTime = _rowBuilder.getStartTime();
        Timestamp rowEndTime = _rowBuilder.getEndTime();

        while (rs.next())
        {
            String fullKey = rs.getString(FULLKEY_TAG);
            Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
            float pct = rs.getFloat(PCT_TAG);

            curRow = (DataAvailabilityRow) _rowMap.get(fullKey);

            if (curRow != null && WmTimeUtil.between(tstamp, rowStartTime, rowEndTime))
            {
                // The SQL aligns each week to data_start's weekday, and diffWeeks turns the
                // bucket's distance from the row start into a segment index.
                int idx = WmTimeUtil.diffWeeks(tstamp, rowStartTime);
                DataAvailabilityRowSegment daRowSegment = curRow.getSegments()[idx];
                daRowSegment.setAvailability(mapAvailable(pct));
                daRowSegment.setPercentDataAvailable(pct);
            }
        }
    }


    /**
     * Provides instance-specific functionality for placing the result set data
     * into the corresponding row segment.
     *
     * @param rs enterprise database ResultSet
     */
    protected void processDailyResults(ResultSet rs) throws SQLException
    {
        DataAvailabilityRow curRow = null;

        Timestamp rowStartTime = _rowBuilder.getStartTime();
        Timestamp rowEndTime = _rowBuilder.getEndTime();

        while (rs.next())
        {
            String fullKey = rs.getString(FULLKEY_TAG);
            Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
            float pct = rs.getFloat(PCT_TAG);

            curRow = (DataAvailabilityRow) _rowMap.get(fullKey);

            if (curRow != null && WmTimeUtil.between(tstamp, rowStartTime, rowEndTime))
            {
                // The segment index is the number of calendar days from the row start, as counted
                // by diffCalendarDays.
                int idx = WmTimeUtil.diffCalendarDays(tstamp, rowStartTime);
                DataAvailabilityRowSegment daRowSegment = curRow.getSegments()[idx];
                daRowSegment.setAvailability(mapAvailable(pct));
                daRowSegment.setPercentDataAvailable(pct);
            }
        }
    }


    /**
     * Provides instance-specific functionality for placing the result set data
     * into the corresponding row segment.
     *
     * @param rs enterprise database ResultSet
     */
    protected void processHourlyResults(ResultSet rs) throws SQLException
    {
        DataAvailabilityRow curRow = null;

        Timestamp rowStartTime = _rowBuilder.getStartTime();
        Timestamp rowEndTime = _rowBuilder.getEndTime();

        // Only hourly-frequency data is placed here. For 30- or 15-minute frequencies the loop
        // does not run and the segments keep their built state.
        int freqTag = getFrequencyType();
        if (freqTag == HOURLY_FREQ_ID)
        {
            while (rs.next())
            {
                String fullKey = rs.getString(FULLKEY_TAG);
                Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
                float pct = rs.getFloat(PCT_TAG);

                // A bucket stamped exactly at the row end is skipped before the range check, so it
                // never produces an index one past the last segment.
                if (tstamp.equals(rowEndTime))
                {
                   // discard the value stamped at the row end time
                   continue;
                }

                curRow = (DataAvailabilityRow) _rowMap.get(fullKey);
                if (curRow != null)
                {
                    int curAvailability = mapAvailable(pct);

                    DataAvailabilityRowSegment[] segments = curRow.getSegments();
                    int nSegments = segments.length;

                    if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime))
                    {
                        // Whole hours from the row start: a bucket at 03:00 for a 00:00 start
                        // gives 10800/3600 = 3.
                        int idx = (int) (WmTimeUtil.diffSeconds(tstamp, rowStartTime) / 3600);
                        DataAvailabilityRowSegment daRowSegment = segments[idx];
                        daRowSegment.setAvailability(mapAvailable(pct));
                        daRowSegment.setPercentDataAvailable(pct);
                    }
                }
            }
        }
    }


    /**
     * Provides instance-specific functionality for placing the result set data
     * into the corresponding row segment.
     *
     * @param rs enterprise database ResultSet
     */
    protected void processHalfHourResults(ResultSet rs) throws SQLException
    {
        DataAvailabilityRow curRow = null;

        Timestamp rowStartTime = _rowBuilder.getStartTime();
        Timestamp rowEndTime = _rowBuilder.getEndTime();

        int freqTag = getFrequencyType();

        while (rs.next())
        {
            String fullKey = rs.getString(FULLKEY_TAG);
            Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
            float pct = rs.getFloat(PCT_TAG);

            if (tstamp.equals(rowEndTime))
            {
               // discard the value stamped at the row end time
               continue;
            }

            curRow = (DataAvailabilityRow) _rowMap.get(fullKey);
            if (curRow != null)
            {
                int curAvailability = mapAvailable(pct);

                DataAvailabilityRowSegment[] segments = curRow.getSegments();

                // Hourly data is handed to the inherited adaptHourlyFreqToHalfHourSegments.
                // Half-hourly data maps one to one. A 15-minute frequency hits the default case
                // and is not placed.
                switch(freqTag)
                {
                    case HOURLY_FREQ_ID:
                        adaptHourlyFreqToHalfHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
                        break;

                    case HALF_HOURLY_FREQ_ID:
                        if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime))
                        {
                            // Whole half-hours from the row start: 01:30 for a 00:00 start gives
                            // 5400/1800 = 3.
                            int idx = (int) (WmTimeUtil.diffSeconds(tstamp, rowStartTime) / 1800);
                            DataAvailabilityRowSegment daRowSegment = segments[idx];
                            daRowSegment.setAvailability(mapAvailable(pct));
                            daRowSegment.setPercentDataAvailable(pct);
                        }
                        break;

                    default:
                        break;

                }
            }

        }
    }


    /**
     * Provides instance-specific functionality for placing the result set data
     * into the corresponding row segment.
     *
     * @param rs enterprise database ResultSet
     */
    protected void processQuarterHourResults(ResultSet rs) throws SQLException
    {
        DataAvailabilityRow curRow = null;

        Timestamp rowStartTime = _rowBuilder.getStartTime();
        Timestamp rowEndTime = _rowBuilder.getEndTime();

        int freqTag = getFrequencyType();

        while (rs.next())
        {
            String fullKey = rs.getString(FULLKEY_TAG);
            Timestamp tstamp = rs.getTimestamp(TSTAMP_TAG);
            float pct = rs.getFloat(PCT_TAG);

            if (tstamp.equals(rowEndTime))
            {
               // discard the value stamped at the row end time
               continue;
            }

            curRow = (DataAvailabilityRow) _rowMap.get(fullKey);
            if (curRow != null)
            {
                int curAvailability = mapAvailable(pct);

                DataAvailabilityRowSegment[] segments = curRow.getSegments();

                // Each of the three supported frequencies is handled. Coarser data is passed to
                // the inherited adapt methods, and quarter-hourly data maps directly.
                switch(freqTag)
                {
                    case HOURLY_FREQ_ID:
                        adaptHourlyFreqToQtrHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
                        break;

                    case HALF_HOURLY_FREQ_ID:
                        adaptHalfHourFreqToQtrHourSegments(segments, tstamp, rowStartTime, rowEndTime, pct, curAvailability);
                        break;

                    case QTR_HOURLY_FREQ_ID:
                        if (WmTimeUtil.between(tstamp, rowStartTime, rowEndTime))
                        {
                            // Whole quarter-hours from the row start: 00:45 for a 00:00 start
                            // gives 2700/900 = 3.
                            int idx = (int) (WmTimeUtil.diffSeconds(tstamp, rowStartTime) / 900);
                            DataAvailabilityRowSegment daRowSegment = segments[idx];
                            daRowSegment.setAvailability(mapAvailable(pct));
                            daRowSegment.setPercentDataAvailable(pct);
                        }
                        break;

                    default:
                        break;

                }
            }

        }
    }


    /**
     * Retrieve an expression to be used as the fullkey in the query
     *
     * @param   con enterprise database connection 
     * @return  a string consisting of the dimension keys in the desired format (scalar or concatenated)
     */
    private String getFullKeySelector(Connection con) throws LocalizedException
    {
        // Built once per reporter and then reused, so prepareRows and buildSql share the same
        // expression.
        if (_fullKey == null)
        {
            WmEnterpriseField[] fields = getEntityKeyFields(con);

            StringBuffer keys = new StringBuffer();
            int nKeys = 0;

            for (int i=0; i<fields.length; i++)
            {
                // Each key field is prefixed with the inst alias, and the fields are joined with
                // ||'-'||. Fields A and B give inst.A||'-'||inst.B, while a single field gives
                // inst.A alone, with no separator.
                keys.append("inst.").append(fields[i].getFieldName());

                ++nKeys;
                if (i < fields.length - 1)
                    keys.append("||'-'||");
            }

            _fullKey = keys.toString();
        }

        return _fullKey;
    }


    /**
     * Retrieve instance table name
     *
     * @param   con enterprise database connection 
     * @return  instance table name
     */
    String getInstanceTableName(Connection con)
        throws LocalizedException
    {
        // Looked up only while the cache is still null. A null or empty result is rejected below
        // on every call.
        if (_instanceTableName == null)
            _instanceTableName = GetInstanceTableNameDAO.execute(con, _entityName);

        if (_instanceTableName == null || _instanceTableName.length() == 0)
        {
            String msg = "DataAvailabilityInstanceReporter.buildSql: could not find instance table name for entity " + _entityName;
            _logger.error(msg);
            throw new IllegalStateException(msg);
        }

        return _instanceTableName;
    }


    /**
     * Retrieve a list of Enterprise key fields for the specified entity (i.e. dimension)
     *
     * @param  con enterprise database connection
     * @return an array of WmEnterpriseField objects. 
     */
    private WmEnterpriseField[] getEntityKeyFields(Connection con)
        throws LocalizedException
    {
        // find enterprise fields mapped to the requested Enterprise dimension
        WmApiEntity entKey = new WmApiEntity(_entityName);

        // An empty or null result becomes a checked exception naming the datasource and entity, so
        // getFullKeySelector never builds an empty expression.
        WmEnterpriseField[] fields = (new WmEnterpriseFieldApi()).getDimensionKeyFields(con, entKey);

        if (fields == null || fields.length == 0)
        {
            throw new LocalizedException("availability.no_key_mappings",
                                         _datasourceSpec.getName(),
                                         _entityName);
        }

        return fields;
    }


    /**
     * Validate the datasource name provided by the user.
     *
     * @param  con database connection.
     * @param  datasourceName Enterprise datasource name.
     */ 
    private void validateDataSourceName(Connection con, String datasourceName)
        throws LocalizedException
    {
        // find datasource with the given name 
        String SQL = new StringBuffer()
                           .append("SELECT active, deleted, local\n")    // 0: active, 1: deleted, 2: local
                           .append("  FROM pe_datasource\n")
                           .append(" WHERE datasource_name = @datasource_name")
                           .toString();

        WmSqlQuery sqlQry = new WmSqlQuery(SQL);
        sqlQry.bind("datasource_name", datasourceName);
        String[] result = (String[]) sqlQry.execute(con, new WmSqlResultProcessor(){
            public Object processResult(ResultSet rs) throws SQLException
            {
                String[] result = null;

                // Only the first matching row is read; any further rows with the same name are
                // ignored.
                if (rs.next())
                {
                    result = new String[3];

                    result[0] = rs.getString(1);
                    result[1] = rs.getString(2);
                    result[2] = rs.getString(3);
                }

                return result;
            }
        });

        // No matching row means the name is unknown.
        if (result == null)
        {
            throw new LocalizedException("availability.unknown_datasource",
                                         datasourceName);
        }

        // valid datasources are active, not deleted and not "local"
        boolean isActive = "Y".equals(result[0]);
        // "Y".equals treats a null column as not 'Y': a null active flag fails the check, while a
        // null deleted or local flag passes it.
        boolean isDeleted = "Y".equals(result[1]);
        boolean isLocal = "Y".equals(result[2]);

        if (isActive && !isDeleted && !isLocal)
            return;

        // we covered all the valid cases,
        // so now just provide the invalid datasource error
        throw new LocalizedException("availability.invalid_datasource", datasourceName);

    }


    /**
     * Retrieve the frequency type for the current entity
     *
     * @return  a frequency type identifier
     */
    protected int getFrequencyType()
    {
        // Checks hourly, then 30-minute, then 15-minute. Any other frequency throws, so callers
        // only ever see 1, 2 or 3. _freq must have been loaded by getReport first.
        int freqTag = 0;

        if (_freq.isHourly())
            freqTag = HOURLY_FREQ_ID;
        else if (_freq.is30Minute())
            freqTag = HALF_HOURLY_FREQ_ID;
        else if (_freq.is15Minute())
            freqTag = QTR_HOURLY_FREQ_ID;
        else
        {
            _logger.error("Error: Data Availability could not be determined due to unsupported enterprise data frequency (" +
                            _freq.getFrequencyTag() + ")");
            throw new LocalizedRuntimeException("availability.unsupported_enterprise_frequency");
        }

        return freqTag;
    }
    
}
