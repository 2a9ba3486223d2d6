package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.dao.GetRemoteInstancesDAO;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The DARemoteInstanceReporter class implements the getReport() method for
 * instance based availability reports; subclasses supply the SQL.
 */
abstract public class DARemoteInstanceReporter extends DARemoteReporter
{
    /**
     * DATE_FORMATTER- formats the query start and end dates.
     */
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Constructor
     * 
     * @param request DataAvailabilityRequest
     */
    public DARemoteInstanceReporter(final DataAvailabilityRequest request)
    {
        super(request);
    }

    /**
     * This is the top-level public method for building AVAILABILITY reports.
     * It prepares one row per remote instance, runs the query built by
     * buildSql() to fill the row segments, optionally drops rows without
     * missing data and returns the sorted rows.
     * 
     * @param connection Connection
     * @return DataAvailabilityRow[]
     */
    public DataAvailabilityRow[] getReport(final Connection connection) throws LocalizedException
    {

        final long startTime = System.currentTimeMillis();
        DataAvailabilityRow[] result = null;
        try {
            // build _rowMap
            prepareRows(connection);

            String sqlToRun = WmSqlUtil.tagSql(buildSql(connection), WmSqlUtil.getTag("AVAILABILITY"));

            WmSqlQuery query = new WmSqlQuery(sqlToRun);
            // process string replace params
            synchronized (DATE_FORMATTER) {
                query.bind("start_date", DATE_FORMATTER.format(_rowBuilder.getQueryStartTime()));
                query.bind("end_date", DATE_FORMATTER.format(_rowBuilder.getQueryEndTime()));
            }
            // The file type is upper-cased to match UPPER(wfc.file_type) in the templates.
            query.bind("filetype", _request.getFileType().getName().toUpperCase());

            // This object is passed as the result handler, so the subclass processResult fills the
            // segments during execute.
            query.execute(connection, this);

            // if user said to, attempt to discard everything which had no
            // missing data
            final Collection daRows = _rowMap.values();
            if (!daRows.isEmpty()) {
                if (_request.isRestrictedToRowsWithMissingData()) {
                    Iterator iter = daRows.iterator();
                    while (iter.hasNext()) {
                        DataAvailabilityRow daRow = (DataAvailabilityRow) iter.next();
                        if (!shouldKeepRow(daRow)) {
                            // Removing through the iterator of _rowMap.values() also removes the
                            // entry from _rowMap.
                            iter.remove();
                        } // if
                    } // while
                } // if
            } // if

            // Sort the resulting row data and return it.
            result = daRows.isEmpty() ? null : sortResults();
            if (result == null || result.length == 0) {
                // An empty report is raised as an error rather than returned, so callers never
                // receive null or an empty array.
                throw new LocalizedRuntimeException("availability.no_data");
            }
        } finally {
            if (_logger.isDebugEnabled()) {
                final long endTime = System.currentTimeMillis();
                _logger.debug("RemoteInstanceReporter: report generated in " + (endTime - startTime) + " ms.");
            }
        }

        return result;
    }

    /**
     * Rebuilds _rowMap with one row per remote instance of the requested file type, restricted to
     * da_show enabled entities when the schema supports it.
     */
    protected void prepareRows(Connection connection) throws LocalizedException
    {
        _rowMap.clear();

        List entityList = null;
        // A null entity list is passed when da_show is unsupported.
        if (isDaShowSupported(connection)) {
            entityList = getDaShowEnabledEntities(connection);
        }

        final List instanceList = GetRemoteInstancesDAO.execute(connection, _request.getFileType().getName().toUpperCase(), entityList);
        if (!instanceList.isEmpty()) {
            for (final Iterator iter = instanceList.iterator(); iter.hasNext();) {
                final String instanceId = (String) iter.next();
                final DataAvailabilityRow row = _rowBuilder.buildRow(instanceId, _request.getFileType(), instanceId);
                // Rows are keyed by description, and the instance id is passed as that
                // description; a repeated instance id replaces the earlier row.
                _rowMap.put(row.getDescription(), row);
            }
        }
    }

    abstract protected String buildSql(final Connection connection);
}
