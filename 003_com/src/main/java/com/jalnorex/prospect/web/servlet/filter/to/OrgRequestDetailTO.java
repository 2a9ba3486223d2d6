package com.jalnorex.prospect.web.servlet.filter.to;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the servlet path and parameters of a request that was turned away, so it can be replayed
 * after login.
 */
public class OrgRequestDetailTO
{
	private String servletPath;
	private Map requestPramaterMap;
	private int callCount;
	
	/**
	 * @return the requestPramaterMap
	 */
	public Map getRequestPramaterMap() {
		return requestPramaterMap;
	}
	/**
	 * @param requestPramaterMap the requestPramaterMap to set
	 */
	public void setRequestPramaterMap(Map requestPramaterMap) {
		// Keeps a copy so the stored map is independent of the container's request map; a null
		// argument throws a NullPointerException here.
		this.requestPramaterMap = new HashMap(requestPramaterMap);

	}
	/**
	 * @return the servletPath
	 */
	public String getServletPath() {
		return servletPath;
	}
	/**
	 * @param servletPath the servletPath to set
	 */
	public void setServletPath(String servletPath) {
		this.servletPath = servletPath;
	}
	
	
	/**
	 * @return how often the request has been replayed
	 */
	public int getCallCount() {
		return callCount;
	}
	/**
	 * @param callCount how often the request has been replayed
	 */
	public void setCallCount(int callCount) {
		this.callCount = callCount;
	}
}
