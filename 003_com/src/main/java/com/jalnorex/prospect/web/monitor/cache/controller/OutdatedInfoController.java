package com.jalnorex.prospect.web.monitor.cache.controller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class OutdatedInfoController implements IController
{
	private Log log = LogFactory.getLog(getClass());

	/**
	 * The Scheduler is not stored, so its timer cannot be cancelled from here; first run and
	 * period both equal PW_DELETE_OUTDATED_INFO_INTERVAL seconds.
	 */
	public OutdatedInfoController()
	{
		new Scheduler(new CacheManager(), CacheConfig.getInstance().getConfgiParam("PW_DELETE_OUTDATED_INFO_INTERVAL").getValue(),
				CacheConfig.getInstance().getConfgiParam("PW_DELETE_OUTDATED_INFO_INTERVAL").getValue());	
	}

	public void execute()
	{
	}
	
	public String getControllerName()
	{
		return "OutdatedInfoController";
	}
}
