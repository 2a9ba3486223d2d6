/*
 * Handles the Excel variant of monitor report viewing. Once the inherited status check passes, it
 * redirects the browser to a spreadsheet report for the task id. Which page it redirects to
 * depends on whether the server's data source is an enterprise one. For other sources, connection
 * details are first stored in the HTTP session for the target page to read.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public final class ViewReportExcel extends AbsViewReport {

	/**
	 * Comma-separated popup window features, returned by getWindowOption, with scrolling and
	 * resizing switched off at a fixed 920 by 600 size.
	 */
	protected String windowOption =
		//	no menubar, toolbar or location bar
		"menubar=no,toolbar=no,location=no,"
			+
			//	disable support for resizing the window
		"resizable=no,scrollbars=no,"
			+
			//	window size
		 	"width=920,height=600";
		 

	public ViewReportExcel(
		HttpSession session,
		HttpServletRequest request,
		HttpServletResponse response,
		ViewActionType v) {
			
		super(session, request, response);
		
		vat = v;
	}
	 protected String getWindowOption() {
        return windowOption;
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
        
    	String urlHTML = null;
        
    	
    	Server srv = vpBean.getServer();
    	  	
    	// Enterprise sources go to the report viewer with ReportType=XLS; all others go to the
    	// download page, which reads the session attributes set below.
    	if (srv.getDataSource().isEnterprise())
    	{
    		urlHTML = "ReportViewer.do?Source=Monitor&ReportType=XLS&TaskId=" ;
    	}
    	else
    	{
    		session.setAttribute("profileName", srv.getDataSource().getName());
				session.setAttribute("grUsername","system");
				session.setAttribute("grPassword","");
				session.setAttribute("remoteHost", srv.getDataSource().getHostName());
				session.setAttribute("remotePort", srv.getDataSource().getFxDsPort());
				
    		urlHTML = "reporting-smdownload.do?interActive=true&mode=window&viewType=SMD&viewSettings=true&isGroup=false&dt=1&taskId=";
    	}	
        
        // The id is appended as decimal text, so id 42 on an enterprise source redirects to
        // ReportViewer.do?Source=Monitor&ReportType=XLS&TaskId=42.
        response.sendRedirect(new StringBuffer().append(urlHTML).append(Integer.toString(id)).toString());
		
	}
}
