package com.jalnorex.prospect.scheduler.api;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Stateless session bean behind JobStatusSessionLocalHome: each call opens a JobStatusDAO on a
 * connection of its own, hands the status change to it and closes it again. The error, fatal, info
 * and warn messages of a job go to the log at their level.
 */
public class JobStatusSessionBean extends AbstractStatelessSessionBean implements JobStatus
{
    private static final Logger _logger = LogHelper.getLogger(JobStatusSessionBean.class);

    private interface Call
    {
        void run(JobStatusDAO dao) throws LocalizedException;
    }

    /**
     * A new DAO per call, closed even when the call throws, so no DAO outlives one status change.
     */
    private void call(Call call) throws LocalizedException
    {
        JobStatusDAO dao = new JobStatusDAO();
        try {
            call.run(dao);
        } finally {
            dao.close();
        }
    }

    /**
     * For the methods that declare no exception: a failure is logged.
     */
    private void callLogged(int jobId, Call call)
    {
        // Only LocalizedException is caught here. A runtime exception still reaches the caller.
        try {
            call(call);
        } catch (LocalizedException e) {
            _logger.error(new StringBuffer().append("Unable to update the status of job ").append(jobId)
                    .append(": ").append(e.getMessage()).toString(), e);
        }
    }

    public void ejbCreate()
    {
    }

    public void jobCompleted(int jobId)
    {
        callLogged(jobId, dao -> dao.setDone(jobId));
    }

    public void jobFailed(int jobId, String msg)
    {
        callLogged(jobId, dao -> dao.setFailed(jobId, msg));
    }

    public void jobCanceled(int jobId, String messageText)
    {
        callLogged(jobId, dao -> dao.updateJobStatus(jobId, messageText));
    }

    /**
     * The one status method that passes the LocalizedException on to the caller instead of logging
     * it.
     */
    public void updateStatus(int jobId, int taskId, int pid, int statusCode, String messageText)
            throws LocalizedException
    {
        call(dao -> dao.updateStatus(jobId, taskId, pid, statusCode, messageText));
    }

    public void runTaskEndAction(Job job, int status)
    {
        // getJobId runs before callLogged, so a null job throws NullPointerException outside the
        // logging catch.
        callLogged(job.getJobId(), dao -> dao.runTaskEndAction(job, status));
    }

    public void error(int jobId, Object msg)
    {
        log(Level.ERROR, jobId, msg);
    }

    public void fatal(int jobId, Object msg)
    {
        log(Level.FATAL, jobId, msg);
    }

    public void info(int jobId, Object msg)
    {
        log(Level.INFO, jobId, msg);
    }

    public void warn(int jobId, Object msg)
    {
        log(Level.WARN, jobId, msg);
    }

    private static void log(Level level, int jobId, Object msg)
    {
        // append(Object) goes through String.valueOf, so a null message is logged as "null".
        _logger.log(level, new StringBuffer().append("Job ").append(jobId).append(": ").append(msg).toString());
    }
}
