package com.jalnorex.prospect.scheduler.wmtm;

import com.jalnorex.common.logging.LogHelper;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;

/**
 * Runs the TaskManager in the web application, as a JBoss scheduler would: one daemon thread calls
 * perform(now, remainingRepetitions) every PERIOD ms until the context stops. The TaskManager is
 * created on that thread; while the database can't be reached its creation fails, and it is tried
 * again the next period.
 */
public class TaskManagerListener implements ServletContextListener
{
    static final long PERIOD = 5000;

    private static final Logger _logger = LogHelper.getLogger(TaskManagerListener.class);

    private Timer _timer;

    public void contextInitialized(ServletContextEvent event)
    {
        // Daemon thread, so the timer never keeps the JVM alive on its own.
        _timer = new Timer("TaskManager", true);
        // Delay 0 starts the first round at once. This schedule is fixed-delay, so a slow round
        // pushes later rounds back instead of bunching them.
        _timer.schedule(new TimerTask()
        {
            private TaskManager _manager;

            public void run()
            {
                try
                {
                    // Only the timer thread touches _manager. It stays null after a failed
                    // creation, so the next round tries again.
                    if (_manager == null)
                    {
                        _manager = new TaskManager();
                    }
                    // -1: repeated without end
                    _manager.perform(new Date(), -1);
                }
                catch (RuntimeException e)
                {
                    // An exception escaping a TimerTask cancels the Timer for good. Catching it
                    // keeps later rounds coming. Only its toString is logged, without a stack
                    // trace.
                    _logger.error("TaskManager: " + e);
                }
            }
        }, 0, PERIOD);
    }

    public void contextDestroyed(ServletContextEvent event)
    {
        // A round already running finishes; no later round starts.
        _timer.cancel();
    }
}
