/*
 * Reads and writes remote auto-download settings over a JDBC connection supplied by the caller. It
 * closes only the statements and result sets it creates, never the connection. Create, update and
 * import all go through createUpdateRemoteAutoDownload, which binds one setting to a five-argument
 * stored procedure. Delete calls a second procedure with just a datasource name and a schedule id.
 * Reads go through readDB, where a null datasource name picks the all-datasources query, and
 * buildRemoteAutoDownloads turns each row into a RemoteAutoDownload by column position. SQL
 * failures are logged with their bind values and passed to WmApiUtil.handleUnexpectedSQLException.
 */
package com.jalnorex.prospect.enterprise.api.autoDownloadImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.RemoteAutoDownload;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Data Method Object that does the SQL interaction with the database for
 * Remote Auto download way import implementation.
 * <p>
 * Write operations (update/create, delete) go through stored procedures
 * keyed by datasource and schedule id.
 * <p>
 * There are also separate import/export functions for backup/restore purposes.
 * <p>
 * For the get operation the settings are read with prepared statements, one
 * query for a single datasource and one for all datasources.
 */
public class RemoteAutoDownloadDAO {
    
    private static final Logger _logger = LogHelper.getLogger(RemoteAutoDownloadDAO.class);

    /**
     * Placeholders are bound in this order: datasource name, schedule id, result folder (path or
     * id), auto-organize string and a Y/N backload flag.
     */
    private static final String UPDATE_AUTODOWNLOAD_PROC_CALL = 
        "{ call pe_result_manager.update_auto_downloaded_setting(?, ?, ?, ?, ?) } ";

    /**
     * Selects one datasource's settings. buildRemoteAutoDownloads reads these columns by position,
     * so reordering them here means changing that method too. The folder path comes from the
     * database function applied to the folder reached from the result folder id through
     * pm_document. These are inner joins, so a setting with no matching document and folder row is
     * not returned.
     */
    private static final String SELECT_AUTODOWNLOAD_ROWS = 
        "SELECT a.remote_schedule_id,\n" +
        "       a.result_folder_id,\n" +
        "       a.auto_organize_str,\n" +
        "       a.backload,\n" + 
        "       pe_folder.FS_LookupPathbyFolderID(f.id)\n" +         
        "  FROM pe_auto_downloaded_settings a,\n" +
        "       pe_datasource b,\n" +
        "       pm_document d,\n" +
        "       pm_folder f\n" +
        " WHERE a.datasource_id = b.datasource_id\n" +
        "   AND b.datasource_name = ?\n" +
        "   AND d.document_fk = f.id\n" +          
        "   AND d.document_id = a.result_folder_id";
    
    /**
     * Uses the same joins with no name filter and puts the datasource name first as column 1,
     * which is why one extra column is read when dsName is null.
     */
    private static final String SELECT_ALL_AUTODOWNLOAD_ROWS = 
        "SELECT b.datasource_name,\n" +
        "       a.remote_schedule_id,\n" +
        "       a.result_folder_id,\n" +
        "       a.auto_organize_str,\n" +
        "       a.backload,\n" +         
        "       pe_folder.FS_LookupPathbyFolderID(f.id)\n" +         
        "  FROM pe_auto_downloaded_settings a,\n" +
        "       pe_datasource b,\n" +
        "       pm_document d,\n" +
        "       pm_folder f\n" +
        " WHERE a.datasource_id = b.datasource_id\n" +
        "   AND d.document_fk = f.id\n" +          
        "   AND d.document_id = a.result_folder_id";    
    
    /**
     * The datasource name and schedule id together pick the setting to delete.
     */
    private static final String DELETE_AUTODOWNLOAD_PROC_CALL = 
        "{ call pe_result_manager.delete_auto_downloaded_setting(?, ?) } ";    

    public RemoteAutoDownloadDAO() {
    }

    /**
     * Create and update share one stored-procedure call, so this class makes no distinction
     * between a new setting and an existing one.
     */
    public boolean createRemoteAutoDownload(final Connection connection, final RemoteAutoDownload rad) throws LocalizedException {
        return createUpdateRemoteAutoDownload(connection, rad);
    }

    public boolean updateRemoteAutoDownload(final Connection connection, final RemoteAutoDownload rad) throws LocalizedException {
        return createUpdateRemoteAutoDownload(connection, rad);
    }
    
