/*
 * Single holder of the five refresh timers for server, user, job type, report status and report
 * group status data. initializeAtLogin loads the settings from the database and runs the server
 * and user initializers once. It then optionally marks the cache loaded and has the Mediator start
 * the controllers. startTaskScheduler and cancelTaskScheduler are synchronized and guarded by
 * _schedulerStart, so a repeated start or cancel does nothing until the opposite call has run.
 */
package com.jalnorex.prospect.web.monitor.cache.controller;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.serverdata.JobTypeData;
import com.jalnorex.prospect.web.monitor.cache.serverdata.RptGrpStatusData;
import com.jalnorex.prospect.web.monitor.cache.serverdata.RptStatusData;
import com.jalnorex.prospect.web.monitor.cache.serverdata.ServerData;
import com.jalnorex.prospect.web.monitor.cache.serverdata.ServerInitializer;
import com.jalnorex.prospect.web.monitor.cache.serverdata.UserData;
import com.jalnorex.prospect.web.monitor.cache.serverdata.UserInitializer;
import com.jalnorex.prospect.web.monitor.cache.util.Mediator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ScheduledTask
{
	private Log log = LogFactory.getLog(getClass());
	private static final ScheduledTask _instance = new ScheduledTask();
    private Scheduler _serverData;
    private Scheduler _userData;
    private Scheduler _jobTypeData;
    private Scheduler _rptStatusData;
    private Scheduler _rptGrpStatusData;
    private boolean _schedulerStart;

	public static ScheduledTask getInstance()
	{
		return _instance;
	}
	
	public void initializeAtLogin()
	{
		if(log.isDebugEnabled())
			log.debug("Initializer at Login...");
		try
		{
			// Loaded first so that the settings read afterwards, including
			// PW_POPULATE_CACHE_AT_START just below, come from the database rather than the
			// defaults.
			CacheConfig.getInstance().loadConfigMetaData();
			new ServerInitializer().run();
			new UserInitializer().run();
			if(CacheConfig.getInstance().getConfgiParam("PW_POPULATE_CACHE_AT_START").getBooleanValue())
				Servers.getInstance().setCacheLoaded();
			Mediator.getInstance().startController();
		}
		catch(LocalizedException e)
		{
			log.error("Localized Exception: " + e.getMessage());
			throw new ForwardLocalizedException("Failed initializing scheduled tasks!", e);
		}
	}
	
	public synchronized void startTaskScheduler() 
	{
		if(_schedulerStart)
			return;
		else
			_schedulerStart = true;
		
		if(log.isDebugEnabled())
			log.debug("Server data scheduler is started...");
	    // Delay and period are equal (200 seconds by default), so this timer's first run comes one
	    // full interval later.
	    _serverData = new Scheduler(new ServerData(), CacheConfig.getInstance().getConfgiParam("PW_DATASOURCE_REFRESH_INTERVAL").getValue(), 
	    		CacheConfig.getInstance().getConfgiParam("PW_DATASOURCE_REFRESH_INTERVAL").getValue());
	    // This second ServerData runs directly on the calling thread while the lock is held, so
	    // startTaskScheduler returns only after this first server load.
	    new ServerData().run();  
	   
        if(log.isDebugEnabled())
            log.debug("User data scheduler is started...");
        // The remaining timers also wait one full interval before their first run: by default 180
        // seconds for users, 100 for job types, 15 for report status and 30 for report group
        // status.
        _userData = new Scheduler(new UserData(null), CacheConfig.getInstance().getConfgiParam("PW_USERS_REFRESH_INTERVAL").getValue(),
        		CacheConfig.getInstance().getConfgiParam("PW_USERS_REFRESH_INTERVAL").getValue());    
		
        if(log.isDebugEnabled())
            log.debug("Job Type data scheduler is started...");
        _jobTypeData = new Scheduler(new JobTypeData(null), CacheConfig.getInstance().getConfgiParam("PW_JOB_TYPE_REFRESH_INTERVAL").getValue(),
        		CacheConfig.getInstance().getConfgiParam("PW_JOB_TYPE_REFRESH_INTERVAL").getValue());        

        if(log.isDebugEnabled())
            log.debug("Report status data scheduler is started...");
        _rptStatusData = new Scheduler(new RptStatusData(null), CacheConfig.getInstance().getConfgiParam("PW_REPORT_STATUS_REFRESH_INTERVAL").getValue(),
        		CacheConfig.getInstance().getConfgiParam("PW_REPORT_STATUS_REFRESH_INTERVAL").getValue());

        if(log.isDebugEnabled())
            log.debug("Report group status data scheduler is started...");
        _rptGrpStatusData = new Scheduler(new RptGrpStatusData(null), CacheConfig.getInstance().getConfgiParam("PW_REPORT_GROUP_STATUS_REFRESH_INTERVAL").getValue(),
        		CacheConfig.getInstance().getConfgiParam("PW_REPORT_GROUP_STATUS_REFRESH_INTERVAL").getValue());
	}
	
	public synchronized void cancelTaskScheduler()
	{
		// Returning early when not started stops a second cancel from touching the old Schedulers
		// again, such as the one in ControllerManager.destroy after CacheManager has already
		// stopped the timers.
		if(!_schedulerStart)
			return;
		else
			_schedulerStart = false;
		
		// A cancelled Scheduler cannot be scheduled again, so the next startTaskScheduler builds
		// new ones instead of reusing these.
		if(_serverData != null)
			_serverData.cancel();
		if(_userData != null)
			_userData.cancel();
		if(_jobTypeData != null)
			_jobTypeData.cancel();
		if(_rptStatusData != null)
			_rptStatusData.cancel();
		if(_rptGrpStatusData != null)
			_rptGrpStatusData.cancel();
		
		if(log.isDebugEnabled())
	           log.debug("Cache scheduler is canceled...");
	}
}
