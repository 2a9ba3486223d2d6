/*
 * Every public method hands a lambda to one of two private call helpers. call(Call) takes an
 * enterprise connection, runs the work, turns localized failures into ReportFileAccessException
 * and closes the connection. call(ds, RemoteCall) runs inside it and adds a connection to the data
 * source's own database, or reuses the enterprise connection for the enterprise data source. For
 * the enterprise data source, getReportPath, getReportLogPath and getCSVReportPath fall back to
 * their single-argument variants. CSV requests resolve the report path first; toCsv then takes the
 * task's lock from the shared ReportFileAccessController, converts the report through csvOf and
 * registers a remote CSV file before it releases the lock. Of the public methods, only
 * getMaxReportSize bypasses both helpers.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.client.BadParamException;
import com.jalnorex.prospect.enterprise.api.client.RemoteReportTaskInfo;
import com.jalnorex.prospect.enterprise.api.client.RemoteUserInfo;
import com.jalnorex.prospect.enterprise.api.client.RemoteUserInfoImpl;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessApiBase;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessException;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;
import com.jalnorex.prospect.enterprise.api.dao.GetDownloadedSpoolFilePath;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseJobTaskListDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseLatestTaskDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseReportDocumentFileNameDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseReportFileNameDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseReportFileNameForResultDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseTaskHistoryDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseTaskInfoDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetJobLogFileNameDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetLogFileNameDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetProspectUserInfoDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetRemoteJobTaskListDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetRemoteReportFileNameDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetRemoteTaskHistoryDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetRemoteTaskInfoDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetReportSizeDAO;
import com.jalnorex.prospect.enterprise.api.dao.PublishRemoteTaskDAO;
import com.jalnorex.prospect.enterprise.api.dao.SetReportDownloadedDAO;
import com.jalnorex.prospect.enterprise.api.dao.TerminateJobListDAO;
import com.jalnorex.prospect.enterprise.api.dao.TerminateTaskListDAO;
import com.jalnorex.prospect.enterprise.api.dao.UpdateAutoDownloadedTaskDAO;
import com.jalnorex.prospect.enterprise.api.impl.CSVReportFileAccess;
import com.jalnorex.prospect.enterprise.api.impl.ReportFileAccessController;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Stateless session bean behind ReportFileAccessHome: the report, log and CSV files of report
 * tasks, their task lists, history and sizes, and task termination, each handed to the report
 * DAOs on a connection to the enterprise database, and for a remote data source also on a
 * connection to that data source's database (WmDataSourceApi), closed again after the call.
 * <p>
 * The enterprise data source itself is served by the enterprise variants. A remote task's report
 * and log files are the copies downloaded into the enterprise store; its CSV file is written beside
 * the report under the task's lock (ReportFileAccessController) and registered in the store.
 */
public class ReportFileAccessBean extends AbstractStatelessSessionBean implements ReportFileAccessApiBase
{
    private static final Logger _logger = LogHelper.getLogger(ReportFileAccessBean.class);

    /** The system value limiting the rows of a report the viewer shows; no value means no limit. */
    private static final String MAX_REPORT_SIZE = "MAX_REPORT_SIZE";

    /**
     * getMaxReportSize binds MAX_REPORT_SIZE to the placeholder; only the first row is read and
     * its value is parsed as a long.
     */
    private static final String SELECT_SYSTEM_VALUE_SQL = "SELECT value FROM wm_system_values_v WHERE name = ?";

    /**
     * Shared by every call on this bean instance: it looks data sources up by key and opens the
     * connections to their databases.
     */
    private final WmDataSourceApi _dsApi = new WmDataSourceApi();
    /**
     * Converts report XML files to CSV and registers the CSV file of a remote task; used only from
     * csvOf and toCsv.
     */
    private final CSVReportFileAccess _csv = new CSVReportFileAccess();

    /**
     * One unit of work on the enterprise connection; it may throw LocalizedException, so DAOs can
     * be called directly inside the lambda and call() maps their failures.
     */
    private interface Call<T>
    {
        T run(Connection connection) throws LocalizedException;
    }

    /**
     * Work on two connections: local is always the enterprise database and remote the data
     * source's. For the enterprise data source both are the same Connection object, and the
     * helpers, not the work, close them.
     */
    private interface RemoteCall<T>
    {
        T run(Connection local, Connection remote) throws LocalizedException;
    }

