/*
 * Callback contract for reporting a job's progress and outcome by job id: completion, failure,
 * cancellation, status updates with task and process ids, the job type's end action, and log
 * messages at four severities.
 */
package com.jalnorex.prospect.scheduler.api;

import com.jalnorex.common.exception.LocalizedException;

/**
 * Job status reporting.
 */
public interface JobStatus {

    public void jobCompleted(int jobId);

    public void jobFailed(int jobId, String msg);

    // log the job as canceled
    public void jobCanceled(int jobId, String messageText);

    public void updateStatus(int jobId, int taskId, int pid, int statusCode, String messageText) throws LocalizedException;

    public void runTaskEndAction(Job job, int status);

    void error(int jobId, Object msg);

    void fatal(int jobId, Object msg);

    void info(int jobId, Object msg);

    void warn(int jobId, Object msg);
}
