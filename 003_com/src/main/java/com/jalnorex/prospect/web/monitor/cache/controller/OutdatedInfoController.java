package com.jalnorex.prospect.web.monitor.cache.controller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class OutdatedInfoController implements IController
{
	private Log log = LogFactory.getLog(getClass());
	private Scheduler _scheduler;

	/**
	 * The Scheduler is kept so that cancel can stop its timer; first run and period both equal
	 * PW_DELETE_OUTDATED_INFO_INTERVAL seconds.
	 */
	public OutdatedInfoController()
	{
		_scheduler = new Scheduler(new CacheManager(), CacheConfig.getInstance().getConfgiParam("PW_DELETE_OUTDATED_INFO_INTERVAL").getValue(),
				CacheConfig.getInstance().getConfgiParam("PW_DELETE_OUTDATED_INFO_INTERVAL").getValue());	
	}

	public void execute()
	{
	}

	public void cancel()
	{
		_scheduler.cancel();
	}
	
	public String getControllerName()
	{
		return "OutdatedInfoController";
	}
}
