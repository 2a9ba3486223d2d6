/*
 * Callbacks reporting whether each queued IThreadTask finished or threw.
 */
package com.jalnorex.prospect.web.monitor.cache.util;

public interface IThreadQueueListener
{
	public void finished(IThreadTask task) ;
	public void exception(IThreadTask task, Exception e) ;
}