    /**
     * Import the remote autodownload settings.
     * @param connection jdbc connection
     * @param imported array of remote auto download settings
     * @return number of settings imported
     * @throws LocalizedException
     */
    public int importRemoteAutoDownload(final Connection connection, final RemoteAutoDownload[] imported) throws LocalizedException {
        // Null entries inside the array are skipped, but a null array itself is rejected with an
        // unchecked exception rather than a LocalizedException.
        if (imported == null) {
            //a null import array is not supported
            throw new IllegalArgumentException("importRemoteAutoDownload: null import array");
        }
        int nImported = 0;
        for (int i = 0; i < imported.length; i++) {
            final RemoteAutoDownload rad = imported[i];
            if (rad != null) {
                // isValid needs a non-blank datasource and a schedule id other than -1. Any other
                // setting is logged at debug level and left out of the count.
                if (rad.isValid()) {
                    createUpdateRemoteAutoDownload(connection, rad);
                    // Example: an array holding a null, a setting with schedule id -1 and one
                    // complete setting returns 1, logged as imported 1 out of 3.
                    nImported++;
                }
                else if (_logger.isDebugEnabled()) {
                    _logger.debug(new StringBuffer()
                        .append("importRemoteAutoDownload: invalid setting: ")
                        .append(rad)
                        .toString());
                }
            }
        }
        if (_logger.isDebugEnabled()) {
            _logger.debug(new StringBuffer()
                .append("importRemoteAutoDownload: imported ")
                .append(nImported)
                .append(" out of ")
                .append(imported.length)
                .append(" settings")
                .toString());
        }
        return nImported;
    }
    
