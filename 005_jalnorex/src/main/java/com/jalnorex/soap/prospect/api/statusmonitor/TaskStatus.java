/*
 * Holds one task's status as nine independent fields: job id, task id, owner, type, status and
 * status message as strings, and end, scheduled and start times as DateTime. The no-argument
 * constructor plus the getters and setters let code build an empty instance and fill it field by
 * field. The full constructor sets every field at once. Nothing is validated or copied, so any
 * field may be null and DateTime references are shared with the caller.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.jalnorex.soap.prospect.api.common.DateTime;

public class TaskStatus {
	protected String jobId;
	protected DateTime taskEndTime;
	protected String taskId;
	protected String taskOwner;
	protected DateTime taskScheduledTime;
	protected DateTime taskStartTime;
	protected String taskStatus;
	protected String taskStatusMessage;
	protected String taskType;
	
	public TaskStatus() {
	}
	
	/**
	 * Parameters follow the field order, which is alphabetical by name; the compiler cannot catch
	 * two of the six String arguments being swapped.
	 */
	public TaskStatus(String jobId, DateTime taskEndTime, String taskId, String taskOwner,
			DateTime taskScheduledTime, DateTime taskStartTime, String taskStatus, String taskStatusMessage,
			String taskType) {
		super();
		this.jobId = jobId;
		this.taskEndTime = taskEndTime;
		this.taskId = taskId;
		this.taskOwner = taskOwner;
		this.taskScheduledTime = taskScheduledTime;
		this.taskStartTime = taskStartTime;
		this.taskStatus = taskStatus;
		this.taskStatusMessage = taskStatusMessage;
		this.taskType = taskType;
	}
	
	public String getJobId() {
		return jobId;
	}
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
	public DateTime getTaskEndTime() {
		return taskEndTime;
	}
	public void setTaskEndTime(DateTime taskEndTime) {
		this.taskEndTime = taskEndTime;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public String getTaskOwner() {
		return taskOwner;
	}
	public void setTaskOwner(String taskOwner) {
		this.taskOwner = taskOwner;
	}
	public DateTime getTaskScheduledTime() {
		return taskScheduledTime;
	}
	public void setTaskScheduledTime(DateTime taskScheduledTime) {
		this.taskScheduledTime = taskScheduledTime;
	}
	public DateTime getTaskStartTime() {
		return taskStartTime;
	}
	public void setTaskStartTime(DateTime taskStartTime) {
		this.taskStartTime = taskStartTime;
	}
	public String getTaskStatus() {
		return taskStatus;
	}
	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}
	public String getTaskStatusMessage() {
		return taskStatusMessage;
	}
	public void setTaskStatusMessage(String taskStatusMessage) {
		this.taskStatusMessage = taskStatusMessage;
	}
	public String getTaskType() {
		return taskType;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	
	
}
