/*
 * Builds one availability row per traffic-mapped datasource of a single entity over the request's
 * time window. The constructor ties a DataAvailabilityReportBuilder to the entity. getReport
 * caches the mapped datasource names, binds the entity name and window bounds into the query, and
 * hands itself over as the result processor. processResult then feeds each status record into the
 * builder. getRows turns the builder's row map into rows, filling gaps, filtering and sorting.
 * processResult depends on getReport having set the cached list first.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;
import com.jalnorex.prospect.enterprise.api.dao.GetTrafficMappedDatasourcesDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DataAvailabilityEntityReporter implements WmSqlResultProcessor {
    private static final Logger _logger = LogHelper.getLogger(DataAvailabilityImpl.class);
    /**
     * SimpleDateFormat is not thread-safe, and this shared static instance is used by every
     * reporter, so each use holds its lock.
     */
    private static final SimpleDateFormat DATE_FORMATTER =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private DataAvailabilityRequest _request;
    /**
     * Accumulates segments per datasource name across all records; it also supplies the window
     * start and end that getReport binds.
     */
    private DataAvailabilityReportBuilder _builder;
    private WmCommonEntity _entity;

    // cached mapped datasource names
    private List _allDatasources;

    /**
     * Matches status records that overlap the window in one of three ways: starting inside it,
     * ending inside it, or spanning all of it. The first two ranges are trimmed by 1/3600 of a day
     * at one edge, so a record that only touches the window misses them. For example, a record
     * ending exactly at data_start fails the second range, and the third needs data_end after the
     * window end, so it is excluded. Records come back in start-time order, with datasources
     * interleaved.
     */
    private static final String SQL =
        "SELECT ds.datasource_name,\n" +
        "       ta.data_start,\n" +
        "       ta.data_end,\n" +
        "       ta.data_state\n" +
        "  FROM pe_traffic_agent_status ta,\n" +
        "       pe_entity e,\n" +
        "       pe_datasource ds\n" +
        " WHERE ta.entity_id = e.entity_id\n" +
        "   AND UPPER(e.entity_name) = UPPER(@entity_name)\n" +
        "   AND ds.datasource_id = ta.datasource_id\n" +
        "   AND ((ta.data_start BETWEEN TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n" +
        "                           AND (TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS') - 1/3600))\n" +
        "        OR\n" +
        "        (ta.data_end BETWEEN (TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS') + 1/3600)\n" +
        "                         AND TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS'))\n" +
        "        OR\n" +
        "        (ta.data_start < TO_DATE(@data_start, 'YYYY-MM-DD HH24:MI:SS')\n" +
        "         AND ta.data_end > TO_DATE(@data_end, 'YYYY-MM-DD HH24:MI:SS')))\n" +
        "ORDER BY ta.data_start, ta.entity_id ASC";
    /**
     * 1-based JDBC column indexes that must follow the SELECT list order.
     */
    private static final int DATASOURCE_NAME = 1;
    private static final int DATA_START = 2;
    private static final int DATA_END = 3;
    private static final int DATA_STATE = 4;

    /**
     * The builder is set to the entity here, before any record reaches it in processResult.
     */
    public DataAvailabilityEntityReporter(DataAvailabilityRequest request) {
        _request = request;
        _entity = request.getEntity();
        _builder = new DataAvailabilityReportBuilder(request);
        _builder.updateCurrentEntity(_entity);
    }

    public DataAvailabilityRow[] getReport(Connection conn) throws LocalizedException {
        long t0 = System.currentTimeMillis();
        try {
            // Fetch and cache the list of all datasources mapped to this entity.
            _allDatasources = GetTrafficMappedDatasourcesDAO.execute(_entity.getEntityName(), conn);

            // With no mapped datasource the query never runs, and the caller gets the
            // availability.no_entity_info error instead of an empty report.
            if (_allDatasources.isEmpty()) {
                _logger.warn("EntityReporter: entity " + _entity.getEntityName() + " is either not enabled or has no mapped traffic fields");
                throw new LocalizedException("availability.no_entity_info");
            }

            WmSqlQuery query = new WmSqlQuery(SQL);
            query.bind("entity_name", _entity.getEntityName());
            // The pattern must stay in step with the TO_DATE mask in SQL, or the bound strings
            // will not be read as intended.
            synchronized (DATE_FORMATTER) {
                query.bind("data_start", DATE_FORMATTER.format(_builder.getStartTime()));
                query.bind("data_end", DATE_FORMATTER.format(_builder.getEndTime()));
            }
            return (DataAvailabilityRow[])query.execute(conn, this);
        } finally {
            if (_logger.isDebugEnabled()) {
                _logger.debug("EntityReporter: report generated in " + (System.currentTimeMillis() - t0) + " ms.");
            }
        }
    }

    public Object processResult (ResultSet rs) throws SQLException {
        String currentDatasourceName = null;
        while (rs.next()) {
            String datasourceName = rs.getString(DATASOURCE_NAME);
            Timestamp dataStart = rs.getTimestamp(DATA_START);
            Timestamp dataEnd = rs.getTimestamp(DATA_END);
            String dataState = rs.getString(DATA_STATE);
            if (!datasourceName.equals(currentDatasourceName)) {
                currentDatasourceName = datasourceName;

            }
            // This runs for every record, not only when the name changes, because ORDER BY
            // data_start interleaves datasources and consecutive records can belong to different
            // rows.
            _builder.updateCurrentRow(currentDatasourceName, null);
            _builder.updateRow(dataStart, dataEnd, dataState);
        }
        return getRows();
    }

    private DataAvailabilityRow[] getRows() {
        long t0 = System.currentTimeMillis();
        List rowList = new ArrayList();
        boolean restrictedToMissingData = _request.isRestrictedToRowsWithMissingData();

        Map rowMap = _builder.getRowMap();

        // build a row for every mapped datasource, including those without status data
        for (Iterator it = _allDatasources.iterator(); it.hasNext();) {
            String datasourceName = (String)it.next();
            DataAvailabilityRowSegment[] segments = (DataAvailabilityRowSegment[])rowMap.get(datasourceName);
            // A datasource with no status record in the window has no map entry, so the builder
            // makes its row from scratch and it still appears in the report.
            if (segments == null) {
                segments = _builder.buildRow(datasourceName, null);
            }
            DataAvailabilityRow row = null;
            if (restrictedToMissingData) {
                if (shouldKeepRow(segments)) {
                    row = new DataAvailabilityRow(datasourceName, segments);
                }
            } else {
                row = new DataAvailabilityRow(datasourceName, segments);
            }
            if (row != null) {
                rowList.add(row);
            }
        }

        // now sort by the requested sort order
        if (rowList.size() > 1) {
            // Only DATA_COMPLETENESS_ORDER_KEY uses the missing-data comparator; every other key
            // falls back to the rows' natural order. Descending order comes from reversing the
            // ascending sort.
            switch (_request.getOrderKey()) {
            case DataAvailabilityApi.DATA_COMPLETENESS_ORDER_KEY:
                // sort by missing data
                Collections.sort(rowList, new DARowMissingDataComparator());
                break;
            default:
                // sort by the rows' natural order
                Collections.sort(rowList);
                break;
            }
            if (!_request.isAscending()) {
                Collections.reverse(rowList);
            }
        }
        // An empty list yields null, not an empty array. This happens, for example, when only rows
        // with missing data were requested and every mapped datasource is fully available.
        DataAvailabilityRow[] result =
            rowList.isEmpty() ? null : (DataAvailabilityRow[])rowList.toArray(new DataAvailabilityRow[rowList.size()]);
        int rowLength = 0;
        int nRows = rowList.size();
        if (nRows > 0) {
            // The logged row length is taken from the last row only.
            rowLength = ((DataAvailabilityRow)rowList.get(nRows-1)).getSegments().length;
        }
        if (_logger.isDebugEnabled()) {
            _logger.debug("EntityReporter: returning " + nRows+ " rows of length " + rowLength +
                          " in " + (System.currentTimeMillis() - t0) + " ms.");
        }
        return result;
    }

    /**
     * Returns true as soon as one segment is not FULL_DATA, which also ends the loop. An empty
     * segment array returns false, so such a row is dropped under the missing-data filter.
     */
    boolean shouldKeepRow(DataAvailabilityRowSegment[] segments) {
        boolean hasPartialData = false;
        for (int i = 0; !hasPartialData && i < segments.length; i++) {
            if (segments[i].getAvailability() != DataAvailabilityApi.FULL_DATA) {
                hasPartialData = true;
            }
        }
        return hasPartialData;
    }

}
