package com.jalnorex.prospect.scheduler.api;

import java.sql.Statement;

/**
 * Implemented by a class that can cancel a job.
 */
public interface Cancelable {

    /**
     * All three operations are keyed by the scheduler's job id.
     */
    public void checkCancellation(int jobId);

    public void setStatement(int jobId, Statement statement);

    public void clearStatement(int jobId);
}
