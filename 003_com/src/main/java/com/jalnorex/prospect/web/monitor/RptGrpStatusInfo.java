/*
 * Carries one report group status row: job and task numbers, group name, owner, schedule and end
 * times, a status word and message, and a numeric job type. All values are fixed by the
 * constructor, since there are no setters.
 */
package com.jalnorex.prospect.web.monitor;

import java.util.Date;

//This class is used for searching the report group status information

public class RptGrpStatusInfo {
	private int _job_Id;
	private int _task_No;
	private Date _schedule_Date_Time;
	private Date _job_ended;
	private String _group_Name;
	private String _owner;
	private String _status_Word;
	private String _status_Message;
	private int _job_Type;
	

	/**
	 * The Date arguments are stored as given, and the getters return those same objects, so
	 * changing one after construction changes what this row reports.
	 */
	public RptGrpStatusInfo(int job_Id, int task_No, Date schedule_Date_Time, Date job_ended, String group_Name, String owner, 
			String status_Word, String status_Message, int job_Type) {
		_job_Id = job_Id;
		_task_No = task_No;
		_schedule_Date_Time = schedule_Date_Time;
		_job_ended = job_ended;
		_group_Name = group_Name;
		_owner = owner;
		_status_Word = status_Word;
		_status_Message = status_Message;
		_job_Type = job_Type;
	}
	
	public int getJobId() {
		return _job_Id;
	}
	
	public int getTaskNo() {
		return _task_No;
	}
	
	public String getName() {
		return _group_Name;
	}
	
	public int getType() {
		return _job_Type;
	}
	
	public String getOwner() {
		return _owner;
	}
	
	public Date getSchedule() {
		return _schedule_Date_Time;
	}
	
	public Date getEnded() {
		return _job_ended;
	}
	
	public String getStatus() {
        return _status_Word;
    }   
	
	public String getStatusMessage() {
        return _status_Message;
    } 
	
}
