/*
 * Carries the status of one job as a plain mutable bean. It holds identity and ownership strings,
 * a status value and message, scheduled, start and end times as DateTime values, and a task count.
 * There is no validation or formatting: the constructor and setters store values as given, without
 * copying, and the getters return them unchanged. When created through the no-argument
 * constructor, every reference field starts null and numberOfTasks starts at 0. JobStatusArray
 * groups several of these into one array.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.jalnorex.soap.prospect.api.common.DateTime;

public class JobStatus {
    protected DateTime jobEndTime;
    /**
     * Held as a String here, while JobSearchCriteria filters job ids through
     * IntegerSearchCriteria.
     */
    protected String jobId;
    protected String jobName;
    protected String jobOwner;
    protected DateTime jobScheduledTime;
    protected DateTime jobStartTime;
    protected String jobStatus;
    protected String jobStatusMessage;
    protected String jobType;
    /**
     * The only primitive field, so it cannot be null and reads as 0 when never set.
     */
    protected int numberOfTasks;

    public JobStatus() {
    }

    /**
     * Parameters follow the alphabetical order of the field declarations. Positional callers must
     * keep the three DateTime and six String arguments in this order, because the compiler cannot
     * catch swapped values of the same type.
     */
    public JobStatus(DateTime jobEndTime, String jobId, String jobName, String jobOwner, DateTime jobScheduledTime, DateTime jobStartTime, String jobStatus, String jobStatusMessage, String jobType, int numberOfTasks) {
        this.jobEndTime = jobEndTime;
        this.jobId = jobId;
        this.jobName = jobName;
        this.jobOwner = jobOwner;
        this.jobScheduledTime = jobScheduledTime;
        this.jobStartTime = jobStartTime;
        this.jobStatus = jobStatus;
        this.jobStatusMessage = jobStatusMessage;
        this.jobType = jobType;
        this.numberOfTasks = numberOfTasks;
    }

    public DateTime getJobEndTime() {
        return jobEndTime;
    }

    public void setJobEndTime(DateTime jobEndTime) {
        this.jobEndTime = jobEndTime;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobOwner() {
        return jobOwner;
    }

    public void setJobOwner(String jobOwner) {
        this.jobOwner = jobOwner;
    }

    public DateTime getJobScheduledTime() {
        return jobScheduledTime;
    }

    public void setJobScheduledTime(DateTime jobScheduledTime) {
        this.jobScheduledTime = jobScheduledTime;
    }

    public DateTime getJobStartTime() {
        return jobStartTime;
    }

    public void setJobStartTime(DateTime jobStartTime) {
        this.jobStartTime = jobStartTime;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobStatusMessage() {
        return jobStatusMessage;
    }

    public void setJobStatusMessage(String jobStatusMessage) {
        this.jobStatusMessage = jobStatusMessage;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public int getNumberOfTasks() {
        return numberOfTasks;
    }

    public void setNumberOfTasks(int numberOfTasks) {
        this.numberOfTasks = numberOfTasks;
    }
}
