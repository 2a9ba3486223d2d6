/*
 * Runs only the pre-check for a view report of one item, using the same five request parameters as
 * ViewAction. When the check passes, it turns on the please-wait flag and stores the raw parameter
 * strings in the ViewPageBean as its URL data. When the check throws, the flag is turned off and
 * an action error is saved. Every path ends at the "viewPage" forward.
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsViewReport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ViewCheckingAction extends MonitorBaseAction {

    public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        
        HttpSession session = request.getSession();             	
        
        // The view bean must already be in the session, since the report kind is read from it
        // before any check runs.
        ViewPageBean vpBean = (ViewPageBean) session.getAttribute("viewPageBean"); 
        
        try {   
        	
            // check long time process or request data file not found	
            AbsViewReport.create(vpBean.getViewActionType(), session, request, response).viewReportChecking(
            		Integer.parseInt(request.getParameter("Id")),
            		request.getParameter("IdType"), 
            		request.getParameter("IdStatus"),
            		request.getParameter("JobId"), 
            		request.getParameter("TaskNo"));
                                                       
            // Reached only when the check did not throw. Only then is the please-wait popup
            // enabled.
            vpBean.setShowPleaseWait(true);
            // The parameters are stored as raw strings; Id is not parsed here, unlike in the check
            // call above.
            vpBean.setUrlString(
            		request.getParameter("Id"),
            		request.getParameter("IdType"), 
            		request.getParameter("IdStatus"),
            		request.getParameter("JobId"), 
            		request.getParameter("TaskNo"));   	
        	        	
        } catch(ForwardRuntimeException e){
            // disable "please wait" popup
            vpBean.setShowPleaseWait(false);
            // The saved error keeps the exception's own message key and parameters.
            createAndSaveActionError(e.getMessage(), e.getParameterList(), request);      	
        } catch(Exception e) { // any runtime exception
        	// disable "please wait" popup
            vpBean.setShowPleaseWait(false);
          	createAndSaveActionError("monitor.exception.general", new String[]{getStackTrace(e)}, request);
        }
        
        return mapping.findForward("viewPage");    
        
    }

}
