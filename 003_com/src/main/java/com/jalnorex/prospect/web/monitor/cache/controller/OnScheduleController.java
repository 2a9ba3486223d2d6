package com.jalnorex.prospect.web.monitor.cache.controller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class OnScheduleController implements IController
{
	private Log log = LogFactory.getLog(getClass());
	
	/**
	 * With PW_POPULATE_CACHE_AT_START set to true, refreshing begins when the controller is built
	 * instead of waiting for first demand.
	 */
	public OnScheduleController()
	{
		//when this is true, start scheduler directly and collect data from datasources
		if(CacheConfig.getInstance().getConfgiParam("PW_POPULATE_CACHE_AT_START").getBooleanValue())
			ScheduledTask.getInstance().startTaskScheduler();
	}
	
	public void execute()
	{
	}

	public String getControllerName()
	{
		return "OnScheduleController";
	}
}
