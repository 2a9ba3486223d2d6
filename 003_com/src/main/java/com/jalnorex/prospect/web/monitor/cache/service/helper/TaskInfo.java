package com.jalnorex.prospect.web.monitor.cache.service.helper;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TaskInfo{
	private int TaskId;
	private Date StartTime;
	private Date FinishTime;
	private String StatusMessage;

	/**
	 * Returns null when the time is not set; otherwise formats with the default time zone, for
	 * example "2020-01-31 13:05:09".
	 */
	public String getFinishTimeStr(){
		if(FinishTime==null){
			return null;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return df.format(FinishTime);
	} //end method getFinishTimeStr

	public String getStartTimeStr(){
		if(StartTime==null){
			return null;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return df.format(StartTime);
	} //end method getStartTimeStr

	public String getStatusMessage(){
		return StatusMessage;
	} //end method getStatusMessage

	/**
	 * The int id is returned as a string; an id that was never set gives "0".
	 */
	public String getTaskId(){
		return Integer.toString(TaskId);
	} //end method getTaskId

	public void setFinishTime(Date date){
		FinishTime = date;
	} //end method setFinishTime

	public void setStartTime(Date date){
		StartTime = date;
	} //end method setStartTime

	public void setStatusMessage(String string){
		StatusMessage = string;
	} //end method setStatusMessage

	public void setTaskId(int i){
		TaskId = i;
	} //end method setTaskId
} //end TaskInfo
