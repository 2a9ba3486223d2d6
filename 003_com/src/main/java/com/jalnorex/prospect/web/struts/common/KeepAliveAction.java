package com.jalnorex.prospect.web.struts.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This action just provides an no op and loads the session - it is useful to use with the javascript call to 
 * keep web session authenticated when you are working a complex screen. 
 *
 */
public class KeepAliveAction extends Action
{
	private Log _log =  LogFactory.getLog(this.getClass());

	/**
	 * Requests here only keep the session alive; nothing is read or changed.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
								 HttpServletRequest request, HttpServletResponse response)
	{
		
		if(_log.isDebugEnabled())_log.debug("***** debug the KeepAliveAction has been poled *****");
		
		
		// returning null - this method should never be the current form in the browser
		return null;
	}
}
