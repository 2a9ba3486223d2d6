package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.dao.DoesTableExistDAO;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.MissingDataRow;
import com.jalnorex.prospect.enterprise.api.dao.GenerateRemoteMissingDataDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEntityTablesWithDAShowDAO;
import com.jalnorex.prospect.enterprise.api.dao.IsDAShowSupportedDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Reports missing data in a range of dates for a remote account.
 */
public class DARemoteMissingDataReporter implements WmSqlResultProcessor {

    // Query result tags.
    private static final int FULLKEY_TAG = 2;
    /**
     * Column positions in both templates; position 1, instance_id, is never read.
     */
    private static final int FILETYPE_TAG = 3;
    private static final int FREQUENCY_TAG = 4;
    private static final int ENTITY_TAG = 5;
    private static final int TSTAMP_TAG = 6;

    /**
     * Lists every expected (instance, file type, timestamp) slot from the temp table, then MINUS
     * the slots that received data. What remains is the missing data. Daily data is truncated to
     * the day so that it matches daily slots.
     */
    private static final String SQL_TEMPLATE_NO_DA_SHOW =
        "SELECT wic.instance_id,\n" +
        "       wic.fullkey,\n" +
        "       wfc.file_type,\n" +
        "       wfc.frequency,\n" +
        "       wfc.entity_name,\n" +
        "       tmp.tstamp\n" +
        "  FROM xwm_avail_data_tmp   tmp,\n" +
        "       wm_file_control      wfc,\n" +
        "       wmn_instance_context wic\n" +
        " WHERE tmp.file_type_id = wfc.file_type_id\n" +
        "   AND wic.context_id = (SELECT context_id\n" +
        "                           FROM wmn_context\n" +
        "                          WHERE context_use='S')\n" +
        "   AND wic.entity_id = wfc.entity_id\n" +
        "MINUS\n" +
        "SELECT DISTINCT wad.instance_id,\n" +
        "       wic.fullkey,\n" +
        "       wfc.FILE_TYPE,\n" +
        "       wfc.frequency,\n" +
        "       wfc.entity_name,\n" +
        "       DECODE(wfc.FREQUENCY, 'Daily', TRUNC(wad.timestamp), wad.timestamp) tstamp\n" +
        "  FROM wm_file_control      wfc,\n" +
        "       wm_available_data    wad,\n" +
        "       wmn_instance_context wic\n" +
        " WHERE wfc.file_type_id = wad.file_type_id\n" +
        "   AND wic.context_id = (SELECT context_id\n" +
        "                           FROM wmn_context\n" +
        "                          WHERE context_use='S')\n" +
        "   AND wic.instance_id = wad.instance_id\n";

    private static final String SQL_TEMPLATE_WITH_DA_SHOW =
        "SELECT wic.instance_id,\n" +
        "       wic.fullkey,\n" +
        "       wfc.file_type,\n" +
        "       wfc.frequency,\n" +
        "       wfc.entity_name,\n" +
        "       tmp.tstamp\n" +
        "  FROM xwm_avail_data_tmp   tmp,\n" +
        "       wm_file_control      wfc,\n" +
        "       wmn_instance_context wic,\n" +
        "       wmn_entity           wme,\n" +
        "       (@DA_SHOW_QUERY@)    dash\n" +
        " WHERE tmp.file_type_id = wfc.file_type_id\n" +
        "   AND wic.context_id = (SELECT context_id\n" +
        "                           FROM wmn_context\n" +
        "                          WHERE context_use='S')\n" +
        "   AND wic.entity_id = wfc.entity_id\n" +
        "   AND wme.entity_id = wfc.entity_id\n" +
        "   AND dash.table_name = UPPER(wme.entity_table)\n" +
        "   AND dash.instance_id = wic.instance_id\n" +
        "MINUS\n" +
        "SELECT DISTINCT wad.instance_id,\n" +
        "       wic.fullkey,\n" +
        "       wfc.FILE_TYPE,\n" +
        "       wfc.frequency,\n" +
        "       wfc.entity_name,\n" +
        "       DECODE(wfc.FREQUENCY, 'Daily', TRUNC(wad.timestamp), wad.timestamp) tstamp\n" +
        "  FROM wm_file_control      wfc,\n" +
        "       wm_available_data    wad,\n" +
        "       wmn_instance_context wic,\n" +
        "       wmn_entity           wme,\n" +
        "       (@DA_SHOW_QUERY@)    dash\n" +
        " WHERE wfc.file_type_id = wad.file_type_id\n" +
        "   AND wic.context_id = (SELECT context_id\n" +
        "                           FROM wmn_context\n" +
        "                          WHERE context_use='S')\n" +
        "   AND wic.instance_id  = wad.instance_id\n" +
        "   AND wad.entity_id    = wme.entity_id\n" +
        "   AND dash.table_name  = UPPER(wme.entity_table)\n" +
        "   AND dash.instance_id = wad.instance_id\n";

