package com.jalnorex.prospect.scheduler.api;

import java.io.File;
import java.io.Serializable;

public final class Job implements Serializable {

    private static final long serialVersionUID = 801L;

    private final JobType _jobType;
    private final int     _scheduleId;
    private final int     _jobId;
    private final int     _taskId;
    private final int     _messageCode;
    private final boolean _cancel;

    // Name of the log file this job will write to.
    // Constructed from _spoolLogDirName, _jobType and _jobId
    private final String _logFileName;

    // Description of the job for logging purposes.
    private final String _desc;

    // Location of the spooler log directory
    private static final String _spoolLogDirName = System.getProperty("valvalia.as.rg.log.dir");

    static {
        // Make sure the log directory exists
        if (_spoolLogDirName != null && _spoolLogDirName.length() != 0) {
            // A failed mkdirs is ignored; the log file name is still built even when the property
            // is unset.
            new File(_spoolLogDirName).mkdirs();
        }
    }

    /**
     * Creates a job to run.
     */
    public Job(final JobType jobType, final int scheduleId, final int jobId, final int taskId, final int messageCode,
            boolean cancel) {
        _jobId = jobId;
        _scheduleId = scheduleId;
        _taskId = taskId;
        _messageCode = messageCode;
        _jobType = jobType;
        _cancel = cancel;

        StringBuffer buffer = new StringBuffer();

        // Construct name of log file
        buffer.append("wmtm-");
        // jobType must not be null, or this line throws NullPointerException.
        buffer.append(_jobType.getJobTypeId());
        buffer.append("-");
        buffer.append(_jobId);
        buffer.append(".log");
        // Example: job type 3 and job 42 give wmtm-3-42.log in the log directory. With the
        // property unset, File has no parent and the name resolves against the working directory.
        _logFileName = new File(_spoolLogDirName, buffer.toString()).getAbsolutePath();

        // Construct description of job
        buffer.setLength(0);
        buffer.append("TTP:");
        buffer.append(_jobType.getJobTypeId());
        buffer.append(", MCD:");
        buffer.append(_messageCode);
        buffer.append(", SID:");
        buffer.append(_scheduleId);
        buffer.append(", JID:");
        buffer.append(_jobId);
        buffer.append(", TID:");
        buffer.append(_taskId);

        // Example: "TTP:3, MCD:0, SID:7, JID:42, TID:1".
        _desc = buffer.toString();
    }

    public JobType getJobType() {
        return _jobType;
    }

    public int getJobId() {
        return _jobId;
    }

    public int getTaskId() {
        return _taskId;
    }

    public int getMessageCode() {
        return _messageCode;
    }

    public boolean getCancel() {
        return _cancel;
    }

    /**
     * Codes 0, 1 and negatives count as non-admin.
     */
    public boolean isAdmin() {
        // Message codes greater than 1 indicate an admin message
        return _messageCode > 1;
    }

    public int getScheduleId() {
        return _scheduleId;
    }

    public String getLogName() {
        return _logFileName;
    }

    public String toString() {
        return _desc;
    }

}
