/*
 * Chooses the page for the Alarms tab: dispatch reads the selected subtab name and maps it to a
 * Struts forward, with three known subtabs and a help page for anything else. For AJAX requests on
 * a known subtab it also marks the header zone for refresh. getTabName gives the tab's name, and
 * getDefaultSubtab gives the user's preferred default subtab in lower case, matching the
 * lower-case names that dispatch compares.
 */
package com.jalnorex.prospect.web.struts.alarms;

import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.SubtabAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.ajaxanywhere.AAUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Dispatches the Alarms tab to the selected subtab.
 */
public final class AlarmsAction extends  BaseAction implements SubtabAction
{
	private final static Log LOG = 
	  LogFactory.getLog(AlarmsAction.class);


	/**
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            The optional ActionForm bean for this request (if any)
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 * 
	 */
	public ActionForward dispatch(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) 
	{
		String proc = "dispatch: ";
		if (log.isDebugEnabled()) 
		{
			log.debug("In Alarm action LOG DEBUG");
			log.debug(proc + "Entering");
		}
		ActionForward actionForward = mapping.getInputForward();
		if (log.isDebugEnabled()) 
		{
			log.debug(actionForward + "Action forward");
			log.debug(proc + "Exiting");
		}
		
		ProspectHttpUtils.getPostDataHash(log, request);
		String actionName = request.getParameter("Alarms");
		AlarmsForm alarmForm = (AlarmsForm) form;
		HttpSession session = request.getSession();
		PreferencesBean ppBean = (PreferencesBean) session
				.getAttribute("preferencesBean");
		PrivilegesBean pvBean = (PrivilegesBean) session
				.getAttribute("corePrivileges");
		getTabsBean(request);
		String tabItemSelectednew = getTabItemSelection(request);
		
		String forwardTo = null;
			
		// The constant is on the left of each equals, so a null selection falls through to the
		// help page instead of throwing.
		if ("alarm manager".equals(tabItemSelectednew)) 
		{
			forwardTo = "alarm_manager";
			// AjaxAnywhere redraws only the listed zones on a partial-page request, so the header
			// zone is added for each of the known subtabs.
			if (AAUtils.isAjaxRequest(request)) 
			{
				AAUtils.addZonesToRefresh(request, "headerZone");
			}
		} 
		else if ("alarm viewer".equals(tabItemSelectednew)) 
		{
			forwardTo = "alarm_viewer";
			if (AAUtils.isAjaxRequest(request)) 
			{
				AAUtils.addZonesToRefresh(request, "headerZone");
			}
		}
		else if ("alarm exporter".equals(tabItemSelectednew)) 
		{
			forwardTo = "alarm_exporter";
			if (AAUtils.isAjaxRequest(request)) 
			{
				AAUtils.addZonesToRefresh(request, "headerZone");
			}
		}
		else 
		{
			// Any other selection, including a missing one, goes to the help page without a header
			// refresh.
			forwardTo = "alarm_help";
		}
		
		// The name is resolved against the forwards configured for this action mapping.
		return (mapping.findForward(forwardTo));
	}
	
	protected String getTabName() {
		return "Alarms";
	}
  
	public String getDefaultSubtab(PreferencesBean ppBean) 
	{
		// Lower-cased so it matches the names compared in dispatch; a null preference throws
		// NullPointerException here.
		return ppBean.getDefaultPage4Alarms().toLowerCase();
	}
	
}