    // Temp table name
    private static final String TEMP_TABLE_NAME = "XWM_AVAIL_DATA_TMP";

    /**
     * The request object.
     */
    private DataAvailabilityRequest _request;

    /**
     * The start date used for the time range for the report.
     */
    private Timestamp _startDate;

    /**
     * The end date used for the time range of the report.
     */
    private Timestamp _endDate;

    /**
     * Logger. It is the logger of DataAvailabilityImpl rather than one named
     * after this class.
     */
    protected static final Logger _logger = 
      LogHelper.getLogger(com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl.DataAvailabilityImpl.class);

    /**
     * Constructor that takes a request for a report.
     * 
     * @param request a <code>DataAvailabilityRequest</code>.
     */
    public DARemoteMissingDataReporter(DataAvailabilityRequest request) {
        // The request dates are copied into Timestamps so that the stored procedure call gets SQL
        // types.
        super();
        _request = request;
        _startDate = new Timestamp(request.getStartDate().getTime());
        _endDate = new Timestamp(request.getEndDate().getTime());
    }

    /**
     * Method to generate a missing data report. This is the <Remote> version.
     * 
     * @param connection a <code>Connection</code>, connected to the Availability
     *            database.
     * @return a <code>MissingDataRow[]</code>, never null.
     * @throws LocalizedException if the temp table does not exist.
     * @throws LocalizedRuntimeException if no data can be found.
     */
    public MissingDataRow[] getReport(Connection connection)
        throws LocalizedException {

        // Holds the start time until the finally block turns it into the elapsed time.
        long duration = System.currentTimeMillis();
        String fileTypeString = null;
        WmFileType fileType = _request.getFileType();
        // With no file type, null is passed to the generator.
        if (fileType != null) {
            fileTypeString = fileType.getName();
        }
        // The temp table must be filled by GenerateRemoteMissingDataDAO before the query runs,
        // because the query reads the expected slots from it.
        try {
            // Check if the temp table for sprocs exists.
            if (DoesTableExistDAO.execute(connection, TEMP_TABLE_NAME))
                // Generate missing data.
                GenerateRemoteMissingDataDAO.execute(connection, _startDate, _endDate, 
                    fileTypeString);
            else
                throw new LocalizedException(
                    "availability.missing_server_component");
            // buildSql checks DA_SHOW support each time; this class does not cache it.
            WmSqlQuery query = new WmSqlQuery(buildSql(connection));
            MissingDataRow[] report =
                (MissingDataRow[]) query.execute(connection, this);

            // No rows means there was no data.
            if (report == null || report.length == 0)
                throw new LocalizedRuntimeException(
                    "availability.no_data");
            // An empty result never reaches the caller; it is turned into a runtime exception just
            // above.
            return report;

        } finally {
            // Runs on success and on failure alike, so the timing is logged and the commit is
            // attempted even after an exception.
            if (_logger.isDebugEnabled()) {
                duration = System.currentTimeMillis() - duration;
                _logger.debug(
                    new StringBuffer("RemoteMissingDataReporter: report generated in ")
                    .append(duration).append(" ms.").toString());
            }
            // Commit the transaction; close the connection if that fails.
            try {
                // The commit runs even when the report failed.
                connection.commit();
            } catch (SQLException ex) {
                _logger.error(
                    new StringBuffer("RemoteMissingDataReporter: sql error when committing transaction - ")
                    .append(ex.getMessage()).toString());

                // A failed commit is only logged and the connection closed. The original
                // exception, or the report, still propagates.
                WmSqlUtil.closeConnection(connection);
            }
        }
    }