    /**
     * Runs the call on a connection to the enterprise database; the APIs' failures come back as
     * ReportFileAccessException.
     */
    private <T> T call(Call<T> call) throws BadParamException, ReportFileAccessException
    {
        // Null before the try so the finally can run even when getConnection fails;
        // closeConnection is then handed null.
        Connection connection = null;
        try {
            connection = WmDataSourceUtil.getConnection();
            return call.run(connection);
        } catch (BadParamException | ReportFileAccessException e) {
            // BadParamException and ReportFileAccessException, including those thrown by the work
            // itself or by a nested call, reach the caller unchanged.
            throw e;
        } catch (LocalizedException e) {
            // Checked and unchecked localized failures alike become ReportFileAccessException, one
            // of the two exceptions the public methods built on call() declare.
            throw ReportFileAccessException.localizedException(e);
        } catch (LocalizedRuntimeException e) {
            throw ReportFileAccessException.localizedException(e);
        } finally {
            // Runs on success and on failure, so the connection is given back even when the work
            // throws.
            WmSqlUtil.closeConnection(connection);
        }
    }

    /**
     * Runs the call with a connection to the database of the data source (the enterprise one for
     * the enterprise data source).
     */
    private <T> T call(WmDataSourceValue ds, RemoteCall<T> call) throws BadParamException, ReportFileAccessException
    {
        // Checked before any connection is taken, so a null data source is rejected without
        // database access.
        if (ds == null) {
            throw BadParamException.dataSource(null);
        }
        // The remote work is nested inside the local call, so the enterprise connection stays open
        // while the remote one is in use, and exception mapping and the final close happen once,
        // in call().
        return call(local -> {
            if (ds.isEnterpriseServer()) {
                // The enterprise data source needs no second connection: the same connection is
                // passed as both arguments and closed only once, by the outer call.
                return call.run(local, local);
            }
            Connection remote;
            try {
                // Reads the data source's record through the enterprise connection and opens a
                // connection to that data source's database.
                remote = _dsApi.getRemoteDataSourceConnection(local, ds.getDataSourcePk());
            } catch (LocalizedException e) {
                // A lookup or connect failure is reported as noRemoteConnection under the data
                // source's name, whatever the underlying LocalizedException said.
                throw ReportFileAccessException.noRemoteConnection(ds.getName());
            }
            try {
                return call.run(local, remote);
            } finally {
                // The remote connection is closed before the outer finally closes the local one,
                // so connections are released in reverse order of opening.
                WmSqlUtil.closeConnection(remote);
            }
        });
    }

    private static File file(String fileName)
    {
        // A null file name becomes a null File instead of the NullPointerException the File
        // constructor would throw, so a missing name reaches callers as null.
        return (fileName == null) ? null : new File(fileName);
    }

    public void ejbCreate()
    {
    }

