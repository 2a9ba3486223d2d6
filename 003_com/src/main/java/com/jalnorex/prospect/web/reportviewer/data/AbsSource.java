/*
 * Picks where the report viewer's report comes from and gives the subclasses shared lookups
 * through a report file access session. create maps the "Source" request parameter to one of four
 * subclasses, each of which supplies the file name, key, output type and row count. initializeBean
 * copies these into the bean, and the protected helpers look up a report's path or size by task id
 * or by report result id. Every id passes through parseId first.
 */
package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.DataSourceHelper;
import com.jalnorex.prospect.web.reportviewer.helper.ReportOutputType;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.io.File;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

/**
 * Where the report viewer's report comes from (the request parameter "Source": Monitor, Browse,
 * MyProspect or Reporting), and the file and row count of that report.
 */
public abstract class AbsSource
{
    /**
     * Set once in the constructor and shared with the subclasses; the request also supplies
     * "DatasourceName" to the helpers below.
     */
    protected final ReportViewerBean rvBean;
    protected final HttpServletRequest request;

    protected AbsSource(ReportViewerBean rvBean, HttpServletRequest request)
    {
        this.rvBean = rvBean;
        this.request = request;
    }

    /**
     * The source named by the request parameter "Source"; Monitor when it names none.
     */
    public static AbsSource create(ReportViewerBean rvBean, HttpServletRequest request)
    {
        // Each check is by identity, so any other result of getType falls through to
        // SourceMonitor.
        ViewSource vs = ViewSource.getType(request.getParameter("Source"));
        if (vs == ViewSource.Browse)
            return new SourceBrowse(rvBean, request);
        if (vs == ViewSource.MyProspect)
            return new SourceMyProspect(rvBean, request);
        if (vs == ViewSource.Reporting)
            return new SourceReporting(rvBean, request);
        return new SourceMonitor(rvBean, request);
    }

    public abstract String getFileName()
        throws RemoteException, ForwardRuntimeException, LocalizedException;

    /**
     * initializeBean stores this value as the bean's key.
     */
    public abstract String getTypeAndId();

    /**
     * initializeBean stores the toString of this type as the bean's report type.
     */
    public abstract ReportOutputType getReportOutputType();

    public abstract long getRowCount()
        throws RemoteException, LocalizedException;

    /**
     * The most rows the system lets the viewer show.
     */
    public long getMaxRowCount()
        throws RemoteException, LocalizedException
    {
        // A new session is created on each call; nothing is cached.
        return SessionHelper.createReportFileAccessSession().getMaxReportSize();
    }

    /**
     * Sets up the bean for the report in fileName: its file, output type, request and key (the
     * parameters that name the report).
     */
    protected void initializeBean(String fileName)
    {
        rvBean.setFileName(fileName);
        // getReportOutputType and getTypeAndId are abstract, so the subclass must be able to
        // answer them at the point it calls this method.
        rvBean.setReportType(getReportOutputType().toString());
        rvBean.setHTTPRequest(request);
        rvBean.setDatasource(request.getParameter("DatasourceName"));
        rvBean.setRvBeanKey(getTypeAndId());
    }

    protected String getReportPathByTaskId(String taskId)
        throws RemoteException, LocalizedException
    {
        ReportFileAccessSession fbean = SessionHelper.createReportFileAccessSession();
        String datasourceName = request.getParameter("DatasourceName");
        // Without "DatasourceName" the single-argument lookup is used; with it, the name is first
        // resolved to a local data source, e.g. "?DatasourceName=X&..." takes the second branch.
        File path = (datasourceName == null)
            ? fbean.getReportPath(parseId(taskId))
            : fbean.getReportPath(parseId(taskId), new DataSourceHelper().getDataSourceLocalByName(datasourceName));
        // A null File from the session gives a null path rather than an exception.
        return path == null ? null : path.getPath();
    }

    protected String getReportPathByReportResultId(String reportResultId)
        throws RemoteException, LocalizedException
    {
        File path = SessionHelper.createReportFileAccessSession().getReportPathForResultId(parseId(reportResultId));
        return path == null ? null : path.getPath();
    }

    /**
     * Unlike getReportPathByTaskId, this method takes the data source name from the caller rather
     * than from the request.
     */
    protected long getRowCountByTaskId(String taskId, String datasourceName)
        throws RemoteException, LocalizedException
    {
        ReportFileAccessSession fbean = SessionHelper.createReportFileAccessSession();
        if (datasourceName == null)
            return fbean.getReportSizeByTask(parseId(taskId));
        return fbean.getReportSizeByTask(parseId(taskId), new DataSourceHelper().getDataSourceLocalByName(datasourceName));
    }

    protected long getRowCountByReportResultId(String reportResultId)
        throws RemoteException, LocalizedException
    {
        return SessionHelper.createReportFileAccessSession().getReportSizeByReportId(parseId(reportResultId));
    }

    /**
     * A missing or malformed id gives the viewer's invalid-file forward.
     */
    private static int parseId(String id)
    {
        try {
            // "12" gives 12, while null or "12a" throws NumberFormatException, which becomes the
            // forward below.
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new ForwardRuntimeException("reportViewer.error.InvalidFileName");
        }
    }
}
