/*
 * Opens the saved-schedule page: whatever the request holds, it passes the post data to
 * ProspectHttpUtils.getPostDataHash with this action's log and then forwards to
 * open_delete_schedule.
 */
package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action for opening saved schedules 
 */
public class OpenScheduleAction extends BaseAction 
{
    public ActionForward dispatch(ActionMapping mapping,
	                          ActionForm af,
				  HttpServletRequest request,
				  HttpServletResponse response)
    {
        ActionErrors errors=null;

        if (log.isDebugEnabled()) 
            log.debug("In OpenScheduleAction action");

        ProspectHttpUtils.getPostDataHash(log,request);

        OpenDeleteScheduleForm form = 
             (OpenDeleteScheduleForm) af;
        
        return mapping.findForward("open_delete_schedule");
    }

    protected String getTabName(){
        return "Reporting";
    }

}
