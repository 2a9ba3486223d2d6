/*
 * Answers file-path, task and history requests for the page's ViewPageBean by opening a
 * ReportFileAccessSession from ReportAccessHelper on each call and passing vpBean.getDataSource()
 * to each session call made here. Paths come back as File and are returned as their path string,
 * or null when the session returns null. getTaskInfo and getReportHistory copy remote task records
 * into TaskInfo objects and record the requested id on the bean. getTaskIdList expands selected
 * jobs into task entries and stores a task-to-job map on the bean.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.RemoteReportTaskInfo;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.web.monitor.ReportAccessHelper;
import com.jalnorex.prospect.web.struts.monitor.ViewPageBean;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RemoteServer extends AbsServer {

	/**
	 * Package-private, so instances come from code in this package; the bean goes to AbsServer,
	 * and the methods below read it through the vpBean field.
	 */
	RemoteServer(ViewPageBean vpBean){
		super(vpBean);
	} //end constructor

	public String getLogPath(int id) throws RemoteException, LocalizedException {
		// Delegates to the tab chosen by the bean's monitor type, so the tab decides which session
		// call finds the log.
		return AbsTab.create(vpBean.getMonitorType()).getLogPath(vpBean, id);
	} //end method getLogPath

	public String getReportPath(int id) throws RemoteException,
																						 LocalizedException {
			ReportAccessHelper rah = new ReportAccessHelper();
			ReportFileAccessSession fbean = rah.getReportAccessSession();
			File path = fbean.getReportPath(id, vpBean.getDataSource());
			// Null from the session passes through as null; the debug line appears only for a
			// found path.
			if (path != null) {
				if (log.isDebugEnabled()) {
					log.debug(new StringBuffer()
											  .append("<<<<<<<<<<< report file path: ")
											  .append(path.getPath())
											  .toString());
				}
				return path.getPath();
			}
			return null;
	} //end method getReportPath

	public String getCSVReportPath(int id) throws RemoteException,
																						 LocalizedException {
		ReportAccessHelper rah = new ReportAccessHelper();
		ReportFileAccessSession fbean = rah.getReportAccessSession();
		// Same pattern as getReportPath, but asks the session for the CSV form of the report.
		File path = fbean.getCSVReportPath(id, vpBean.getDataSource());
		if (path != null) {
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer()
										.append("<<<<<<<<<<< CSV report file path: ")
										.append(path.getPath())
										.toString());
			}
			return path.getPath();
		}
		return null;
	} //end method getCSVReportPath

	public String getSpoolReportPath(int id) throws RemoteException,
			LocalizedException {
		ReportAccessHelper rah = new ReportAccessHelper();
		ReportFileAccessSession fbean = rah.getReportAccessSession();
		File path =	null;
		// Same pattern as getReportPath, but asks the session for the spool form of the report.
		path = fbean.getSpoolReportPath(id, vpBean.getDataSource());
		if (path != null) {
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer()
										.append("<<<<<<<<<<< Spool Report file path: ")
										.append(path.getPath())
										.toString());
			}
			return path.getPath();
		}
		return null;
	} //end method getSpoolReportPath

	public TaskInfo getTaskInfo(int id) throws RemoteException,
																						 LocalizedException {
			ReportAccessHelper rah = new ReportAccessHelper();
			ReportFileAccessSession fbean = rah.getReportAccessSession();
			RemoteReportTaskInfo taskInfo = fbean.getTaskInfo(id, vpBean.getDataSource());

			// When the session returns null, null is returned and the bean's task id stays
			// unchanged; otherwise id, start, end and status message are copied and the id is
			// stored on the bean.
			if(taskInfo != null){
				TaskInfo ti = new TaskInfo();
				ti.setTaskId(id);
				ti.setStartTime(taskInfo.getStarted());
				ti.setFinishTime(taskInfo.getEnded());
				ti.setStatusMessage(taskInfo.getStatusMessage());
				vpBean.setTaskId(id);
				return ti;
			}
			return null;

	} //end method getTaskInfo
	
	public HistoryInfo getReportHistory(int id) throws RemoteException,
																						 LocalizedException {
			ReportAccessHelper rah = new ReportAccessHelper();
			ReportFileAccessSession fbean = rah.getReportAccessSession();
			List taskList = fbean.getReportHistory(id, vpBean.getDataSource());

			// A null list yields null without touching the bean; an empty list still yields a
			// HistoryInfo with a zero-length array and sets the task id.
			if(taskList != null){
				int i = 0;
				HistoryInfo hi = new HistoryInfo();
				// The array is sized from the list and filled in iterator order through the
				// counter i, so a list of 3 tasks fills indexes 0, 1 and 2.
				TaskInfo[] taskInfoList = new TaskInfo[taskList.size()];
				Iterator it = taskList.iterator();
				while(it.hasNext()){
					RemoteReportTaskInfo rrti = (RemoteReportTaskInfo)it.next();
					TaskInfo ti = new TaskInfo();
					ti.setTaskId(rrti.getTaskId());
					ti.setStartTime(rrti.getStarted());
					ti.setFinishTime(rrti.getEnded());
					ti.setStatusMessage(rrti.getStatusMessage());
					taskInfoList[i] = ti;
					i++;
				}
				vpBean.setTaskId(id);
				hi.setTaskInfoList(taskInfoList);
				return hi;
			}
			return null;

	}//end method getReportHistory

	public IdInfo[] getTaskIdList(ViewPageBean vpBean){
		// Each selected job id falls into one of three cases: not a valid job id, zero tasks, or
		// expansion into its tasks.
		String[] selectedItems = vpBean.getSelectedItems();
		int length = selectedItems.length;
		if (length == 0) {
			return new IdInfo[0];
		}
		ReportAccessHelper rah = new ReportAccessHelper();
		ReportFileAccessSession fbean = rah.getReportAccessSession();
		ArrayList idAL = new ArrayList();
		Map jobTask = new HashMap();
		for(int i=0;i<length;i++){
			try {
				if(!isValidJobId(vpBean.getServer().getRptGrpStatusCol().getStatusWord(
												Integer.parseInt(selectedItems[i])))){
					// A status word that isValidJobId rejects gives one "jobs" entry built without
					// a task count.
					idAL.add(new IdInfo(selectedItems[i],"jobs",
															vpBean.getServer().getRptGrpStatusCol().getStatusWord(
																			Integer.parseInt(selectedItems[i])),
															selectedItems[i]));
				}
				else if(isZeroTaskNumber(selectedItems[i])){
					// A job with zero tasks gives one "jobs" entry whose task count is "0".
					idAL.add(new IdInfo(selectedItems[i],
															"jobs",
															vpBean.getServer().getRptGrpStatusCol().getStatusWord(
																			Integer.parseInt(selectedItems[i])),
															selectedItems[i],"0"));
				}
				else{
					// expand the job into its individual tasks
					List tlist = fbean.getTaskList(Integer.parseInt(selectedItems[i]),
																				 vpBean.getDataSource());
					Iterator it=tlist.iterator();
					while(it.hasNext()){
						RemoteReportTaskInfo rti = (RemoteReportTaskInfo)it.next();
						// Each task becomes a "tasks" entry whose status word comes from the task
						// status collection and which keeps its parent job id.
						idAL.add(new IdInfo(Integer.toString(rti.getTaskId()),
																"tasks",
																vpBean.getServer().getRptStatusCol().getStatusWord(
																				rti.getTaskId()),
																selectedItems[i]));
						// When two selected jobs report the same task id, the first job's mapping
						// is kept.
						if(!jobTask.containsKey(Integer.toString(rti.getTaskId())))
							jobTask.put(Integer.toString(rti.getTaskId()),new JobTaskId(selectedItems[i],Integer.toString(rti.getTaskId())));
						// The same map object is set on the bean after each task, so the bean ends
						// up holding all mappings gathered so far.
						vpBean.setJobTask(jobTask);
					}
				}
			}
			catch (LocalizedException e) {
				// A failure is logged and the loop moves on, so the failing item adds no entry, or
				// only the tasks added before the failure.
				log.error(new StringBuffer()
										  .append("exception=")
										  .append(e.getMessage())
										  .toString());
			}
			catch (Exception e) {
				// This branch also catches the NumberFormatException that Integer.parseInt throws
				// for non-numeric ids.
				log.error(new StringBuffer()
										  .append("exception=")
										  .append(e.getMessage())
										  .toString());
			}
		}
		// The collected entries are handed to the inherited getIdList to build the returned array.
		return getIdList(idAL);
  } //end method getTaskIdList
} //end RemoteServer
