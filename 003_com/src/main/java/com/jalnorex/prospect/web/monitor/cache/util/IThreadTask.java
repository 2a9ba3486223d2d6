/*
 * One unit of queued work; throwing from execute signals failure.
 */
package com.jalnorex.prospect.web.monitor.cache.util;

public interface IThreadTask
{
	public void execute() throws Exception ;
}
