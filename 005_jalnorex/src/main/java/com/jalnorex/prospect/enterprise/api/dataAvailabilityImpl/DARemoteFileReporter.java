package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.dao.GetRemoteFileTypesDAO;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The DARemoteFileReporter class implements the getReport() method for
 * summary (file type) availability reports; subclasses supply the SQL.
 */
abstract public class DARemoteFileReporter extends DARemoteReporter
{
    /**
     * DATE_FORMATTER- formats the query start and end dates in the mask TO_DATE parses in the SQL.
     */
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Constructor
     * 
     * @param request DataAvailabilityRequest
     */
    public DARemoteFileReporter(final DataAvailabilityRequest request)
    {
        // The request and the row builder are kept by DARemoteReporter; _rowMap is filled only by
        // prepareRows.
        super(request);
    }

    /**
     * This is the top-level public method for building summary AVAILABILITY
     * reports. It prepares one row per remote file type, runs the query built
     * by buildSql() to fill the row segments, optionally drops rows without
     * missing data and returns the sorted rows.
     * 
     * @param connection Connection
     * @return DataAvailabilityRow[]
     */
    public DataAvailabilityRow[] getReport(final Connection connection) throws LocalizedException
    {
        // Timing covers the whole report, including the no-data failure, because it is logged in
        // finally.
        final long startTime = System.currentTimeMillis();
        DataAvailabilityRow[] result = null;
        try {
            // build _rowMap
            prepareRows(connection);
            // The tag marks the statement as coming from an AVAILABILITY report.
            String sqlToRun = WmSqlUtil.tagSql(buildSql(connection), WmSqlUtil.getTag("AVAILABILITY"));
            WmSqlQuery query = new WmSqlQuery(sqlToRun);
            // process string replace params
            synchronized (DATE_FORMATTER) {
                query.bind("start_date", DATE_FORMATTER.format(_rowBuilder.getQueryStartTime()));
                query.bind("end_date", DATE_FORMATTER.format(_rowBuilder.getQueryEndTime()));
            }
            // This object is passed as the result handler, so the subclass processResult fills the
            // segments during execute.
            query.execute(connection, this);
            // if user said to, attempt to discard everything which had no
            // missing data
            final Collection daRows = _rowMap.values();
            // Rows are filtered only after execute, since the segments are filled there. Removing
            // through the values() iterator removes the entries from _rowMap itself.
            if (!daRows.isEmpty() && _request.isRestrictedToRowsWithMissingData()) {
                Iterator iter = daRows.iterator();
                while (iter.hasNext()) {
                    DataAvailabilityRow daRow = (DataAvailabilityRow) iter.next();
                    if (!shouldKeepRow(daRow)) {
                        iter.remove();
                    }
                }
            }
            // Sort the resulting row data and return it.
            result = daRows.isEmpty() ? null : sortResults();
            // An empty map or an empty sorted result is reported as the unchecked
            // "availability.no_data" error, so a normal return is never null or empty.
            if (result == null || result.length == 0) {
                throw new LocalizedRuntimeException("availability.no_data");
            }
        } finally {
            if (_logger.isDebugEnabled()) {
                final long endTime = System.currentTimeMillis();
                _logger.debug("RemoteFileReporter: report generated in " + (endTime - startTime) + " ms.");
            }
        }
        return result;
    }

    /**
     * Rebuilds _rowMap with one row per remote file type, keyed by the file type name that the
     * FILETYPE column of the subclass queries returns.
     */
    protected void prepareRows(Connection connection) throws LocalizedException
    {
        // Clearing first means a second getReport call on the same instance does not keep rows
        // from the first.
        _rowMap.clear();
        final Map fileTypes = GetRemoteFileTypesDAO.execute(connection);
        for (final Iterator iter = fileTypes.values().iterator(); iter.hasNext();) {
            final WmFileType fileType = (WmFileType) iter.next();
            final DataAvailabilityRow row = _rowBuilder.buildRow(fileType.getName(), fileType, null);
            // If two file types share a name, the later one replaces the earlier.
            _rowMap.put(fileType.getName(), row);
        }
    }

    abstract protected String buildSql(final Connection connection);
}
