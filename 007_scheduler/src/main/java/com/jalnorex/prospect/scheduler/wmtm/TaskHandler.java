/*
 * Runs or cancels one scheduler job by handing it to a session component found through JNDI. Both
 * run and cancel take the JNDI name from the job's type and log an info message and do nothing
 * when it is null. Otherwise they get a fresh session through getJobSession and remove it
 * afterwards, whether the call succeeded or failed. The two flags record the outcome for the
 * caller that polls this handler. TaskManager runs it on a thread of its own and calls cancel from
 * its scheduling thread.
 */
package com.jalnorex.prospect.scheduler.wmtm;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.scheduler.api.Job;
import com.jalnorex.prospect.scheduler.api.JobSession;
import com.jalnorex.prospect.scheduler.api.SchedulerLocalizedException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class TaskHandler implements Runnable
{

    private static final Logger _logger =
            LogHelper.getLogger(TaskHandler.class);

    private final Job _job;

    /**
     * Set once run ends, both on the no-handler path and after the job succeeded or its exception
     * was logged; TaskManager polls it to prune finished handlers.
     */
    private boolean _finished = false;

    /**
     * True only after a session's cancel call returned without throwing.
     */
    private boolean _canceled = false;

    public TaskHandler(Job job)
    {
        _job = job;
        _canceled = false;
        _finished = false;
    }

    public boolean isCanceled()
    {
        return _canceled;
    }

    public boolean isFinished()
    {
        return _finished;
    }

    public void run()
    {
        String jndi = _job.getJobType().getJNDI();

        if (jndi == null)
        {
            _logger.info(
                    new StringBuffer().append("No handler defined for the job ")
                            .append(_job).toString());
        }
        else
        {
            JobSession session = null;
            try
            {
                session = getJobSession(jndi);
                // Failures of the job reach this method as exceptions; they are logged, not
                // rethrown.
                session.run(_job);
            }
            catch (SchedulerLocalizedException slEx)
            {
                // Scheduler exceptions are logged by message only; any other exception is logged
                // with its stack trace.
                _logger.error(slEx.getMessage());
            }
            catch (Exception ex)
            {
                _logger.error(new StringBuffer().append(
                        "Unexpected exception for job ").append(_job)
                        .toString(), ex);
            }
            finally
            {
                if (session != null)
                {
                    try
                    {
                        // Removal failures are ignored so they cannot hide the job's own outcome
                        // or keep the finished flag from being set.
                        session.remove();
                    }
                    catch (EJBException eEx)
                    {
                        // ignored
                    }
                    catch (RemoveException rEx)
                    {
                        // ignored
                    }
                }
            }
        }

        _finished = true;
    }

    public void cancel()
    {
        String jndi = _job.getJobType().getJNDI();
        JobSession session = null;

        if (jndi == null)
        {
            _logger.info(
                    new StringBuffer().append("No handler defined for the job ")
                            .append(_job).toString());
        }
        else
        {
            try
            {
                // This is a new session, separate from the one running the job, so cancellation
                // goes through the session component, not through the running thread.
                session = getJobSession(jndi);
                session.cancel(_job);
                _logger.info(new StringBuffer().append("The Job ").append(
                        _job).append(" has been cancelled").toString());
                _canceled = true;
            }
            catch (Exception ex)
            {
                _logger.error(new StringBuffer().append(
                        "Failed cancelling job ").append(_job).toString(), ex);
            }
            finally
            {
                if (session != null)
                {
                    try
                    {
                        session.remove();
                    }
                    catch (EJBException eEx)
                    {
                        // ignored
                    }
                    catch (RemoveException rEx)
                    {
                        // ignored
                    }
                }
            }
        }
    }

    public Job getJob()
    {
        return _job;
    }

    /**
     * Looks up the home object at jndi and calls its public no-argument create method by
     * reflection, so no home interface type is needed here; the result must implement JobSession.
     * Each naming or reflection failure caught below is rethrown as a LocalizedException naming
     * jndi, with the cause attached, and the naming context is closed before returning.
     */
    private JobSession getJobSession(String jndi) throws LocalizedException
    {
        InitialContext context = null;

        try
        {
            context = new InitialContext();
            Object home = context.lookup(jndi);
            Class[] parameterTypes = new Class[0];
            Method m = home.getClass().getMethod("create", parameterTypes);
            Object[] parameters = new Object[0];
            // A home whose create returns something other than a JobSession fails with a
            // ClassCastException, which is not wrapped here.
            return (JobSession) m.invoke(home, parameters);
        }
        catch (NamingException e)
        {
            throw new LocalizedException(
                    new StringBuffer().append("Unable to find the home for ")
                            .append(jndi).toString(), e);
        }
        catch (SecurityException e)
        {
            throw new LocalizedException(
                    new StringBuffer().append("Unable to create session for ")
                            .append(jndi).toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            throw new LocalizedException(
                    new StringBuffer().append("Unable to create session for ")
                            .append(jndi).toString(), e);
        }
        catch (IllegalArgumentException e)
        {
            throw new LocalizedException(
                    new StringBuffer().append("Unable to create session for ")
                            .append(jndi).toString(), e);
        }
        catch (IllegalAccessException e)
        {
            throw new LocalizedException(
                    new StringBuffer().append("Unable to create session for ")
                            .append(jndi).toString(), e);
        }
        catch (InvocationTargetException e)
        {
            throw new LocalizedException(
                    new StringBuffer().append("Unable to create session for ")
                            .append(jndi).toString(), e);
        }
        finally
        {
            if (context != null)
            {
                try
                {
                    context.close();
                }
                catch (NamingException ignored)
                {
                }
            }
            if (context != null)
            {
                try
                {
                    context.close();
                }
                catch (NamingException ignored)
                {
                }
            }
        }
    }
}
