/*
 * Lets a cache be cleared, refreshed, or switched on and off.
 */
package com.jalnorex.prospect.web.common.treeview;

public
interface CacheableIF
{
	public void flushCache ();
	public void updateCache ();
	public void setDoCache (boolean doCache);
   
}
