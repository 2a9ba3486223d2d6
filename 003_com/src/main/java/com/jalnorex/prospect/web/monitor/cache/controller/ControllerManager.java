/*
 * Ties start-up together: the constructor registers this manager with the Mediator and then runs
 * ScheduledTask.initializeAtLogin, which ends by calling Mediator.startController. startController
 * builds a thread queue and queues two controllers, whose constructors start their timers. destroy
 * stops the timers, the queue and the server cache.
 */
package com.jalnorex.prospect.web.monitor.cache.controller;

import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.util.IThreadQueueListener;
import com.jalnorex.prospect.web.monitor.cache.util.IThreadTask;
import com.jalnorex.prospect.web.monitor.cache.util.Mediator;
import com.jalnorex.prospect.web.monitor.cache.util.ThreadQueueHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

//Registered with the Mediator, which starts the controllers
public final class ControllerManager implements IThreadQueueListener
{
	private IController _onSchCtler;
	private OutdatedInfoController _odtInfoCtler;
	private Log log = LogFactory.getLog(getClass());
	protected ThreadQueueHandler _tqHandler;
	
	public ControllerManager()
	{
		init();
	}
	
	private void init()
	{
		Mediator.getInstance().setControllerManager(this);
		ScheduledTask.getInstance().initializeAtLogin();
	}
	
	public void startController()
	{
		log.info("Controller is started...");
		_tqHandler = new ThreadQueueHandler();
		_tqHandler.setThreadQueueListener(this);
		// The controllers' execute methods are empty; their work happens in their constructors,
		// which read settings that initializeAtLogin loaded from the database, so they must be
		// built after that load.
		_onSchCtler = new OnScheduleController();
		
		_tqHandler.queue(_onSchCtler);

        _odtInfoCtler = new OutdatedInfoController();
		_tqHandler.queue(_odtInfoCtler);
	}
	
	/**
	 * The refresh timers are cancelled before the server cache is cleared, so they do not refill
	 * it; the queue thread and the outdated-data timer are stopped too.
	 */
	public void destroy()
	{
		ScheduledTask.getInstance().cancelTaskScheduler();
		_tqHandler.stop();
		Servers.getInstance().clear();
		
		if(_onSchCtler != null)
			_onSchCtler = null;
		
		if(_odtInfoCtler != null)
		{
			_odtInfoCtler.cancel();
			_odtInfoCtler = null;
		}
	}
	
	/**
	 * Nothing is needed when a queued controller finishes, because each one only starts timers.
	 */
	public void finished(IThreadTask t)
	{
	}
	
	public void exception(IThreadTask t, Exception e)
	{
		log.error("Exception was throwed in " + _onSchCtler.getControllerName() + ", Error: " + e.getMessage());
	}
}
