/*
 * Handles the chart view action on top of AbsViewReport, where the start and checking steps
 * delegate to the inherited viewReportType and checkIdStatus4Report. Instead of streaming a file,
 * viewReport redirects the browser to the report viewer with the task id. For non-enterprise
 * servers it also passes the bean's data source name, host name and port.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public final class ViewReportChart extends AbsViewReport {
    ViewReportChart(HttpSession session, HttpServletRequest request, HttpServletResponse response, ViewActionType v) {
        super(session, request, response);
        vat = v;
    }

    public void ViewReportStart() {
        viewReportType();
    }

    public void viewReportChecking(int id, String idType, String status, String jobId, String taskNo)
            throws RemoteException, LocalizedException {
        checkIdStatus4Report(id, idType, status, jobId, taskNo);
    }

    public void viewReport(int id, String idType, String statu, String jobId, String taskNo)
            throws RemoteException, LocalizedException, IOException {
        // For example, id 42 on an enterprise server gives
        // "ReportViewer.do?Source=Monitor&ReportType=CHART&TaskId=42".
        String url = new StringBuffer().append("ReportViewer.do?Source=Monitor&ReportType=CHART&TaskId=").append(Integer.toString(id)).toString();
        if (!vpBean.getServer().getDataSource().isEnterprise()) {
            url = new StringBuffer().append(url).append("&DatasourceName=").append(vpBean.getDataSource().getName()).append("&HostName=").append(vpBean.getDataSource().getHostName()).append("&FxDsPort=").append(vpBean.getDataSource().getFxDsPort()).toString();
        }
        response.sendRedirect(url);
    }
}
