package com.jalnorex.prospect.web.dashboard.splash;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Simple repository to hold all defined filters and their id's
 * 
 * The cache is reloaded from the filter list when containsKey() is called
 * after the update interval has passed.
 *
 */
public class NEFilterCache extends HashMap
{
	public static final long serialVersionUID = 4571206079364739732L;
	
	private long lastCacheTime = 0;
	/**
	 * Example: loaded at time T, a containsKey at T+5000 uses the cache as it is, and one at
	 * T+5001 reloads it first.
	 */
	private static int CACHE_UPDATE_INTERVAL_MS = 5000; //min milliseconds to wait to accept new data 
	private static Object cacheLock = new Object();
	
	private static final Logger _logger = LogHelper.getLogger(NEFilterCache.class);
	
	//make this class a singleton
	private static NEFilterCache _instance = null;
	public static NEFilterCache getInstance()
	{
		// Not synchronized: two threads entering first at the same time can each build and
		// populate an instance.
		if (_instance == null)
			_instance = new NEFilterCache();
		
		return _instance;
	}

	
	private NEFilterCache()
	{
		//populate it up at instantiation
		populateCache();
	}
	
	
	/**
	 * Reloads the cache if the update interval has passed, then checks the key.
	 * 
	 */
	public boolean containsKey(Object key)
	{
		long now = System.currentTimeMillis();
		
		// Only containsKey triggers the reload; get and other HashMap methods return whatever was
		// last loaded.
		if (now>lastCacheTime + CACHE_UPDATE_INTERVAL_MS)
		{
			populateCache();
		}
		synchronized(cacheLock)
		{
			return super.containsKey(key);
		}
	}
	
	/**
	 * Returns the filter for the key as last loaded, read under the cache lock.
	 * 
	 */
	public Object get(Object key)
	{
		synchronized(cacheLock)
		{
			return super.get(key);
		}
	}
	
	private void populateCache()
	{
		List filterList = null;
		NEFilter neFilter = null;
		MotNEFilterManager neFilterManager = null;
		
		try 
		{
			neFilterManager = new MotNEFilterManager();
			filterList = neFilterManager.getFilters();
		}
		catch (LocalizedException e)
		{
			//just move on
			_logger.error("Exception while repopulating cache: "+e);
			// On failure lastCacheTime is not updated, so the next containsKey tries to reload
			// again.
			return;
		}
		if (filterList == null)
		{
			// the filter list could not be retrieved, keep the current cache
			return;
		}
		
		// Built apart from the cache so the live map is cleared and refilled only once a full list
		// has been loaded.
		HashMap tempCache = new HashMap(filterList.size());
		
		Iterator i = filterList.iterator();
		while (i.hasNext())
		{
			neFilter = (NEFilter)i.next();
			tempCache.put(neFilter.getId(),neFilter);
		}
	
		//add the no filter
		neFilter = NEFilter.constructNoFilter();
		// Added after the loaded filters, so the no-filter entry replaces any loaded filter with
		// the same id and is always present.
		tempCache.put(neFilter.getId(),neFilter);
		
		//data loaded do the update
		synchronized(cacheLock)
		{
			lastCacheTime = System.currentTimeMillis();
			clear();
			putAll(tempCache);
		}
		_logger.debug("Populated cache with "+size()+" keys "+keySet());
	}

}
