/*
 * Streams a report's XML output to the browser as text/xml after the inherited report status
 * check. The path comes from the session's selected info for the id. A null path raises the
 * FilePathNull error, and a path with no file behind it raises FileNotExist with the action name
 * and the path.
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

public final class ViewReportXML extends AbsViewReport {

	ViewReportXML(
		HttpSession session,
		HttpServletRequest request,
		HttpServletResponse response,
		ViewActionType v) {
			
		super(session, request, response);
		
		vat = v;
	}
	 
	public void ViewReportStart() {
		viewReportType();
	}
	

    public void viewReportChecking(
			int id,
			String idType,
			String status,
			String jobId,
			String taskNo)
		throws RemoteException, LocalizedException {
		checkIdStatus4Report(id, idType, status,jobId,taskNo);
	}
	
	
	 public void viewReport(
			int id,
			String idType,
			String statu,
			String jobId,
			String taskNo)
		throws RemoteException, LocalizedException, IOException {
		// Uses the report path rather than the log path, so this serves the report output for the
		// id.
		String path = new SelectedInfo(session).getReportPath(id);	
		
		if (path != null) {			
			File file = new File(path);
			
			if (file.exists())
				new ViewReport().viewReport(response, "text/xml", path, false, true);
			else
				throw new ForwardRuntimeException("monitor.error.FileNotExist", new String[] {getActionName(), path});
		} else
			throw new ForwardRuntimeException("monitor.error.FilePathNull");
			
	}
}
