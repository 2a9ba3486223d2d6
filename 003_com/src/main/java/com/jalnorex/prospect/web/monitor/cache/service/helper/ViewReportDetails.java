/*
 * Handles the details action on top of AbsViewReport by placing the task's TaskInfo from the
 * session's SelectedInfo on the view page bean rather than sending any file. The start step also
 * sets the options for a small 320 by 150 window without menus.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public final class ViewReportDetails extends AbsViewReport {

    ViewReportDetails(HttpSession session, HttpServletRequest request, HttpServletResponse response, ViewActionType v) {
        super(session, request, response);
        vat = v;
    }

    public void ViewReportStart() {
        final String windowOption = "menubar=no,toolbar=no,location=no,resizable=yes,scrollbars=no,width=320,height=150";
        viewReportType();
        mpBean.setWindowOption(windowOption);
    }

    public void viewReportChecking(int id, String idType, String status, String jobId, String taskNo)
            throws RemoteException, LocalizedException {
        // Task info is cleared before the check, so a check that throws leaves no stale details
        // from an earlier task on the bean.
        vpBean.setTaskInfo(null);
        checkIdStatus4Details(id, idType, status, jobId, taskNo);
    }

    public void viewReport(int id, String idType, String statu, String jobId, String taskNo) throws RemoteException, LocalizedException, IOException {
        TaskInfo ti = new SelectedInfo(session).getTaskInfo(id);
        vpBean.setTaskInfo(ti);
    }
}
