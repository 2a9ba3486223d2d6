package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.prospect.web.ProspectSession;

import javax.servlet.http.HttpServletRequest;

/** The SessionAction specifies Actions that should always be in the context of an active Session
 */
public abstract class SessionAction extends BaseAction {
	
	/**
	 * The session is stored under "virtuo", and readers must use the same key.
	 */
	protected void setProspectSession(ProspectSession ps, HttpServletRequest request) {
		request.getSession().setAttribute("virtuo", ps);
	}

}
