package com.jalnorex.prospect.web.monitor.cache.util;

import java.util.Vector;

/**
 * Executes queued tasks sequentially on a single background thread, reporting
 * each result to the ThreadQueueListener.
 */
public final class ThreadQueueHandler implements Runnable
{
	/**
	 * Loop flag; cleared by stop to end the worker thread.
	 */
	private boolean _running ;
	private Vector  _queue;
	private IThreadQueueListener _threadQueueListener ;

	public ThreadQueueHandler()
	{
		_running  = true;
		_queue = new Vector() ;
		
		// The worker starts in the constructor, so a listener set afterwards may be missed by a
		// task queued very early.
		Thread t = new Thread(this) ;
		t.start() ;
	}
	
	public void setThreadQueueListener(IThreadQueueListener listener)
	{
		_threadQueueListener = listener ;
	}
	
	public void queue(IThreadTask r)
	{
		int size ;
		synchronized(_queue)
		{
			_queue.addElement(r) ;
			size = _queue.size() ;
		}
		
		// Only the empty-to-one transition wakes the worker; with more queued it is already
		// running and does not wait.
		if (size == 1) 
		{
			synchronized(this)
			{
				notify() ;
			}
		}
	}
	
	public synchronized void run()
	{
		while(_running)
		{
			// After waking, the queue and _running are rechecked, so a stop while empty
			// exits without taking an element.
			while (_running && _queue.size() == 0)
			{
				try	{ wait() ; } 
				catch (InterruptedException ie) { /* ignore */ }
			}
			if (_running)
			{
				IThreadTask r = (IThreadTask) _queue.elementAt(0) ;
				try
				{
					r.execute() ;
					// The listener gets either finished or exception for each task, never both,
					// because finished is inside the try.
					_threadQueueListener.finished(r) ;
				}
				catch (Exception e)
				{
					_threadQueueListener.exception(r , e) ;
				}				
				// The task stays at the head until handled, so queue sees a non-empty size and
				// skips the notify meanwhile.
				_queue.removeElementAt(0) ;
			}
		}
	}
	
	public void stop()
	{
		// Tasks still queued are not run after stop; the worker exits after the current one.
		_running = false ;
		synchronized(this)
		{
			notify() ;
		}
	}
}
