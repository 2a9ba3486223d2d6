/*
 * Handles the ASCII view action on top of AbsViewReport, where the start and checking steps
 * delegate to the inherited viewReportType and checkIdStatus4Report. viewReport takes the spool
 * report path for the id from the session's SelectedInfo and streams it as text/plain with no
 * Content-Disposition header, so the browser displays it inline. A null path, or a path with no
 * file behind it, throws ForwardRuntimeException with a message key; the missing-file case also
 * carries the action name and the path.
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

public final class ViewReportASCII extends AbsViewReport {
    ViewReportASCII(HttpSession session, HttpServletRequest request, HttpServletResponse response, ViewActionType v) {
        super(session, request, response);
        vat = v;
    }

    public void ViewReportStart() {
        viewReportType();
    }

    public void viewReportChecking(int id, String idType, String status, String jobId, String taskNo) throws RemoteException, LocalizedException {
        checkIdStatus4Report(id, idType, status, jobId, taskNo);
    }

    public void viewReport(int id, String idType, String statu, String jobId, String taskNo)
            throws RemoteException, LocalizedException, IOException {
        String path = new SelectedInfo(session).getSpoolReportPath(id);
        if (path == null) {
            throw new ForwardRuntimeException("monitor.error.FilePathNull");
        } else if (!new File(path).exists()) {
            throw new ForwardRuntimeException("monitor.error.FileNotExist", new String[] { getActionName(), path });
        }
        (new ViewReport()).viewReport(response, "text/plain", path, false, false);
    }
}
