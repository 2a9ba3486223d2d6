/*
 * Wraps one java.util.Timer, and so one background thread, around one TimerTask, with delays and
 * periods given in seconds.
 */
package com.jalnorex.prospect.web.monitor.cache.controller;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public final class Scheduler
{
    private Timer _tmSchedule;
    private TimerTask _scheduleObj;
    /**
     * Converts seconds to the milliseconds Timer expects, so a delay of 15 becomes 15000.
     */
    private final int SECONDS = 1000;
    
    /**
     * Only this constructor leaves the task unscheduled; a TimerTask can be scheduled once, so
     * after the other two constructors any schedule call throws IllegalStateException.
     */
    public Scheduler(TimerTask scheduleObj)
    {
    	_tmSchedule = new Timer();
    	_scheduleObj = scheduleObj;
    }
    
    public Scheduler(TimerTask scheduleObj, long delay)
    {
    	_tmSchedule = new Timer();
    	_scheduleObj = scheduleObj;
    	_tmSchedule.schedule(_scheduleObj, delay * SECONDS);
    }
    
    public Scheduler(TimerTask scheduleObj, long delay, long period)
    {
    	_tmSchedule = new Timer();
    	_scheduleObj = scheduleObj;
    	_tmSchedule.schedule(_scheduleObj, delay * SECONDS, period * SECONDS);
    }
    
    public void schedule(long delay)
    {
    	_tmSchedule.schedule(_scheduleObj, delay * SECONDS);
    }
    
    public void schedule(Date time)
    {
    	_tmSchedule.schedule(_scheduleObj, time);
    }
    
    public void schedule(Date firstTime, long period)
    {
    	_tmSchedule.schedule(_scheduleObj, firstTime, period * SECONDS);
    }
    
    public void schedule(TimerTask task, long delay, long period)
    {
    	_tmSchedule.schedule(_scheduleObj, delay * SECONDS, period * SECONDS);
    }
    
    public void cancel()
    {
    	// Stops the timer thread; any schedule call made on it afterwards throws
    	// IllegalStateException.
    	_tmSchedule.cancel();
    }
}
