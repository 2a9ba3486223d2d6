/*
 * Polls the scheduler's active queue on each timer tick and acts on what it reads: ordinary jobs
 * start on new threads, and admin entries cancel running ones. perform reconnects the DAO if
 * needed and drops handlers whose jobs have finished. It then keeps reading jobs until the queue
 * yields none or a read fails. processJob runs each job's snapshot and commits before acting, and
 * records a failed status if anything in that sequence throws. _runningJobs links job ids to their
 * handlers so later cancel requests can find them.
 */
package com.jalnorex.prospect.scheduler.wmtm;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.scheduler.api.Job;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jboss.varia.scheduler.Schedulable;

public class TaskManager implements Schedulable
{

    private final TaskManagerDAO _dao;

    private static final Logger _logger =
            LogHelper.getLogger(TaskManager.class);

    /**
     * Maps an Integer job id to its TaskHandler; a job stays cancelable here only until the first
     * tick after its handler finishes.
     */
    private final Map _runningJobs = new HashMap();

    public TaskManager()
    {
        _dao = new TaskManagerDAO();
        // The task tables are cleaned once per construction, right after connecting and before any
        // tick reads the queue.
        _dao.connect();
        _dao.cleanTaskTables();
        _logger.info("Startup succeeded");
    }

    /**
     * Called by the JBoss scheduler on each tick; neither argument is used.
     */
    public void perform(Date now, long remainingRepetitions)
    {
        if (!_dao.connected())
        {
            _dao.connect();
        }

        // Still no connection, so this tick is skipped and the next one tries again.
        if (!_dao.connected())
        {
            return;
        }

        Set entries = _runningJobs.entrySet();
        // Removing through the iterator avoids a ConcurrentModificationException while pruning.
        Iterator iter = entries.iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
            TaskHandler handler = (TaskHandler) entry.getValue();
            if (handler.isFinished())
            {
                // Remove from the running queue
                _logger.info(
                        new StringBuffer().append("Finished job: ").append(
                                handler.getJob().toString())
                                .toString());
                iter.remove();
            }
        }

        boolean didSomething = false;
        // Drains the queue within one tick: three waiting jobs give four reads, the last returning
        // null and ending the loop.
        do
        {
            try
            {
                if (_logger.isDebugEnabled())
                {
                    _logger.debug("Reading active queue...");
                }
                Job job = _dao.getJob();

                didSomething = false;
                if (job != null)
                {
                    didSomething = true;
                    processJob(job);
                }

            }
            catch (Exception ex)
            {
                _logger.error(
                        new StringBuffer().append(
                                "Exception reading active queue: ").append(
                                ex.getMessage())
                                .toString());
                didSomething = false;
                // Ends the drain for this tick after closing the DAO.
                _dao.close();
            }
        }
        while (didSomething);
    }

    private void processJob(Job j)
    {
        try
        {
            logJob(j);
            // A negative job id gets only a commit, with no snapshot, start or cancel.
            if (j.getJobId() >= 0)
            {
                _dao.doSnapshot(j);
                // The snapshot is committed before the job starts or is canceled, so its effect
                // stays even if that later step fails.
                _dao.commit();
                if (j.isAdmin())
                {
                    // cancel job
                    if (j.getTaskId() > 0)
                    {
                        cancelTask(j);
                    }
                    else
                    {
                        cancelJob(j);
                    }
                }
                else
                {
                    // start the job
                    startJob(j);
                }
            }
            else
            {
                _dao.commit();
            }
        }
        catch (Exception e)
        {
            // Marks the job failed with the exception message; if that also fails, only an error
            // is logged and perform goes on to read the next job.
            try
            {
                // mark job as failed
                _dao.setFailed(j.getJobId(), e.getMessage());
                _dao.commit();
            }
            catch (SQLException s)
            {
                _logger.error(
                        new StringBuffer().append(
                                "Unable to set status=failed for Job: ").append(
                                j.getJobId()).toString());
            }
            catch (LocalizedException le)
            {
                _logger.error(
                        new StringBuffer().append(
                                "Unable to set status=failed for Job: ").append(
                                j.getJobId()).toString());
            }
        }
    }

    private void startJob(Job job)
    {
        _logger.info(
                new StringBuffer().append("Starting job: ").append(
                        job.getJobId()).append(" ").append(
                        job.getJobType().getName()).toString());
        TaskHandler handler = new TaskHandler(job);
        // A second start for the same job id replaces the earlier handler in the map, though the
        // earlier thread keeps running.
        _runningJobs.put(new Integer(job.getJobId()), handler);
        Thread t = new Thread(handler);
        t.start();
    }

    private void cancelJob(Job job)
    {
        TaskHandler handler =
                (TaskHandler) _runningJobs.get(new Integer(job.getJobId()));
        if (handler != null)
        {
            // Repeated cancel requests for the same job call the session again only until one
            // succeeds.
            if (!handler.isCanceled())
            {
                _logger.info(
                        new StringBuffer().append("Canceling job: ").append(
                                job.getJobId()).append(" ").append(
                                job.getJobType().getName()).toString());
                handler.cancel();
            }
        }
        else
        {
            // indicate that the job could not be canceled
            _logger.warn(
                    new StringBuffer().append("Cannot cancel job ").append(
                            job.getJobId()).append(". Job is not active")
                            .toString());
        }
    }

    private void cancelTask(Job job)
    {
        // tasks are canceled the same way as jobs
        cancelJob(job);
    }

    private void logJob(Job j)
    {
        _logger.info(j);
    }
}
