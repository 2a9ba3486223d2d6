/*
 * Reads, imports and deletes report result records over a JDBC connection that the caller
 * supplies. Reading selects every row of the pe_report_results_vw view into WmReportResults
 * objects keyed by their result key, then passes that map to DocumentApi.getDocumentPermissions
 * before returning the values as an array. Writes go through the pe_result_manager stored
 * procedures: import_results handles one result or, in batches, many, and delete_results handles
 * removal. Each method times its database work for debug logging, hands any SQLException to
 * WmApiUtil.handleUnexpectedSQLException, and closes its statement in a finally block; the
 * connection is never closed here.
 */
package com.jalnorex.prospect.enterprise.api.reportResultsImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.documentImpl.DocumentApi;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResults;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Holds no state besides its logger, and every method takes its connection from the caller.
 */
public class ReportResultsApi {
    private final Logger _logger = LogHelper.getLogger(getClass());

    /**
     * Gets all report results together with their document permissions.
     *
     * @return WmReportResults[]
     */

    public WmReportResults[] getAllReportResults(Connection conn) throws LocalizedException {
        final String proc = "getAllReportResults: ";

        // The map is keyed by each row's WmReportResultsPk. It is what
        // DocumentApi.getDocumentPermissions receives and also the source of the returned array;
        // because it is a HashMap, the array does not follow the view's row order.
        HashMap map = new HashMap();

        // This must be initialized before the try block because the catch block logs it.
        String sql = "";
        // These are declared outside the try so the finally block can close them; they are still
        // null there if preparing the statement failed.
        PreparedStatement s = null;
        ResultSet rs = null;

        try {
            long start = System.currentTimeMillis();

   
            // The columns are read back by position 1 to 9 below, so the order of this select list
            // must match those getter indexes.
            sql = "SELECT result_folder, result_name, focal_entity_name, user_name, filename, datasource_name, report_result_id, report_id, folder_id FROM  pe_report_results_vw";
            s = conn.prepareStatement(sql);


            rs = s.executeQuery();
            while (rs.next()) {
                WmReportResults res = new WmReportResults();
                res.setPath(rs.getString(1));
                res.setName(rs.getString(2));
                res.setFocalEntityName(rs.getString(3));
                res.setUserName(rs.getString(4));
                res.setFileName(rs.getString(5));
                // Indexes 6 to 9 become key objects: the data source by name, and the result,
                // report definition and folder by integer id; getInt yields 0 for a SQL NULL id.
                res.setDataSourcePk(new WmDataSourcePk(rs.getString(6)));
                WmReportResultsPk pk = new WmReportResultsPk(rs.getInt(7));
                res.setReportResultsPk(pk);
                WmReportDefPk reportPk = new WmReportDefPk(rs.getInt(8));
                res.setReportDefPk(reportPk);
                WmFolderKey folderPk = new WmFolderKey(rs.getInt(9));
                res.setFolderPk(folderPk);

                // Each result is stored under the same key object that was just set on it.
                map.put(pk,res);
            }

            // This is skipped when the view returned no rows, so an empty view yields an empty
            // array and makes no permission query.
            if (!map.isEmpty()) {
                DocumentApi perm =  new DocumentApi();
                perm.getDocumentPermissions(conn, map, "Report Result");

            }

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                // Elapsed milliseconds are narrowed to int; start is captured even with debug
                // logging off, but the difference is only computed when it is on.
                int delta = (int) (end - start);
                _logger.debug(new StringBuffer().append(proc).append(", dbRead (ms): ").append(delta).toString());
            }

        }
        catch (SQLException e) {
            // The query has no bind variables, so the SQL text alone is enough context for the
            // debug log.
            if (_logger.isDebugEnabled()) {
                _logger.debug(new StringBuffer().append(proc).append(sql).toString());
            }
            WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
        }

        finally {
            // This runs on success and failure alike, releasing the statement and result set but
            // not the connection.
            WmSqlUtil.closeObjects(s, rs);
        }

