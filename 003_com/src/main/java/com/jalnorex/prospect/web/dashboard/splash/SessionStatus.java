/*
 * Carries a session id together with whether that session's filter is still valid, as a
 * serializable value set up in one constructor call.
 */
package com.jalnorex.prospect.web.dashboard.splash;

import java.io.Serializable;

public class SessionStatus implements Serializable
{
	static final long serialVersionUID = 8254483734615691771L;
	private String sessionId;
	private boolean filterValid;
	
	public SessionStatus(String sessionId, boolean filterValid)
	{
		this.setSessionId(sessionId);
		this.setFilterValid(filterValid);
	}
	
	public void setSessionId(String sessionId) 
	{
		this.sessionId = sessionId;
	}
	
	public String getSessionId() 
	{
		return sessionId;
	}
	
	public void setFilterValid(boolean isValid) 
	{
		filterValid = isValid;
	}
	
	public boolean isFilterValid() 
	{
		return filterValid;
	}

	/**
	 * For an id of abc and a valid filter this gives "sessionId abc filterValid true"; a null id
	 * prints as null.
	 */
	public String toString()
	{
		return "sessionId "+sessionId+" filterValid "+filterValid;
	}
	
}
