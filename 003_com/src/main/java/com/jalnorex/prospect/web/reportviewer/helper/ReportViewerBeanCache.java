package com.jalnorex.prospect.web.reportviewer.helper;

import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.util.Map;
import java.util.WeakHashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * A small cache, kept in the session, into which the search bean of the
 * reportviewer is stored. If a request finds the search bean in the cache
 * it will display that, and not try to create it again.
 * When the max size is reached, an entry is removed before adding a new one.
 */
public class ReportViewerBeanCache {
	
    /**
     * At most three beans per session are kept.
     */
    private static final int CACHE_SIZE = 3;
    
	/**
	 * Map using the project view key as the key to the report viewer bean
	 */
	private Map _cache;
	
	public ReportViewerBeanCache() {
	    // Weak keys let entries vanish once no other reference holds the key string, so a get can
	    // miss after a put.
	    _cache= new WeakHashMap(CACHE_SIZE);
	}
	
	/**
	 * Returns the cache of the request's session, creating it on first use.
	 * 
	 * @param request
	 * @return
	 */
	public static ReportViewerBeanCache getCache(HttpServletRequest request) {
	    // The cache is stored per session under the attribute "ReportViewerBeanCache"; two
	    // concurrent requests may each create one and the last set wins.
	    ReportViewerBeanCache sessionLevelCache = (ReportViewerBeanCache)request.getSession().getAttribute("ReportViewerBeanCache");
	    
	    if (sessionLevelCache == null) {
	        sessionLevelCache = new ReportViewerBeanCache();
	        request.getSession().setAttribute("ReportViewerBeanCache", sessionLevelCache);
	    }
	    return sessionLevelCache;
	}
	
	/**
	 * Adds the report viewer bean to the cache. If the bean is in the cache it's not added
	 * (does nothing in this case).
	 * 
	 * If the addition exceeds the max cache size, one existing
	 * cache item will be removed.
	 * @param key
	 * @param rvBean
	 */
	public void put(String key, ReportViewerBean rvBean){
	    // An existing key is never replaced, so a newer bean for the same key is dropped.
	    if(!_cache.containsKey(key)){ 
		    if(_cache.size() == CACHE_SIZE) {
		        // WeakHashMap iteration order is unspecified, so the entry removed is arbitrary,
		        // not the oldest.
		        Object oldestKey = _cache.keySet().iterator().next();
		        _cache.remove(oldestKey);
		    }
		    _cache.put(key, rvBean);
	    }
	}
	public ReportViewerBean get(String key){
	    return (ReportViewerBean)_cache.get(key);
	}
}
