/*
 * Loads a report's run history into the view bean instead of redirecting or streaming a file.
 * viewReportChecking clears any earlier history before the inherited status check. viewReport then
 * fetches the history for the id and stores it, rejecting history that has no task entries.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public final class ViewReportHistory extends AbsViewReport {
	ViewReportHistory(
		HttpSession session,
		HttpServletRequest request,
		HttpServletResponse response,
		ViewActionType v) {
			
		super(session, request, response);
		
		vat = v;
	}
	 
	public void ViewReportStart() {
		String windowOption =
			//	no menubar, toolbar or location bar
			"menubar=no,toolbar=no,location=no,"
				+
				//	disable support for resizing the window
			"resizable=no,scrollbars=yes,"
				+
				//	window size
			"width=500,height=300";
					 		
		viewReportType();
		
		// Applied after viewReportType() runs, giving this popup scrollbars and a smaller 500 by
		// 300 window.
		mpBean.setWindowOption(windowOption);
	}
    
    public void viewReportChecking(
			int id,
			String idType,
			String status,
			String jobId,
			String taskNo)
		throws RemoteException, LocalizedException {
			// Cleared first, so a check that throws leaves no history from an earlier request in
			// the bean.
			vpBean.setHistoryInfo(null);
			checkIdStatus4Report(id, idType, status,jobId,taskNo);
	}
	
	
	 public void viewReport(
			int id,
			String idType,
			String status,
			String jobId,
			String taskNo)
		throws RemoteException, LocalizedException, IOException {
		HistoryInfo hi = new SelectedInfo(session).getReportHistory(id);
		
		// A null history skips both checks and is stored as null; a non-null one whose task list
		// is null or empty throws, passing the status and id as message arguments.
		if (hi != null) {
			if (hi.getTaskInfoList() == null) 
				throw new ForwardRuntimeException("monitor.error.ViewReportTask", new String[] {status, Integer.toString(id)});
				
			if (hi.getTaskInfoList().length == 0) 
				throw new ForwardRuntimeException("monitor.error.ViewReportTask", new String[] {status, Integer.toString(id)});
		}		
		
		vpBean.setHistoryInfo(hi);
	}    
}
