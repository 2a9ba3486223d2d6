/*
 * Holds the status record for one task: job and task ids, type, owner, status text, a message, and
 * three timestamps. Each timestamp has two setters, one that stores a DateTime directly and one
 * that converts a java.util.Date. valid() runs validate() and throws LocalizedException if
 * validation fails, so callers can validate with a single call.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.api.common.DateTime;

public class TaskStatus implements java.io.Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across recompilations, as long
     * as the fields stay compatible.
     */
    static final long serialVersionUID = 1000L;

    public TaskStatus() {
    }

    public void setJobId(String jobId) {
        _jobId = jobId;
    }
    public String getJobId() {
        return _jobId;
    }

    public void setTaskId(String taskId) {
        _taskId = taskId;
    }
    public String getTaskId() {
        return _taskId;
    }
    
     public String getTaskType() {
        return _taskType;
    }
    public void setTaskType(String taskType) {
        _taskType = taskType;
    }
    
    public String getTaskOwner() {
        return _taskOwner;
    }
    public void setTaskOwner(String taskOwner) {
        _taskOwner = taskOwner;
    }

    public String getTaskStatus() {
        return _taskStatus;
    }
    public void setTaskStatus(String taskStatus) {
        _taskStatus = taskStatus;
    }

    public void setTaskScheduledTime(DateTime taskScheduledTime) {
    _taskScheduledTime = taskScheduledTime;
    }
    /**
     * Converts through DateTime.fromDate. A null Date clears the field rather than leaving the old
     * value.
     */
    public void setTaskScheduledTime( java.util.Date taskScheduledTime ) 
{
        _taskScheduledTime  = null;
        if ( taskScheduledTime  != null ) { 
    _taskScheduledTime  = DateTime.fromDate( taskScheduledTime ); 
}
}
    public DateTime getTaskScheduledTime() {
        return _taskScheduledTime;
    }

    public void setTaskStartTime(DateTime taskStartTime) {
    _taskStartTime = taskStartTime;
    }
    public void setTaskStartTime( java.util.Date taskStartTime ) 
{
        _taskStartTime  = null;
        if ( taskStartTime  != null ) { 
    _taskStartTime  = DateTime.fromDate( taskStartTime ); 
}
}
    public DateTime getTaskStartTime() {
        return _taskStartTime;
    }

    public void setTaskEndTime(DateTime taskEndTime) {
    _taskEndTime = taskEndTime;
    }
    public void setTaskEndTime( java.util.Date taskEndTime ) 
{
        _taskEndTime  = null;
        if ( taskEndTime  != null ) { 
    _taskEndTime  = DateTime.fromDate( taskEndTime ); 
}
}    
    public DateTime getTaskEndTime() {
        return _taskEndTime;
    }

    public void setTaskStatusMessage(String taskStatusMessage) {
        _taskStatusMessage = taskStatusMessage;
    }
    public String getTaskStatusMessage() {
        return _taskStatusMessage;
    }

    /**
     * Never returns false: it either returns true or throws LocalizedException carrying the
     * message from validate().
     */
    public boolean valid() throws LocalizedException{
        LocalizedMessage msg;
        msg = this.validate();
        if (msg != null) {
            throw new LocalizedException( msg );
        }
        return true;
    }

     /**
      * Null and empty strings both count as missing. The task id is checked first, so when both
      * ids are missing only the task id message is reported.
      */
     protected LocalizedMessage validate(){
         if (_taskId == null || _taskId.length() == 0) {
             return new LocalizedMessage("ndk.statusmonitor.invalid_task_id");
         }
          if (_jobId == null || _jobId.length() == 0) {
             return new LocalizedMessage("ndk.statusmonitor.invalid_job_id");
         }
         return null;
     }
     
     private String _jobId;
    private String _taskId;
    private String _taskType ;
    private String _taskOwner ;
    private String _taskStatus ;
    private String _taskStatusMessage;
   private DateTime _taskScheduledTime;
   private DateTime _taskStartTime;
   private DateTime _taskEndTime;
      

}
