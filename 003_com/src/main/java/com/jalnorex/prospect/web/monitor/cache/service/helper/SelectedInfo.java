/*
 * Gives session-level callers one entry point for the selected monitor items. The constructor
 * reads the ViewPageBean stored under "viewPageBean" in the HTTP session, and each method forwards
 * to a helper built from that bean. getIdList uses the tab chosen by the bean's monitor type; the
 * path, task, history and terminate methods build a fresh AbsServer on each call from the bean's
 * enterprise flag.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.struts.monitor.ViewPageBean;

import java.rmi.RemoteException;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * This class is for getting the selected items info
 *
 */
public final class SelectedInfo {
	private HttpSession session;
	private ViewPageBean vpBean;
	private Log log = LogFactory.getLog(getClass());

	public SelectedInfo(HttpSession session){
		this.session = session;
		// The bean is read once here, so a bean placed in the session later is not seen by this
		// instance; a missing attribute leaves vpBean null and each method then throws
		// NullPointerException.
		vpBean = (ViewPageBean)session.getAttribute("viewPageBean");
	} //end constructor

	public IdInfo[] getIdList(){
		// In a LOG view this yields job-level entries, otherwise task-level entries from the
		// server helper.
		return AbsTab.create(vpBean.getMonitorType()).getIdList(vpBean);
	} //end method getIdList

	public String getLogPath(int id) throws RemoteException, LocalizedException{
		
		// A new server helper is created on each call, so no state is kept between calls beyond
		// the bean itself.
		return AbsServer.create(vpBean,
														vpBean.getServer().getDataSource().isEnterprise()).getLogPath(id);
	} //end method getLogPath

	public String getReportPath(int id) throws RemoteException,
																						 LocalizedException {
		return AbsServer.create(vpBean,
														vpBean.getServer().getDataSource().isEnterprise()).getReportPath(id);
	} //end method getReportPath

	public String getCSVReportPath(int id) throws RemoteException, LocalizedException {
		return AbsServer.create(vpBean,
														vpBean.getServer().getDataSource().isEnterprise()).getCSVReportPath(id);
	} //end method getCSVReportPath

	public String getSpoolReportPath(int id) throws RemoteException,
			LocalizedException {
		return AbsServer.create(vpBean,
														vpBean.getServer().getDataSource().isEnterprise()).getSpoolReportPath(id);
	} //end method getSpoolReportPath

	public void terminate(boolean isAdmin, boolean deleteAfterTerminate) throws RemoteException, LocalizedException {
		AbsServer.create(vpBean, vpBean.getServer().getDataSource().isEnterprise()).terminate(isAdmin, deleteAfterTerminate);
	} //end method terminate

	public TaskInfo getTaskInfo(int id) throws RemoteException,
																						 LocalizedException {
		return AbsServer.create(vpBean,
														vpBean.getServer().getDataSource().isEnterprise()).getTaskInfo(id);
	} //end method getTaskInfo

	public HistoryInfo getReportHistory(int id) throws RemoteException,
																						 LocalizedException {
		return AbsServer.create(vpBean,
														vpBean.getServer().getDataSource().isEnterprise()).getReportHistory(id);
	} //end method getReportHistory
} //end SelectedInfo
