/*
 * Runs as a timer task, scheduled by OutdatedInfoController, that trims the per-server cache. Each
 * run first clears the users, job types, report status and report group status of idle servers and
 * resets their cache status. It then stops the refresh timers in ScheduledTask when no server has
 * a loaded cache or none has been used recently.
 */
package com.jalnorex.prospect.web.monitor.cache.controller;

import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;

import java.util.Calendar;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

//This is used for managing the Map variable which maintains the data
public final class CacheManager extends TimerTask
{
	private Log log = LogFactory.getLog(getClass());
	    
    public void run()
    {
    	check4RemoveOutdatedData();
		checkStopCacheScheduler();
    }
    
    //remove data older than PW_DELETE_OUTDATED_INFO_INTERVAL seconds
    private void check4RemoveOutdatedData()
	{
		Calendar cal = Calendar.getInstance();
		// The cutoff is now minus the interval in seconds. With the default of 220, a server
		// stamped 300 seconds ago falls before the cutoff and is cleared, while one stamped 100
		// seconds ago is kept.
		cal.add(Calendar.SECOND, -CacheConfig.getInstance().getConfgiParam("PW_DELETE_OUTDATED_INFO_INTERVAL").getValue());
		Server[] servers = Servers.getInstance().getServers();
		for(int i=0, count=servers.length; i<count; i++)
		{
			Server server = servers[i];
			// skip selected and enterprise data sources and those without loaded cache
			if(!server.isSelected() && !server.getDataSource().isEnterprise() && server.getCacheStatus().isCacheLoaded()
					&& server.getTimeStamp().before(cal.getTime()))
				removeOutdatedData(server);
		}
	}
	
	private void removeOutdatedData(Server server)
	{
		server.getUsers().clear();
		server.getJobTypesCol().clear();
		server.getRptStatusCol().clear();
		server.getRptGrpStatusCol().clear();
		server.resetCacheStatus();
		log.info("Remove data from cache for datasource: " + server.getDataSource().getName());
	}
	
	// stop when no server was used within PW_STOP_CACHE_SCHEDULER_INTERVAL seconds
	private void checkStopCacheScheduler()
	{
	    if(needStopCacheScheduler())
	    	stopCacheScheduler();
	}
	
	// Only need to stop when there is no demand for certain time
	private boolean needStopCacheScheduler()
	{
		// With no loaded cache on any server, the timers are stopped at once; this also covers an
		// empty server list, and cancelTaskScheduler returns early if the timers were never
		// started.
		if(!isDataLoaded())
			return true;
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.SECOND, -CacheConfig.getInstance().getConfgiParam("PW_STOP_CACHE_SCHEDULER_INTERVAL").getValue());
		Server[] servers = Servers.getInstance().getServers();
		for(int i=0, count=servers.length; i<count; i++)
			if(servers[i].getTimeStamp().after(cal.getTime()))
				return false;
		// Reached only when every server's timestamp is at or before now minus the stop interval,
		// which is 230 seconds by default.
		return true;
	}
	
	private boolean isDataLoaded()
	{
		Server[] servers = Servers.getInstance().getServers();
		for(int i=0, count=servers.length; i<count; i++)
			if(servers[i].getCacheStatus().isCacheLoaded())
				return true;
		return false;
	}
	
	private void stopCacheScheduler()
	{
		Server[] servers = Servers.getInstance().getServers();
		for(int i=0, count=servers.length; i<count; i++)
			servers[i].resetCacheStatus();
		// Only the five refresh timers are cancelled; this task's own timer keeps running, so
		// later runs can still clear data.
		ScheduledTask.getInstance().cancelTaskScheduler();
	}
}