    /**
     * Binds the setting's values in procedure order and runs the call. It returns true on success;
     * when an SQLException is caught, it logs the bind values and hands the exception to
     * handleSQLException before returning false.
     */
    public boolean createUpdateRemoteAutoDownload(final Connection connection, final RemoteAutoDownload rad) throws LocalizedException {
        
        final String proc = UPDATE_AUTODOWNLOAD_PROC_CALL;
        CallableStatement callableStatement = null;
        try {
            long start = System.currentTimeMillis();
        
            callableStatement = connection.prepareCall(proc);
            
            // The running index keeps positions in step with the placeholders, because parameter 3
            // can take either of two types.
            int i = 1;
            callableStatement.setString(i++, rad.getDatasource());
            callableStatement.setInt(i++, rad.getScheduleId());
            // A known folder path takes precedence and is bound as a string. Only when the path is
            // null is the numeric folder id bound in the same slot. Settings built by
            // buildRemoteAutoDownloads carry the path from the query, so they are written by path
            // unless that column was null.
            if (rad.getResultFolderPath() != null) {
                callableStatement.setString(i++, rad.getResultFolderPath());
            }
            else {
                callableStatement.setInt(i++, rad.getResultFolderId());
            }
            callableStatement.setString(i++, rad.getAutoOrganize());
            // Backload is stored as Y or N. buildRemoteAutoDownloads reads the same column back
            // and treats any value other than Y as false.
            callableStatement.setString(i++, (rad.isBackload() ? "Y" : "N"));
            
            callableStatement.execute();
            // Timing starts before prepareCall, so the logged milliseconds include preparing the
            // statement as well as executing it.
            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);
                _logger.debug(new StringBuffer()
                    .append(proc).append("dbCall (ms): ").append(delta)
                    .toString());
            }
        }
        
        catch (SQLException e) {
            _logger.error(new StringBuffer()
                .append(proc)
                .append(" bind vars = ")
                .append(" 1: ").append(rad.getDatasource()).append("\n")
                .append(" 2: ").append(rad.getScheduleId()).append("\n")
                .append(" 3: ").append(rad.getResultFolderId()).append("\n")
                .append(" 4: ").append(rad.getAutoOrganize()).append("\n")
                .append(" 5: ").append(rad.isBackload()).append("\n")                
                .toString());
            handleSQLException(proc, e, rad);
            return false;
        } finally {
            WmSqlUtil.closeStatement(callableStatement);
        }
        return true;        
    }
    
    /**
     * The key's name becomes the readDB filter, so a key whose name is null reads every
     * datasource.
     */
    public List getRemoteAutoDownload(final Connection connection, final WmDataSourcePk serverKey) throws LocalizedException {
        final String dsName = serverKey.getName();
        return readDB(connection, dsName);
    }
    
    /**
     * Null selects the query across all datasources, and each row then supplies its own datasource
     * name.
     */
    public List getAllRemoteAutoDownload(final Connection connection) throws LocalizedException {
        return readDB(connection, null);
    }
    
    private List readDB(final Connection connection, final String dsName) throws LocalizedSQLException {
        
        List radList = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String sql = null;
        // Stays empty for the all-datasources query, so log lines then show only the SQL.
        String bind = "";
        try {
            long start = System.currentTimeMillis();
            if (dsName != null) {
                sql = SELECT_AUTODOWNLOAD_ROWS;
                stmt = connection.prepareStatement(sql);
                stmt.setString(1, dsName);
                bind = new StringBuffer()
                    .append(", bind=")
                    .append(dsName)
                    .toString();
            }
            else {
                sql = SELECT_ALL_AUTODOWNLOAD_ROWS;
                stmt = connection.prepareStatement(sql);                
            }
            rs = stmt.executeQuery();
            // dsName tells the builder whether column 1 holds the datasource name or the row
            // starts with the schedule id.
            radList = buildRemoteAutoDownloads(rs, dsName);
            long end = System.currentTimeMillis();
            int delta = (int)(end - start);
            if (_logger.isDebugEnabled()) {
                _logger.debug(new StringBuffer()
                    .append(sql)
                    .append(bind)
                    .append(", dbRead (ms): ")
                    .append(delta)
                    .toString());
            }
        }
        catch (SQLException e) {
            _logger.error(new StringBuffer()
                    .append("FAILED SQL: ")
                    .append(sql)
                    .append(bind)
                    .toString());
            WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
            
        } finally {
           // The statement and result set are closed whether the read succeeded or failed.
           WmSqlUtil.closeObjects(stmt, rs);
        }       
        // An empty result gives an empty list rather than null.
        return radList;
    }
    
    private List buildRemoteAutoDownloads(final ResultSet resultSet, final String dsName) throws SQLException {
        final List settings = new LinkedList();
         
        while (resultSet.next()) {
            final RemoteAutoDownload rad = new RemoteAutoDownload();
            
            int index = 1;
            
            // the datasource name column is only selected when reading all datasources
            rad.setDatasource(dsName == null ? resultSet.getString(index++) : dsName);
            // After the optional name column come schedule id, folder id, auto-organize string,
            // backload flag and folder path. With dsName set, the schedule id is column 1;
            // otherwise it is column 2.
            rad.setScheduleId(resultSet.getInt(index++));
            rad.setResultFolderId(resultSet.getInt(index++));
            rad.setAutoOrganize(resultSet.getString(index++));
            rad.setBackload("Y".equals(resultSet.getString(index++)));
            // The setter strips trailing slashes, so a looked-up path "/a/b/" is stored as "/a/b".
            rad.setResultFolderPath(resultSet.getString(index++));
            
            settings.add(rad);
        }
        return settings;
    }
    
    /**
     * Deletes by the datasource name from serverKey and the schedule id from rad; the setting's
     * own datasource field is not read.
     */
    public boolean deleteRemoteAutoDownload(final Connection connection, final WmDataSourcePk serverKey, final RemoteAutoDownload rad) throws LocalizedException {

        final String proc = DELETE_AUTODOWNLOAD_PROC_CALL;
        CallableStatement callableStatement = null;
        
        try {
            long start = System.currentTimeMillis();
    
            callableStatement = connection.prepareCall(proc);
            
            callableStatement.setString(1, serverKey.getName());
            callableStatement.setInt(2, rad.getScheduleId()); 
    
            callableStatement.execute();
            
            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);
                _logger.debug(new StringBuffer()
                    .append(proc).append("dbCall (ms): ").append(delta)
                    .toString());
            }
        }
        catch (SQLException e) {
            _logger.error(new StringBuffer()
                .append(proc)
                .append(" bind vars = ")
                .append(" 1: datasource=").append(serverKey.getName()).append("\n")
                .append(" 2: scheduleid=").append(rad.getScheduleId()).append("\n")
                .toString());
            WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
            return true;
        } finally {
            WmSqlUtil.closeStatement(callableStatement);
        }
        return true;
    }
    
    private void handleSQLException(final String proc,
                                    final SQLException e,
                                    final RemoteAutoDownload autoDownloadSettings) throws LocalizedException
                                    {
        // Sends write-procedure failures to the same shared handler that reads and deletes use.
        WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
    }
}
