package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.enterprise.api.client.ReportTaskInfo;
import com.jalnorex.prospect.web.monitor.ReportAccessHelper;
import com.jalnorex.prospect.web.struts.monitor.ViewPageBean;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The enterprise server's side of the monitor: the same lookups as RemoteServer, through the
 * enterprise calls of the report file access session (no data source), but for the spool file,
 * which the session serves only by data source.
 */
public final class EnterpriseServer extends AbsServer {

	EnterpriseServer(ViewPageBean vpBean){
		super(vpBean);
	} //end constructor

	public String getLogPath(int id) throws RemoteException, LocalizedException {
		// The log path comes from the tab of the monitor type, not from the file access session.
		return AbsTab.create(vpBean.getMonitorType()).getLogPath(vpBean, id);
	} //end method getLogPath

	public String getReportPath(int id) throws RemoteException, LocalizedException {
		ReportFileAccessSession fbean = new ReportAccessHelper().getReportAccessSession();
		return getPath(fbean.getReportPath(id), "report file path");
	} //end method getReportPath

	public String getCSVReportPath(int id) throws RemoteException, LocalizedException {
		ReportFileAccessSession fbean = new ReportAccessHelper().getReportAccessSession();
		return getPath(fbean.getCSVReportPath(id), "CSV report file path");
	} //end method getCSVReportPath

	public String getSpoolReportPath(int id) throws RemoteException, LocalizedException {
		ReportFileAccessSession fbean = new ReportAccessHelper().getReportAccessSession();
		// Only the spool path takes the bean's data source. The other paths are looked up without
		// one.
		return getPath(fbean.getSpoolReportPath(id, vpBean.getDataSource()), "Spool Report file path");
	} //end method getSpoolReportPath

	/**
	 * Null when the session has no file for the id. The path is logged only when debug logging is
	 * on.
	 */
	private String getPath(File path, String what) {
		if (path != null) {
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer()
										.append("<<<<<<<<<<< ").append(what).append(": ")
										.append(path.getPath())
										.toString());
			}
			return path.getPath();
		}
		return null;
	} //end method getPath

	/**
	 * Returns null when no task is found; otherwise sets the bean's task id.
	 */
	public TaskInfo getTaskInfo(int id) throws RemoteException, LocalizedException {
		ReportFileAccessSession fbean = new ReportAccessHelper().getReportAccessSession();
		ReportTaskInfo taskInfo = fbean.getTaskInfo(id);
		if(taskInfo != null){
			TaskInfo ti = toTaskInfo(taskInfo);
			// The id asked for overrides the task id that toTaskInfo copied from the session's
			// info.
			ti.setTaskId(id);
			// Side effect: the bean keeps this id as its current task, but only when a task is
			// found.
			vpBean.setTaskId(id);
			return ti;
		}
		return null;
	} //end method getTaskInfo

	/**
	 * One TaskInfo per run, in list order; null when there is no history.
	 */
	public HistoryInfo getReportHistory(int id) throws RemoteException, LocalizedException {
		ReportFileAccessSession fbean = new ReportAccessHelper().getReportAccessSession();
		List taskList = fbean.getReportHistory(id);
		if(taskList != null){
			// The array is sized from the list and filled in iterator order, so the runs keep the
			// session's order.
			TaskInfo[] taskInfoList = new TaskInfo[taskList.size()];
			int i = 0;
			for (Iterator it = taskList.iterator(); it.hasNext();) {
				taskInfoList[i++] = toTaskInfo((ReportTaskInfo)it.next());
			}
			HistoryInfo hi = new HistoryInfo();
			// The bean's task id is set to the report id passed in.
			vpBean.setTaskId(id);
			hi.setTaskInfoList(taskInfoList);
			return hi;
		}
		return null;
	} //end method getReportHistory

	private TaskInfo toTaskInfo(ReportTaskInfo rti) {
		TaskInfo ti = new TaskInfo();
		ti.setTaskId(rti.getTaskId());
		ti.setStartTime(rti.getStarted());
		ti.setFinishTime(rti.getEnded());
		ti.setStatusMessage(rti.getStatusMessage());
		return ti;
	} //end method toTaskInfo

	/**
	 * As RemoteServer: a job that is not finished, or has no task, goes in as one job entry; any
	 * other job is replaced by one entry per task.
	 */
	public IdInfo[] getTaskIdList(ViewPageBean vpBean){
		String[] selectedItems = vpBean.getSelectedItems();
		// With no selection the result is an empty array, and no session is opened.
		if (selectedItems.length == 0) {
			return new IdInfo[0];
		}
		ReportFileAccessSession fbean = new ReportAccessHelper().getReportAccessSession();
		ArrayList idAL = new ArrayList();
		Map jobTask = new HashMap();
		for(int i=0;i<selectedItems.length;i++){
			try {
				String status = vpBean.getServer().getRptGrpStatusCol().getStatusWord(
												Integer.parseInt(selectedItems[i]));
				// A job that fails isValidJobId goes in as itself, with no task count.
				if(!isValidJobId(status)){
					idAL.add(new IdInfo(selectedItems[i], "jobs", status, selectedItems[i]));
				}
				else if(isZeroTaskNumber(selectedItems[i])){
					idAL.add(new IdInfo(selectedItems[i], "jobs", status, selectedItems[i], "0"));
				}
				else{
					// Otherwise the job is replaced by one "tasks" entry per task, each naming
					// this job.
					List tlist = fbean.getTaskList(Integer.parseInt(selectedItems[i]));
					for (Iterator it = tlist.iterator(); it.hasNext();) {
						ReportTaskInfo rti = (ReportTaskInfo)it.next();
						String taskId = Integer.toString(rti.getTaskId());
						idAL.add(new IdInfo(taskId, "tasks",
												vpBean.getServer().getRptStatusCol().getStatusWord(rti.getTaskId()),
												selectedItems[i]));
						// A task id already paired keeps its first job.
						if(!jobTask.containsKey(taskId))
							jobTask.put(taskId, new JobTaskId(selectedItems[i], taskId));
						// The same map is set after every task, so the bean ends with pairs from
						// all selected jobs.
						vpBean.setJobTask(jobTask);
					}
				}
			}
			catch (Exception e) {
				// A failing item, e.g. a non-numeric id, is logged and skipped. Entries it added
				// before the failure stay, and the other items are still processed.
				log.error(new StringBuffer().append("exception=").append(e.getMessage()).toString());
			}
		}
		return getIdList(idAL);
	} //end method getTaskIdList
} //end EnterpriseServer