    /**
     * This method implements <code>WmSqlResultProcessor.processResult</code>.
     * 
     * @param rs a <code>ResultSet</code>.
     * @return a <code>MissingDataRow[]</code> object
     * @throws SQLException if there is an access problem with the result set.
     */
    public Object processResult(ResultSet rs) throws SQLException {

        // Never null on return; an empty result set gives an empty array.
        MissingDataRow[] result = null;
        List daRowList = new ArrayList();
        while (rs.next()) {
            String fileType;
            String frequency;
            String fullKey;
            String entityName;
            java.sql.Timestamp tstamp;
            MissingDataRow curRow = null;
            // Created on each row but never used.
            List daRowList2 = new ArrayList();

            fileType = rs.getString(FILETYPE_TAG);
            frequency = rs.getString(FREQUENCY_TAG);
            fullKey = rs.getString(FULLKEY_TAG);
            entityName = rs.getString(ENTITY_TAG);
            tstamp = rs.getTimestamp(TSTAMP_TAG);

            curRow =
                new MissingDataRow(fileType, frequency,
                    entityName, fullKey, tstamp);
            daRowList.add(curRow);

        }
        // Sizing the array exactly means toArray fills it in place and returns it.
        result = new MissingDataRow[daRowList.size()];
        result = (MissingDataRow[]) daRowList.toArray(result);
        return result;
    }

    /**
     * Builds the missing-data SQL. DA_SHOW support and tables are queried on every call, without
     * the caching done in DARemoteReporter.
     */
    protected String buildSql(Connection connection) {
        String result = null;
        // Check that the DA_SHOW column is a feature.
        if (IsDAShowSupportedDAO.execute(connection)) {
            // The dummy dual row keeps the union valid when the table list is empty, and makes
            // every table get a UNION prefix.
            String daShowQueryString = "SELECT    0   instance_id,\n" +
                                       "       'DUAL' table_name\n" +
                                       "  FROM dual";
            // Get the list of entities with the da-show feature turned on.
            List entityTableList = GetEntityTablesWithDAShowDAO.execute(connection);
            for (Iterator it = entityTableList.iterator(); it.hasNext(); ) {
                // Build a string that consists of SELECT statements from the
                // DA-SHOW-enabled tables.
                if (daShowQueryString.length() != 0)
                    daShowQueryString = (daShowQueryString + "\nUNION") + "\n";
                String tableName = (String)it.next();
                // The upper-cased name must match UPPER(wme.entity_table) in the template.
                daShowQueryString = (daShowQueryString + "SELECT instance_id, '") + tableName.toUpperCase();
                daShowQueryString = (daShowQueryString + "' AS table_name") + "\n";
                daShowQueryString = (daShowQueryString + "  FROM ") + tableName;
                daShowQueryString = (daShowQueryString + "\n WHERE da_show = 'Y'");
            }
            // Update the template with the query string and return the result.
            result = SQL_TEMPLATE_WITH_DA_SHOW.replaceAll("@DA_SHOW_QUERY@", daShowQueryString);
        } else {
            // DA-SHOW is not supported, so return the template without the modifications.
            result = SQL_TEMPLATE_NO_DA_SHOW;
        }    
                
        // This template has no order placeholder, so no further replacement is needed.
        return result;

    }
}
