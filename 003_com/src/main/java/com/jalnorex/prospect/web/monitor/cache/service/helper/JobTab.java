/*
 * Supplies the job tab of the monitor: column headers paired with sort properties, job type and
 * status lookups from the Server cache, filter-word copies kept on MonitorPageBean, and actions on
 * selected jobs. Selected rows arrive as string ids on the page bean; getSelectedList turns them
 * into RptGrpStatus clones, while getList and getWillAuthenUserList iterate
 * vpBean.getSelectedList(). Log paths and termination go through a ReportFileAccessSession, using
 * the data-source overload unless the server's data source is enterprise. Deleted-job bookkeeping
 * is kept on the server's deleted-info object.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.web.monitor.ReportAccessHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.IType;
import com.jalnorex.prospect.web.monitor.cache.repository.JobTypes;
import com.jalnorex.prospect.web.monitor.cache.repository.RptGrpStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Status;
import com.jalnorex.prospect.web.monitor.cache.service.FilterWord;
import com.jalnorex.prospect.web.monitor.cache.service.IPageService;
import com.jalnorex.prospect.web.monitor.cache.service.PageService;
import com.jalnorex.prospect.web.struts.monitor.MonitorPageBean;
import com.jalnorex.prospect.web.struts.monitor.ViewPageBean;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public final class JobTab extends AbsTab {
	/**
	 * One width-and-label pair per table column; getHeaderArray matches entry i here with entry i
	 * of _sort_jobs, so both arrays must keep the same length and order.
	 */
	private final String[][] _headers = {
					{"6%","JOB ID"},
					{"6%","TASKS"},
					{"25%","NAME"},
					{"11%","TYPE"},
					{"8%","OWNER"},
					{"12%","SCHEDULED"},
					{"12%","FINISHED"},
					{"6%","STATUS"},
					{"15%","STATUS MESSAGE"}};
	/**
	 * Bean property paths used as sort keys, one per column in _headers order; nested paths such
	 * as "type.name" address the name of the row's type.
	 */
	private final String[] _sort_jobs = {
					"jobId",
					"taskNo",
					"name",
					"type.name",
					"owner.name",
					"schedule",
					"ended",
					"status.name",
					"statusMessage"};
	public IType createType(){
		return new JobTypes();
	} //end method createType

	/**
	 * Resolves a job type id through the server's job-type collection rather than a list scan.
	 */
	public IType getType(Server server, int id){
		return server.getJobTypesCol().lookupById(id);
	} //end method getType

	public Status getStatus(Server server, int id){
		return server.getJobStatusCol().lookupById(id);
	} //end method getStatus

	public List getStatusList(Server server){
		return server.getJobStatusList();
	} //end method getStatusList

	public List getTypeList(Server server) throws LocalizedException{
		return server.getJobTypeList();
	} //end method getTypeList

	/**
	 * The page service gets a new ArrayList built from the server's report-group status list, so
	 * paging works on that list object and not on the server's own list.
	 */
	public IPageService getPageService(HttpServletRequest request, FilterWord fw) throws LocalizedException{
		IPageService ph = new PageService(request, fw);
		ph.setItemList(new ArrayList(fw.getServer().getRptGrpStatusList()));
		return ph;
	} //end method getPageService

	/**
	 * The window name is "jobs" + session id + view action + "_"; for session id "abc" and view
	 * action 2 the result is "jobsabc2_".
	 */
	public void setWindowName(MonitorPageBean mpBean, String sessionId){
		mpBean.setWindowName(new StringBuffer()
										  .append("jobs")
										  .append(sessionId)
										  .append(Integer.toString(mpBean.getViewAction()))
										  .append("_")
										  .toString());
	} //end method setWindowName

	/**
	 * Returns a clone of the filter kept for the job tab, not of the current filter that
	 * updateFilterWord copies from.
	 */
	public FilterWord cloneFilterWord(MonitorPageBean mpBean){
		return (FilterWord)(mpBean.getFilterWord4Jobs()).clone();
	} //end method cloneFilterWord

	/**
	 * Stores a clone of the current filter as the job tab's filter, the reverse direction of
	 * cloneFilterWord.
	 */
	public void updateFilterWord(MonitorPageBean mpBean){
		mpBean.setFilterWord4Jobs((FilterWord)(mpBean.getFilterWord().clone()));
	} //end method updateFilterWord

	public void setCacheState(MonitorPageBean mpBean){
		// Clears the cached flag of the server's "RptGrpStatusData" cache entry.
		mpBean.getFilterWord().getServer().getCacheStatus().getCacheState("RptGrpStatusData").setCached(false);
	} //end method setCacheState

	public String getLogPath(ViewPageBean vpBean, int id) throws RemoteException, LocalizedException{
		ReportAccessHelper rah = new ReportAccessHelper();
		ReportFileAccessSession fbean = rah.getReportAccessSession();
		File path =	null;
		// Enterprise data sources use the id-only call; any other source also passes the page's
		// data source.
		if(vpBean.getServer().getDataSource().isEnterprise()){
			path = fbean.getJobLogPath(id);
		}
		else{
			path = fbean.getJobLogPath(id, vpBean.getDataSource());
		}
		// A null from the session yields null, and the debug line is written only when a path was
		// found.
		if (path != null) {
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer()
										.append("<<<<<<<<<<< log file path: ")
										.append(path.getPath())
										.toString());
			}
			return path.getPath();
		}
		return null;
	} //end method getLogPath

	public void terminate(ViewPageBean vpBean, boolean isAdmin,
												boolean deleteAfterTerminate) throws RemoteException, LocalizedException {
		ReportAccessHelper rah = new ReportAccessHelper();
		ReportFileAccessSession fbean = rah.getReportAccessSession();
		// Ids come from getList, so a non-admin terminates only the selected rows that are
		// authenticated.
		if(vpBean.getServer().getDataSource().isEnterprise()){
			fbean.terminateJobs(getList(vpBean, isAdmin), deleteAfterTerminate);
		}
		else{
			fbean.terminateJobs(getList(vpBean, isAdmin), deleteAfterTerminate,
													vpBean.getDataSource());
		}
	} //end method terminate

	/**
	 * True when the view action type equals the LOG code.
	 */
	private boolean isLog(ViewPageBean vpBean){
		return vpBean.getViewActionType() == ViewActionType.LOG.getCode();
	} //end method isLog
	
	/**
	 * An empty selection returns a zero-length array. Each selected string is parsed as an int job
	 * id, which throws NumberFormatException for non-numeric text, and yields a "jobs" entry whose
	 * task count comes from the cached RptGrpStatus; e.g. item "42" with 3 tasks becomes id "42",
	 * the status word of 42, job "42" and tasks "3".
	 */
	private IdInfo[] getJobIdList(ViewPageBean vpBean){
		IdInfo[] _idList = new IdInfo[0];
		int length = vpBean.getSelectedItems().length;
		if (length == 0) {
			return _idList;
		}
		String[] selectedItems = vpBean.getSelectedItems();
		_idList = new IdInfo[length];
		for (int i = 0; i < length; i++) {
			_idList[i] = new IdInfo(selectedItems[i], "jobs",
															vpBean.getServer().getRptGrpStatusCol().getStatusWord(
																			Integer.parseInt(selectedItems[i])),
															selectedItems[i],
															Integer.toString(vpBean.getServer().getRptGrpStatusCol().lookupById(Integer.parseInt(selectedItems[i])).getTaskNo()));
		}
		return _idList;
	} //end method getJobIdList

	private IdInfo[] getTaskIdList(ViewPageBean vpBean){
		// Task-level ids come from the AbsServer that create returns for this bean and its
		// enterprise flag.
		return AbsServer.create(vpBean,
														vpBean.getServer().getDataSource().isEnterprise()).getTaskIdList(vpBean);
	} //end method getTaskIdList

	public IdInfo[] getIdList(ViewPageBean vpBean){
		// LOG views list the selected jobs as whole jobs; any other view type hands them to the
		// server helper for task expansion.
		if(isLog(vpBean)){
			return getJobIdList(vpBean);
		}
		return getTaskIdList(vpBean);
	} //end method getIdList

	/*
	 * Get selected job list
	 * */
	public List getList(ViewPageBean vpBean, boolean isAdmin){
		List list = new ArrayList();
		Iterator iter = vpBean.getSelectedList().iterator();
		while(iter.hasNext()){
			RptGrpStatus rgs = (RptGrpStatus)iter.next();
			// Admins get every selected job id; other users get only rows whose isAuthenticated is
			// true, so an unauthenticated row is dropped without notice.
			if(isAdmin){
				list.add(new Integer(rgs.getJobId()));
			}
			else if(rgs.isAuthenticated()){
				list.add(new Integer(rgs.getJobId()));
			}
		}
		return list;
	} //end method getList

	public List getSelectedList(ViewPageBean vpBean){
		List list = new ArrayList();
		int length = vpBean.getSelectedItems().length;
		if (length == 0) {
			return list;
		}
		String[] selectedItems = vpBean.getSelectedItems();
		for(int i=0;i<length;i++){
			// Each selected id string is parsed and looked up in the server's report-group status
			// collection, and the clone of the found entry is added in selection order.
			list.add(vpBean.getServer().getRptGrpStatusCol().lookupById(
									Integer.parseInt(selectedItems[i])).clone());
		}
		return list;
	} //end method getSelectedList

	public AuthenUserList getWillAuthenUserList(ViewPageBean vpBean){
		// Adds one AuthenUser per selected row, keyed by the row owner's name.
		AuthenUserList aul = new AuthenUserList();
		Iterator iter = vpBean.getSelectedList().iterator();
		while(iter.hasNext()){
			RptGrpStatus rgs = (RptGrpStatus)iter.next();
			String userName = rgs.getOwner().getName();
			AuthenUser au = new AuthenUser(userName);
			aul.add(userName, au);
		}
		return aul;
	} //end method getWillAuthenUserList

	public List getHeaderArray(boolean isEnterprise){
		List list = new ArrayList();
		int n = _headers.length;
		for(int i=0;i<n;i++){
			// getPropertyArray is called for each column and returns _sort_jobs for either flag;
			// e.g. index 3 gives width "11%", label "TYPE" and sort property "type.name".
			list.add(new Header(_headers[i][0], _headers[i][1], 
									getPropertyArray(isEnterprise)[i]));
		}
		return list;
	} //end method getHeaderArray

	public String[] getPropertyArray(boolean isEnterprise){
		return _sort_jobs;
	} //end method getPropertyArray
	
	public void addDeletedInfo(MonitorPageBean mpBean){
		int n = mpBean.getSelectedItems().length;
		// Records each selected id string as a deleted job on the server's deleted-info store.
		for(int i=0;i<n;i++){
			mpBean.getFilterWord().getServer().getDeletedInfos()
						.addJob(mpBean.getSelectedItems()[i]);
		}
	} //end method addDeletedInfo

	public void updateDeletedInfos4List(MonitorPageBean mpBean){
		// Reconciles deleted entries against the current page's item list before
		// updateDeletedInfoList refreshes the stored job list.
		mpBean.getFilterWord().getServer().getDeletedInfos().updateDeletedInfo4JobList(mpBean.getPageObj().getItemList());
		updateDeletedInfoList(mpBean);
	} //end method updateDeletedInfos4List

	public void updateDeletedInfoList(MonitorPageBean mpBean){
		mpBean.getFilterWord().getServer().getDeletedInfos().updateJobList();
	} //end method updateDeletedInfoList
} //end JobTab
