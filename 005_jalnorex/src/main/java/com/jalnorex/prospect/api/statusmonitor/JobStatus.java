package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.api.common.DateTime;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable snapshot of one job's state. Times are held as DateTime, and only the job id is
 * checked by validate.
 */
public class JobStatus
    implements Serializable
{
    /**
     * Changing this value breaks Java deserialization of previously serialized instances.
     */
    static final long serialVersionUID = 1000L;

    private String    _jobId;
    private String    _jobType;
    private String    _jobOwner;
    private String    _jobName;
    private String    _jobStatus;
    private String    _jobStatusMessage;
    private DateTime  _jobScheduledTime;
    private DateTime  _jobStartTime;
    private DateTime  _jobEndTime;
    private int       _nTasks;

    /**
     * Class constructor
     */
    public JobStatus()
    {
        // The task count starts at zero. No range is enforced on it, so setNumberOfTasks accepts
        // negative values as given.
        _nTasks = 0;
    }
    
    /**
     * Class constructor
     * 
     * @param   jobId    the id of the job.
     */
    public JobStatus(String jobId)
    {
        // A null or empty id is accepted here and only rejected later, when valid or validate is
        // called.
        _jobId = jobId;
        _nTasks = 0;
    }
    
    /**
     * Sets the id of the job.
     * 
     * @param jobId    the id of the job.
     */
    public void setJobId(String jobId)
    {
        _jobId = jobId;
    }
    
    /**
     * Gets the id of the job.
     * 
     * @return The id of the job.
     */
    public String getJobId()
    {
        return _jobId;
    }
    
    /**
     * Gets the number of tasks.
     * 
     * @return The number of tasks.
     */
    public int getNumberOfTasks()
    {
        return _nTasks;
    }
    
    /**
     * Sets the number of tasks.
     * 
     * @param nTasks The number of tasks.
     */
    public void setNumberOfTasks(int nTasks)
    {
        _nTasks = nTasks;
    }
    
    /**
     * Sets the owner of the job.
     * 
     * @param owner The owner of the job
     */
    public void setJobOwner(String owner)
    {
        _jobOwner = owner;
    }
    
    /**
     * Get the owner of the job.
     * 
     * @return The owner of the job
     */
    public String getJobOwner()
    {
        return _jobOwner;
    }
    
    /**
     * Sets the job name.
     * 
     * @param jobName The job name.
     */
    public void setJobName(String jobName)
    {
        _jobName = jobName;
    }
    
    /**
     * Gets the job name.
     * 
     * @return The job name.
     */
    public String getJobName()
    {
        return _jobName;
    }
    
    /**
     * Sets the job type
     * 
     * @param jobType The job type
     */
    public void setJobType(String jobType)
    {
        _jobType = jobType;
    }
    
    /**
     * Gets the job type
     * 
     * @return The job type
     */
    public String getJobType()
    {
        return _jobType;
    }
    
    /**
     * Sets the job status.
     * 
     * @param jobStatus The job status.
     */
    public void setJobStatus(String jobStatus)
    {
        _jobStatus = jobStatus;
    }
    
    /**
     * Gets the job status.
     * 
     * @return The job status.
     */
    public String getJobStatus()
    {
        return _jobStatus;
    }
    
    /**
     * Sets the job status message.
     * 
     * @param statusMessage The job status message.
     */
    public void setJobStatusMessage(String statusMessage)
    {
        _jobStatusMessage = statusMessage;
    }
    
    /**
     * Gets the job status message.
     * 
     * @return The job status message.
     */
    public String getJobStatusMessage()
    {
        return _jobStatusMessage;
    }
    
    /**
     * Sets the job's scheduled time.
     * 
     * @param jobScheduledTime The job's scheduled time.
     */
    public void setJobScheduledTime(DateTime jobScheduledTime)
    {
        _jobScheduledTime = jobScheduledTime;
    }
    
    /**
     * Sets the job's scheduled time.
     * 
     * @param jobScheduledTime The job's scheduled time.
     */
    public void setJobScheduledTime(Date jobScheduledTime)
    {
        // The field is cleared first so that a null Date resets the scheduled time rather than
        // keeping the old value.
        _jobScheduledTime = null;
        if (jobScheduledTime != null)
            _jobScheduledTime = DateTime.fromDate(jobScheduledTime);
    }
    
    /**
     * Gets the job's scheduled time.
     * 
     * @return The job's scheduled time.
     */
    public DateTime getJobScheduledTime()
    {
        return _jobScheduledTime;
    }
    
    /**
     * Gets the job start time.
     * 
     * @return The job start time.
     */
    public DateTime getJobStartTime()
    {
        return _jobStartTime;
    }
    
    /**
     * Sets the job start time.
     * 
     * @param jobStartTime The job start time.
     */
    public void setJobStartTime(DateTime jobStartTime)
    {
        _jobStartTime = jobStartTime;
    }
    
    /**
     * Sets the job start time.
     * 
     * @param jobStartTime The job start time.
     */
    public void setJobStartTime(Date jobStartTime)
    {
        // A null Date clears the start time. The DateTime overload stores whatever it is given,
        // null included.
        _jobStartTime = null;
        if (jobStartTime != null){
        	_jobStartTime = DateTime.fromDate(jobStartTime);
        }
    }
    
    /**
     * Gets the job end time.
     * 
     * @return The job end time.
     */
    public DateTime getJobEndTime()
    {
        return _jobEndTime;
    }
    
    /**
     * Sets the job end time.
     * 
     * @param jobEndTime The job end time.
     */
    public void setJobEndTime(DateTime jobEndTime)
    {
        _jobEndTime = jobEndTime;
    }
    
    /**
     * Sets the job end time.
     * 
     * @param jobEndTime The job end time.
     */
    public void setJobEndTime(Date jobEndTime)
    {
        // A null Date clears the end time, the same way as the other Date setters.
        _jobEndTime = null;
        if (jobEndTime != null) 
        	_jobEndTime = DateTime.fromDate(jobEndTime);
    }
    
    /**
     * Validate.
     *
     * @return true if the object is consistent
     *
     * @throws   LocalizedException   if the job id is missing or empty
     */
    public boolean valid()
        throws LocalizedException
    {
        // This turns the message form into an exception. A return value of false is never
        // produced, since the method either returns true or throws.
        LocalizedMessage msg = validate();
        if (msg != null)
            throw new LocalizedException(msg);

        return true;
    }
    
    /**
     * Validate
     *
     * @return The validation message, or null if the job id is set.
     */
    protected LocalizedMessage validate()
    {
        // An empty string is treated the same as a missing id. Every other field may be null and
        // still pass.
        if (_jobId == null || _jobId.length() == 0)
            return new LocalizedMessage("ndk.statusmonitor.invalid_job_id");
        return null;
    }
}
