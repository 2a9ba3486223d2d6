package com.jalnorex.prospect.scheduler.api;

/**
 * Kept free of EJB types; JobSession combines it with EJBLocalObject.
 */
public interface JobSessionApi {
    /**
     * Invoke the given Job, handling any exceptions.
     *
     * @param job the Job to run
     * @throws SchedulerLocalizedException if the job fails
     */
    public void run(Job job) throws SchedulerLocalizedException;

    /**
     * Cancel the given Job.
     *
     * @param job the Job to cancel
     */
    public void cancel(Job job);
}
