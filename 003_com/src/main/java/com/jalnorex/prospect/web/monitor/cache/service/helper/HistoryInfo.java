package com.jalnorex.prospect.web.monitor.cache.service.helper;

/**
 * The run history of a report: one TaskInfo per run.
 */
public final class HistoryInfo {
	private TaskInfo[] taskInfoList;

	public TaskInfo[] getTaskInfoList() {
		return taskInfoList;
	}

	/**
	 * Stores the array as passed; it stays null until set.
	 */
	public void setTaskInfoList(TaskInfo[] taskInfoList) {
		this.taskInfoList = taskInfoList;
	}
} //end HistoryInfo