    public File getReportPath(int taskId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> file(GetEnterpriseReportFileNameDAO.execute(c, taskId)));
    }

    public File getReportPathForResultId(int resultId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> file(GetEnterpriseReportFileNameForResultDAO.execute(c, resultId)));
    }

    public File getReportPath(int taskId, WmDataSourceValue dataSource) throws BadParamException, ReportFileAccessException
    {
        // The enterprise data source falls back to the enterprise tables; a null data source goes
        // on to call(), which rejects it with BadParamException.
        if (dataSource != null && dataSource.isEnterpriseServer()) {
            return getReportPath(taskId);
        }
        // A remote task's path is that of the downloaded copy, read through the local connection
        // only; the remote connection is still opened, so a data source that cannot be reached
        // fails this call.
        return call(dataSource, (local, remote) ->
            file(GetDownloadedSpoolFilePath.getReportFilePath(local, taskId, dataSource.getName())));
    }

    public File getReportDocumentPath(int documentId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> file(GetEnterpriseReportDocumentFileNameDAO.execute(c, documentId)));
    }

    public File getReportLogPath(int taskId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> file(GetLogFileNameDAO.execute(c, taskId)));
    }

    public File getReportLogPath(int taskId, WmDataSourceValue dataSource) throws BadParamException, ReportFileAccessException
    {
        // Same split as getReportPath: the enterprise data source reads the enterprise log name,
        // any other data source gets the path of its downloaded log copy.
        if (dataSource != null && dataSource.isEnterpriseServer()) {
            return getReportLogPath(taskId);
        }
        return call(dataSource, (local, remote) ->
            file(GetDownloadedSpoolFilePath.getLogFilePath(local, taskId, dataSource.getName())));
    }

    public File getJobLogPath(int jobId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> file(GetJobLogFileNameDAO.execute(c, jobId)));
    }

    public File getJobLogPath(int jobId, WmDataSourceValue dataSource) throws BadParamException, ReportFileAccessException
    {
        // Unlike the report and log paths, the job log name is read from the data source's own
        // database, which is the enterprise connection for the enterprise data source.
        return call(dataSource, (local, remote) -> file(GetJobLogFileNameDAO.execute(remote, jobId)));
    }

    public File getCSVReportPath(int taskId) throws BadParamException, ReportFileAccessException
    {
        // toCsv gets a null data source here, so the lock is requested with a null data source
        // name and the CSV file is not registered.
        return toCsv(taskId, null, getReportPath(taskId));
    }

    public File getCSVReportDocumentPath(int documentId) throws BadParamException, ReportFileAccessException
    {
        File report = getReportDocumentPath(documentId);
        // A document's CSV is converted without the task lock and without registration; a missing
        // document yields null.
        return (report == null) ? null : csvOf(report);
    }

    public File getCSVReportPath(int taskId, WmDataSourceValue dataSource) throws BadParamException, ReportFileAccessException
    {
        if (dataSource != null && dataSource.isEnterpriseServer()) {
            return getCSVReportPath(taskId);
        }
        // The report path resolved first is the downloaded copy; toCsv then converts it and
        // registers the CSV under this data source.
        return toCsv(taskId, dataSource, getReportPath(taskId, dataSource));
    }

    public File getSpoolReportPath(int taskId, WmDataSourceValue dataSource) throws BadParamException, ReportFileAccessException
    {
        // Reads the report file name recorded in the data source's own database, not the
        // downloaded copy that getReportPath returns.
        return call(dataSource, (local, remote) -> file(GetRemoteReportFileNameDAO.execute(remote, taskId)));
    }

    public List getTaskList(int jobId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> GetEnterpriseJobTaskListDAO.execute(c, jobId));
    }

    public List getTaskList(int jobId, WmDataSourceValue dataSource) throws BadParamException, ReportFileAccessException
    {
        return call(dataSource, (local, remote) -> GetRemoteJobTaskListDAO.execute(remote, jobId, dataSource.getName()));
    }

    public Object getLatestReport(int reportId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> GetEnterpriseLatestTaskDAO.execute(c, reportId));
    }

    public List getReportHistory(int reportId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> GetEnterpriseTaskHistoryDAO.execute(c, reportId));
    }

    public List getReportHistory(int reportId, WmDataSourceValue dataSource) throws BadParamException, ReportFileAccessException
    {
        return call(dataSource, (local, remote) -> GetRemoteTaskHistoryDAO.execute(remote, reportId, dataSource.getName()));
    }

    public ReportTaskInfo getTaskInfo(int taskId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> GetEnterpriseTaskInfoDAO.execute(c, taskId));
    }

    public RemoteReportTaskInfo getTaskInfo(int taskId, WmDataSourceValue dataSource) throws BadParamException, ReportFileAccessException
    {
        return call(dataSource, (local, remote) -> GetRemoteTaskInfoDAO.execute(remote, taskId, dataSource.getName()));
    }

    /**
     * The flag is the callers' deleteAfterTerminate: the tasks are also removed once terminated.
     */
    public void terminateTasks(List tasks, boolean forceful) throws BadParamException, ReportFileAccessException
    {
        // The lambda returns null only because Call must produce a value; call()'s result is
        // discarded.
        call(c -> { TerminateTaskListDAO.execute(c, tasks, forceful); return null; });
    }

    public void terminateTasks(List tasks, boolean forceful, WmDataSourceValue dataSource)
        throws BadParamException, ReportFileAccessException
    {
        // Termination runs against the data source's own database, or the enterprise one for the
        // enterprise data source.
        call(dataSource, (local, remote) -> { TerminateTaskListDAO.execute(remote, tasks, forceful); return null; });
    }

    /**
     * The flag is the callers' deleteAfterTerminate: the jobs' tasks are also removed once
     * terminated.
     */
    public void terminateJobs(List jobs, boolean forceful) throws BadParamException, ReportFileAccessException
    {
        call(c -> { TerminateJobListDAO.execute(c, jobs, forceful); return null; });
    }

    public void terminateJobs(List jobs, boolean forceful, WmDataSourceValue dataSource)
        throws BadParamException, ReportFileAccessException
    {
        call(dataSource, (local, remote) -> { TerminateJobListDAO.execute(remote, jobs, forceful); return null; });
    }

    /**
     * The user as the data source's database knows him. He is valid when the given password is the
     * one stored for him there.
     */
    public RemoteUserInfo getRemoteUserInfo(String dataSourceName, String userName, String password)
        throws BadParamException, ReportFileAccessException
    {
        // All arguments are checked before any connection is taken; an empty user name is rejected
        // like a null one, while an empty password is accepted.
        if (userName == null || userName.length() == 0) {
            throw BadParamException.userName(userName);
        }
        if (password == null) {
            throw BadParamException.nullPassword();
        }
        if (dataSourceName == null) {
            throw BadParamException.dataSource(null);
        }
        // First call: the data source is looked up by name on an enterprise connection, which is
        // closed again before the second call opens its own.
        WmDataSourceValue dataSource = call(c -> {
            try {
                return _dsApi.getDataSourceLocal(c, new WmDataSourcePk(dataSourceName));
            } catch (LocalizedException e) {
                // An unknown name becomes BadParamException, which call() passes on unchanged
                // instead of wrapping it.
                throw BadParamException.dataSource(dataSourceName);
            }
        });
        // Second call: the user's row is read from the data source's database (the enterprise one
        // for the enterprise data source).
        RemoteUserInfoImpl info = call(dataSource, (local, remote) -> GetProspectUserInfoDAO.execute(remote, userName));
        if (info == null) {
            // No row for the user is reported with both names; every failure of the two calls
            // surfaces before this check.
            throw BadParamException.unknownRemoteUser(dataSourceName, userName);
        }
        info.setDataSourceName(dataSourceName);
        // Validity is a plain string comparison of the given password with the stored encrypted
        // password, so the caller must pass it in its stored form; a null stored value makes the
        // user invalid.
        info.setValid(password.equals(info.getEncryptedPassword()));
        return info;
    }

    /**
     * Marks each downloaded remote task downloaded in its data source, and as downloaded and marked
     * in the enterprise store.
     */
    public void finalizeReportDownload(Collection reports) throws BadParamException, ReportFileAccessException
    {
        // Tasks are handled one by one, each with its own connections; a failure ends the loop, so
        // earlier tasks stay finalized and later ones are not touched. Each element must be a
        // RemoteReportTaskInfo, or the cast fails.
        for (Iterator it = reports.iterator(); it.hasNext();) {
            RemoteReportTaskInfo task = (RemoteReportTaskInfo) it.next();
            // This lookup runs outside the try below, so its failures reach the caller as call()
            // maps them, not as finalizeDownloadError.
            WmDataSourceValue dataSource = call(c -> _dsApi.getDataSourceLocal(c,
                new WmDataSourcePk(task.getRemoteDataSourceName())));
            try {
                call(dataSource, (local, remote) -> {
                    // The data source is marked first, then the enterprise store; both run in one
                    // call, so a failure in either becomes finalizeDownloadError below.
                    SetReportDownloadedDAO.execute(remote, task);
                    UpdateAutoDownloadedTaskDAO.execute(local, task, true, true);
                    return null;
                });
            } catch (ReportFileAccessException e) {
                // The original exception is logged here because the exception thrown in its place
                // carries only the data source name.
                _logger.error("finalizeReportDownload: " + task, e);
                throw ReportFileAccessException.finalizeDownloadError(task.getRemoteDataSourceName());
            }
        }
    }

    /**
     * Publishes the downloaded remote task in the enterprise store and returns its document id.
     */
    public int organizeReportDownload(RemoteReportTaskInfo taskInfo) throws BadParamException, ReportFileAccessException
    {
        try {
            // The document id comes back boxed, since Call returns an object, and is unboxed for
            // the int result; a ReportFileAccessException is logged and replaced by
            // organizeDownloadError naming the task's data source.
            return call(c -> Integer.valueOf(PublishRemoteTaskDAO.execute(c, taskInfo))).intValue();
        } catch (ReportFileAccessException e) {
            _logger.error("organizeReportDownload: " + taskInfo, e);
            throw ReportFileAccessException.organizeDownloadError(taskInfo.getRemoteDataSourceName());
        }
    }

    public long getReportSizeByTask(int taskId) throws BadParamException, ReportFileAccessException
    {
        return call(c -> Long.valueOf(GetReportSizeDAO.execute(c, taskId, null))).longValue();
    }

    public long getReportSizeByTask(int taskId, WmDataSourceValue dataSource) throws BadParamException, ReportFileAccessException
    {
        // Checked here because this method uses call(Call), which does not check the data source
        // the way call(ds, ...) does.
        if (dataSource == null) {
            throw BadParamException.dataSource(null);
        }
        // The enterprise data source is passed as a null name, as in the single-argument overload;
        // only the enterprise connection is used, so no remote connection is opened.
        String name = dataSource.isEnterpriseServer() ? null : dataSource.getName();
        return call(c -> Long.valueOf(GetReportSizeDAO.execute(c, taskId, name))).longValue();
    }

    public long getReportSizeByReportId(int reportId) throws BadParamException, ReportFileAccessException
    {
        // This two-argument DAO call takes a report id instead of a task id and a data source
        // name.
        return call(c -> Long.valueOf(GetReportSizeDAO.execute(c, reportId))).longValue();
    }

    /**
     * The system value MAX_REPORT_SIZE; without one, no report is too large.
     */
    public long getMaxReportSize() throws LocalizedException
    {
        // Not run through call(): failures surface as the declared LocalizedException, not as
        // ReportFileAccessException.
        Connection connection = WmDataSourceUtil.getConnection();
        PreparedStatement s = null;
        ResultSet rs = null;
        try {
            s = connection.prepareStatement(SELECT_SYSTEM_VALUE_SQL);
            s.setString(1, MAX_REPORT_SIZE);
            rs = s.executeQuery();
            // Only the first row counts; its value is trimmed and parsed, so " 5000 " gives 5000.
            // No row gives Long.MAX_VALUE, so no report size exceeds the limit.
            return rs.next() ? Long.parseLong(rs.getString(1).trim()) : Long.MAX_VALUE;
        } catch (SQLException e) {
            WmApiUtil.handleUnexpectedSQLException(SELECT_SYSTEM_VALUE_SQL, e, _logger);
            // Reached only if the handler returns instead of throwing; the method then again
            // reports no limit.
            return Long.MAX_VALUE;
        } finally {
            // The statement and result set are closed before the connection is given back.
            WmSqlUtil.close(s, rs);
            WmSqlUtil.closeConnection(connection);
        }
    }

    /**
     * The CSV file of a task's report, converted beside it under the task's lock; a remote task's
     * CSV file is registered in the enterprise store.
     */
    private File toCsv(int taskId, WmDataSourceValue dataSource, File report)
        throws BadParamException, ReportFileAccessException
    {
        if (report == null) {
            // No report file means no CSV: null is returned before any lock is taken.
            return null;
        }
        String dataSourceName = (dataSource == null) ? null : dataSource.getName();
        ReportFileAccessController lock = ReportFileAccessController.getInstance();
        try {
            // Requested with the task id and the data source name (null for the enterprise data
            // source) and held through conversion and registration until the finally below.
            lock.lockCSVFile(taskId, dataSourceName);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers further up still see the thread as
            // interrupted; the lock was not taken, so nothing is released.
            Thread.currentThread().interrupt();
            throw ReportFileAccessException.conversionError(report.getPath());
        }
        try {
            File csv = csvOf(report);
            if (dataSource != null) {
                // Registration takes its own enterprise connection through call() while the lock
                // is still held.
                call(c -> { _csv.registerCsvFile(c, taskId, csv, dataSource); return null; });
            }
            return csv;
        } finally {
            // Released in finally, so a failed conversion or registration does not leave the
            // task's CSV locked.
            lock.releaseCSVFile(taskId, dataSourceName);
        }
    }

    private File csvOf(File report) throws ReportFileAccessException
    {
        try {
            return _csv.convertXMLFileToCSV(report);
        } catch (LocalizedException e) {
            // Any conversion failure is reported with the report's path only.
            throw ReportFileAccessException.conversionError(report.getPath());
        }
    }
}
