/*
 * Handles the HTML variant of monitor report viewing. After the inherited report status check, it
 * redirects to the report viewer with ReportType=HTML and the task id. For non-enterprise data
 * sources, the connection details travel in the query string rather than in the session.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public final class ViewReportHTML extends AbsViewReport {

	ViewReportHTML(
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
           String url = new StringBuffer().append("ReportViewer.do?Source=Monitor&ReportType=HTML&TaskId=").append(Integer.toString(id)).toString();
        // The test reads the server's data source, but the appended DatasourceName, HostName and
        // FxDsPort come from vpBean.getDataSource().
        if (!vpBean.getServer().getDataSource().isEnterprise()){
        	url = new StringBuffer().append(url).append("&DatasourceName=").append(vpBean.getDataSource().getName()).append("&HostName=").append(vpBean.getDataSource().getHostName()).append("&FxDsPort=").append(vpBean.getDataSource().getFxDsPort()).toString();
        }

       
            response.sendRedirect(url);
	}
}
