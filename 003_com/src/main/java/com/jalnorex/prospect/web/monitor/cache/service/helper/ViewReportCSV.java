/*
 * Handles the CSV download action on top of AbsViewReport, where the start and checking steps
 * delegate to the inherited viewReportType and checkIdStatus4Report. viewReport takes the CSV
 * report path for the id from the session's SelectedInfo. It fails with a ForwardRuntimeException
 * message key when the path is null or has no file behind it. Otherwise it sends the file as
 * x-application/vnd.ms-excel with both flags set, so ViewReport resets the response and names the
 * attachment after DataParser's report name plus ".csv".
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public final class ViewReportCSV extends AbsViewReport {
    ViewReportCSV(HttpSession session, HttpServletRequest request, HttpServletResponse response, ViewActionType v) {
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
        String path = new SelectedInfo(session).getCSVReportPath(id);
        if (path == null) {
            throw new ForwardRuntimeException("monitor.error.FilePathNull");
        } else if (!new File(path).exists()) {
            throw new ForwardRuntimeException("monitor.error.FileNotExist", new String[] { getActionName(), path });
        }

        (new ViewReport()).viewReport(response, "x-application/vnd.ms-excel", path, true, true);
    }
}
