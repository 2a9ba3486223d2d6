/*
 * Carries one report status row: task and job ids, report name and type, owner, the job's
 * scheduled start, the task's start and end times, status word and message, and the name of the
 * data source it came from. Every value is set once in the constructor, with no setters.
 */
package com.jalnorex.prospect.web.monitor;

import java.util.Date;

//This class is used for searching the report status information

public class RptStatusInfo {
	private int _task_Id;
	private int _job_Id;
	private String _report_Name;
	private String _report_Type;
	private String _owner;
	private Date _job_Scheduled_Start;
	private Date _task_started;
	private Date _task_ended;
	private String _status_Word;
	private String _status_Message;
	private String _datasource_name;

	/**
	 * The three Date arguments are kept by reference and returned unchanged by getSchedule,
	 * getStarted and getEnded.
	 */
	public RptStatusInfo(int task_Id, int job_Id, String report_Name, String report_Type, String owner, 
			Date job_Scheduled_Start, Date task_started, Date task_ended, String status_Word, 
			String status_Message, String datasource_name) {
		_task_Id = task_Id;
		_job_Id = job_Id;
		_report_Name = report_Name;
		_report_Type = report_Type;
		_owner = owner;
		_job_Scheduled_Start = job_Scheduled_Start;
		_task_started = task_started;
		_task_ended = task_ended;
		_status_Word = status_Word;
		_status_Message = status_Message;
		_datasource_name = datasource_name;
	}

	public int getTaskId() {
		return _task_Id;
	}
	
	public int getJobId() {
		return _job_Id;
	}
	
	public String getName() {
		return _report_Name;
	}
	
	/**
	 * The group row's getType returns an int job type, but the report type here is a string.
	 */
	public String getType() {
		return _report_Type;
	}
	
	public String getOwner() {
		return _owner;
	}
	
	public Date getSchedule() {
		return _job_Scheduled_Start;
	}
	
	public Date getStarted() {
		return _task_started;
	}
	
	public Date getEnded() {
		return _task_ended;
	}
	
	public String getStatus() {
        return _status_Word;
    }
	
	public String getStatusMessage() {
        return _status_Message;
    }
	
	public String getDatasourceName() {
		return _datasource_name;
	}
}