        // The array is sized from the map so toArray fills it instead of allocating a new one; for
        // example, three distinct keys give a three-element array.
        WmReportResults[] result = new WmReportResults[map.size()];
        map.values().toArray(result);
        return result;

    }

    /**
     * Imports a single report result into the database.
     *
     * @param results -- the report result to import
     */

    public void createReportResults(Connection conn, WmReportResults results)
            throws LocalizedException {
        final String proc = "createReportResults: ";
        // The key is read once before the try so the catch block's debug log reports the same
        // value that is sent as parameter 7.
        WmReportDefPk reportId = results.getReportDefPk();
        String sql = null;
        CallableStatement s = null;

        try {
            long start = System.currentTimeMillis();

            // The seven parameters are user name, path, name, file name, focal entity name, data
            // source name and report definition id, in that order; importReportResults binds the
            // same order.
            sql = "{  call pe_result_manager.import_results(?, ?, ?, ?, ?, ?, ?) }";

            s = conn.prepareCall(sql);
            s.setString(1, results.getUserName());
            s.setString(2, results.getPath());
            s.setString(3, results.getName());
            s.setString(4, results.getFileName());
            s.setString(5, results.getFocalEntityName());
            // A data source key is required here, since its name is read directly.
            s.setString(6, results.getDataSourcePk().getName());
            // A result with no report definition key is sent as id 0, not SQL NULL.
            s.setInt(7, (reportId == null ? 0 : reportId.getId()));
            s.execute();

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int) (end - start);

                _logger.debug(new StringBuffer().append(proc).append("dbCall (ms): ").append(delta).toString());
            }

        }
        catch (SQLException e) {

            // The debug log rebuilds all seven bind values from the same getters, so it matches
            // what was sent.
            if (_logger.isDebugEnabled()) {
                _logger.debug(
                        new StringBuffer().append(proc)
                                .append(sql)
                                .append(" bind vars = ")
                                .append("1: ")
                                .append(results.getUserName())
                                .append("2: ")
                                .append(results.getPath())
                                .append("\n")
                                .append("3: ")
                                .append(results.getName())
                                .append("\n")
                                .append("4: ")
                                .append(results.getFileName())                     
                                .append("\n")
                                .append("5: ")
                                .append(results.getFocalEntityName())
                                .append("\n")
                                .append("6: ")
                                .append(results.getDataSourcePk().getName())
                                .append("\n")
                                .append("7: ")
                                .append(reportId == null ? 0 : reportId.getId())
                                .append("\n")
                                .toString());
            }

            WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
        }

        finally {
            // Only the statement is closed, because no result set is read from this procedure.
            WmSqlUtil.closeStatement(s);

        }

    }

    /**
     * Imports the given report results into the database, executing
     * the inserts in batches of 50.
     *
     * @param results -- the report results to import
     */

    public void importReportResults(Connection conn, WmReportResults[] results)
            throws LocalizedException {
        final String proc = "createReportResults: ";
        // This uses the same procedure and parameter order as createReportResults, but the
        // statement is prepared once and reused for every element.
        String sql = "{  call pe_result_manager.import_results(?, ?, ?, ?, ?, ?, ?) }";
        CallableStatement s = null;

        try {
            long start = System.currentTimeMillis();
            // This counts calls queued since the last executeBatch; it resets at 50, so no batch
            // holds more than 50 calls.
            int count = 0;

            s = conn.prepareCall(sql);

            for (int i = 0; i < results.length; ++i) {
                WmReportDefPk reportId = results[i].getReportDefPk();
                s.setString(1, results[i].getUserName());
                s.setString(2, results[i].getPath());
                s.setString(3, results[i].getName());
                s.setString(4, results[i].getFileName());
                s.setString(5, results[i].getFocalEntityName());
                s.setString(6, results[i].getDataSourcePk().getName());
                s.setInt(7, (reportId == null ? 0 : reportId.getId()));
                s.addBatch();

                // For example, 120 results send batches at the 50th and 100th elements, and the
                // final executeBatch then sends the remaining 20.
                if (++count == 50) {
                    s.executeBatch();
                    count = 0;
                }
            }

            // This flushes the remainder; when the array length is a multiple of 50, including an
            // empty array, it runs with nothing queued.
            s.executeBatch();

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int) (end - start);

                _logger.debug(new StringBuffer().append(proc).append("dbCall (ms): ").append(delta).toString());
            }

        }
        catch (SQLException e) {
            // Unlike createReportResults, this logs the error code and message without an
            // isDebugEnabled check, and it does not list the bind values.
            _logger.debug(
                    new StringBuffer().append(proc)
                            .append(sql)
                            .append("\nERROR CODE: ")
                            .append(e.getErrorCode())
                            .append("\nERROR MESSAGE: ")
                            .append(e.getMessage())
                            .toString());

            WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
        }

        finally {
            WmSqlUtil.closeStatement(s);
        }

    }


    /**
     * Deletes the specified report result
     *
     * @param result WmReportResults -- the report result to delete
     */

    public void deleteReportResult(Connection conn, WmReportResults result) throws LocalizedException {
        final String proc = "deleteReportResult: ";
        // delete_results takes the folder id, the result name and the result id, in that order.
        String sql = "{  call pe_result_manager.delete_results( ?, ?, ? ) }";
        CallableStatement s = null;

        try {
            long start = System.currentTimeMillis();


            s = conn.prepareCall(sql);
            // The folder key, name and result key must all be set; results built by
            // getAllReportResults fill all three.
            s.setInt(1, result.getFolderPk().getId());
            s.setString(2, result.getName());
            s.setInt(3, result.getReportResultsPk().getId());

            s.execute();


            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int) (end - start);

                _logger.debug(new StringBuffer().append(proc).append("dbCall (ms): ").append(delta).toString());
            }

        }
        catch (SQLException e) {
            _logger.debug(
                    new StringBuffer().append(proc)
                            .append(sql)
                            .append("\nERROR CODE: ")
                            .append(e.getErrorCode())
                            .append("\nERROR MESSAGE: ")
                            .append(e.getMessage())
                            .toString());

            WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
        }

        finally {
            WmSqlUtil.closeStatement(s);
        }

    }

}
