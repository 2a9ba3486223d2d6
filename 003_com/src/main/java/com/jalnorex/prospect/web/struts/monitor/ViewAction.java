/*
 * Produces the view report for one item, identified by the Id, IdType, IdStatus, JobId and TaskNo
 * request parameters. The report kind comes from the ViewPageBean in the session. The checking
 * step runs first on one AbsViewReport instance, then viewReport runs on a second instance built
 * the same way, so a throw from the check skips the report. On any failure the please-wait flag is
 * cleared so the popup is not shown, and an action error is saved. XML, CSV and LOG results stay
 * on the current page, while every other kind goes to "viewPage".
 */
package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsViewReport;
import com.jalnorex.prospect.web.monitor.cache.service.helper.ViewActionType;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ViewAction extends MonitorBaseAction {

    public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {  
        
        HttpSession session = request.getSession();             	
        
        // The view bean must already be in the session. ViewDispatchAction creates it in
        // getViewBean before redirecting here through /ViewStart.do.
        ViewPageBean vpBean = (ViewPageBean) session.getAttribute("viewPageBean"); 
        
        try {   
        	
            // check long time process or request data file not found	
            AbsViewReport.create(vpBean.getViewActionType(), session, request, response).viewReportChecking(
            		Integer.parseInt(request.getParameter("Id")),
            		request.getParameter("IdType"), 
            		request.getParameter("IdStatus"),
            		request.getParameter("JobId"), 
            		request.getParameter("TaskNo"));
                                                       
            // The same parameters are passed again. Id must parse as an integer, and a failure
            // there is reported through the general error branch.
            AbsViewReport.create(vpBean.getViewActionType(), session, request, response).viewReport(
            		Integer.parseInt(request.getParameter("Id")),
            		request.getParameter("IdType"), 
            		request.getParameter("IdStatus"),
            		request.getParameter("JobId"), 
            		request.getParameter("TaskNo"));            
        	        	
        } catch(LocalizedException le) {
            vpBean.setShowPleaseWait(false);
            createAndSaveActionError(le, request);  
        } catch(ForwardRuntimeException e){
            // disable "please wait" popup
            vpBean.setShowPleaseWait(false);
            createAndSaveActionError(e.getMessage(), e.getParameterList(), request);      	
        } catch(Exception e) { // any runtime exception
        	// disable "please wait" popup
            vpBean.setShowPleaseWait(false);
          	createAndSaveActionError("monitor.exception.general", new String[]{getStackTrace(e)}, request);
        }
        
        // The forward is chosen whether or not the report succeeded, so any errors are shown on
        // the page the report kind selects.
        ViewActionType vat = ViewActionType.getType(vpBean.getViewActionType());
        
        if(vat == ViewActionType.XML || vat == ViewActionType.CSV || vat == ViewActionType.LOG ) {
            // A null forward name yields no forward, so Struts renders no new page; the code marks
            // this as staying on the same page.
            return mapping.findForward(null); // stay the same page
        } else { 
            return mapping.findForward("viewPage");      
        }
        
    }
    
}
