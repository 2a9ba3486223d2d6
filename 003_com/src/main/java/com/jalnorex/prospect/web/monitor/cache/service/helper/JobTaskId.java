package com.jalnorex.prospect.web.monitor.cache.service.helper;

/**
 * Pairs a job id with one of its task ids, both kept as strings.
 */
public final class JobTaskId{
	private String JobId;
	private String TaskId;

	public JobTaskId(String jobId, String taskId){
		JobId = jobId;
		TaskId = taskId;
	} //end constructor

	public String getJobId(){
		return JobId;
	} //end method getJobId

	public String getTaskId(){
		return TaskId;
	} //end method getTaskId
} //end JobTaskId
