/*
 * Routes a monitor form submission by the action type stored in the session's MonitorPageBean.
 * Paging goes to the "pagingAction" forward, and View copies the chosen view action type and
 * redirects to /ViewStart.do. Refresh sets the refresh flags and cache state, then goes to the
 * "ServerSelection" forward. Help sets a request attribute and goes to "successMonitor". Delete
 * copies the selection into the ViewPageBean and redirects to /DeleteAuthenticate.do when items
 * are selected. Every other type returns to "monitor". getViewBean creates the ViewPageBean in the
 * session if it is missing, and copies the server, monitor type and selected items on each call.
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;
import com.jalnorex.prospect.web.monitor.cache.service.helper.SubmitActionType;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ViewDispatchAction extends MonitorBaseAction {

    public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) { 
    	
        ActionForward ref = null;  

        HttpSession session = request.getSession();
        MonitorPageBean mpBean = (MonitorPageBean) session.getAttribute("monitorPageBean");
          
        if(mpBean.getFilterWord() == null) {
         	return new ActionForward("/Monitor.do", true);
        }         
        
        // Every branch below assigns ref, so a non-null forward is returned whenever the named
        // forwards exist.
        SubmitActionType sat = SubmitActionType.getType(mpBean.getActionType());
        
        if(sat == SubmitActionType.Paging) {
             ref = mapping.findForward("pagingAction");
        } else if (sat == SubmitActionType.View) {
            // The path from handleView is used as a redirect, so the view starts with a fresh
            // request.
            ref = new ActionForward(handleView(mpBean, request), true);
        } else if (sat == SubmitActionType.Refresh) {
            // handleRefresh returns the forward name and sets the flags ServerAction reads:
            // refresh true makes it redirect to the filter search, and a false reset flag keeps
            // the current filter.
            ref = mapping.findForward(handleRefresh(mpBean));               
        } else if (sat == SubmitActionType.Help) {
        	request.setAttribute("Monitor","monitor help");
            ref = mapping.findForward("successMonitor");
        } else if(sat == SubmitActionType.Delete) {
            mpBean.setActionHeader(sat.toString());    
            ViewPageBean vpBean = getViewBean(mpBean, session);   
            // With nothing selected, the user stays on the monitor page and no delete
            // authentication is asked.
            if(vpBean.getSelectedItems().length == 0) {
                ref = mapping.findForward("monitor");
            } else {
            	ref = new ActionForward("/DeleteAuthenticate.do", true);
            }
            
        } else if (sat == SubmitActionType.Terminate) {
        	 // Terminate only logs and returns to the monitor page.
        	 log.debug("=============================== terminate...");
        	ref = mapping.findForward("monitor");
        } else {
            ref = mapping.findForward("monitor");       
        }
       
        
        return ref;
        
    }
 
    /* ************************************************************************************
    * private                                                                             *
    *                                                                                     *
    ************************************************************************************* */	
  
    private String handleView(MonitorPageBean mpBean, HttpServletRequest request) {
    	
    	// A view selection equal to "Top" takes the action type from the top drop-down; any other
    	// value takes it from the bottom one. The selected option value must parse as an integer.
    	ViewPageBean vpBean = getViewBean(mpBean, request.getSession());	
 	    if(mpBean.getViewSelection().equals("Top")) {
                vpBean.setViewActionType(Integer.parseInt(mpBean.getViewActionTopSelect().getSelectedOptionValue()));
        } else {
            vpBean.setViewActionType(Integer.parseInt(mpBean.getViewActionDownSelect().getSelectedOptionValue()));
        }     	
    	
    	return "/ViewStart.do";
    	
    }
    
    private String handleRefresh(MonitorPageBean mpBean) {
    	
        // applyFilter true with applyFilterReset false lets the server-selection step rerun the
        // search without clearing the filter.
        mpBean.setRefresh(true);
        mpBean.setApplyFilter(true);
        mpBean.setApplyFilterReset(false);
                      
        AbsTab.create(mpBean.getMonitorType()).setCacheState(mpBean);	 
	 
        return "ServerSelection";
        
    }

    private ViewPageBean getViewBean(MonitorPageBean mpBean, HttpSession session) {
    	
    	// Creates and stores the view bean on first use. It then refreshes the server, monitor
    	// type and selected items from the monitor bean's current filter, so the values always
    	// reflect this submission.
    	ViewPageBean vpBean = (ViewPageBean) session.getAttribute("viewPageBean"); 
    	if(vpBean == null) {
    		vpBean = new ViewPageBean();
            session.setAttribute("viewPageBean", vpBean);
    	}
	      
        vpBean.setServer(mpBean.getFilterWord().getServer());
        vpBean.setMonitorType(mpBean.getFilterWord().getMonitorType());
        vpBean.setSelectedItems(mpBean.getSelectedItems());    
        
        return vpBean;
        
   }
    
}
