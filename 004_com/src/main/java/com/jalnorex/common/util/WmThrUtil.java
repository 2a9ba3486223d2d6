package com.jalnorex.common.util;

/**
 * Miscellaneous Java Thread utilities.
 */
public class WmThrUtil
{
	/**
	 * Causes the current thread to sleep for at least <code>msec</code> milliseconds.
	 * An interruption ends the sleep early without an exception.
	 */
	public static final void sleep(long msec)
	{
		try
		{
			// The interrupted status is restored after the exception is caught, so callers
			// can tell the sleep was interrupted.
			Thread.sleep(msec);
		}
		catch (InterruptedException ex)
		{
			Thread.currentThread().interrupt();
		}
	}
}
