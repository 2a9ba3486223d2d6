/*
 * Handles a request to open the sm-downloader page for a ReportViewerForm. It checks the form,
 * gives it the request's context path, and logs whether the session's monitor bean reports an
 * sm-downloader install, which does not change the result. It then returns the "window" forward. A
 * null form leads straight to the "error" forward. A missing "window" forward also leads to
 * "error", after appending a message to the form's error text.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.monitor.MonitorPageBean;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Forwards to the sm-downloader page, or to the error page if no
 * forward is configured.
 */
public class SMDownloadReportAction extends BaseAction
{
    /**
     * Logger taken from the runtime class, so a subclass would log under its own name.
     */
    private Log _log = LogFactory.getLog(getClass());

    public ActionForward executeAction(ActionMapping actionMapping,
                                       ActionForm form,
                                       HttpServletRequest request,
                                       HttpServletResponse response)
    {
        // Prefix for every log line this method writes.
        String PROC = "SMDownloadReportAction::executeAction";
        if(_log.isDebugEnabled())
            _log.debug(PROC); 
        
        ReportViewerForm rvForm = (ReportViewerForm) form;
        // Returns before the form or the session is touched, so nothing is set on this path.
        if(rvForm == null)
        {
            String errMsg = PROC + ": ReportViewerForm form is null!";
            _log.error(errMsg);
            return actionMapping.findForward("error");
        }
        
        // pass the context path on to the view
        rvForm.setContextPath(request.getContextPath());
        
        // The flag is false if "monitorPageBean" is not in the session; the flag only
        // affects logging here.
        MonitorPageBean monitorBean =
            (MonitorPageBean)request.getSession().getAttribute("monitorPageBean");
        boolean isUpgrade = monitorBean != null && monitorBean.isSmdInstalling();
        if(isUpgrade && _log.isDebugEnabled())
            _log.debug(PROC + " install/upgrade of sm-downloader is required");
        
        if(_log.isDebugEnabled())
            _log.debug(PROC + " - forwarding to SMDownloader...");

        // The name must match a forward in the action mapping; findForward returns null when none
        // is configured.
        ActionForward fwd = actionMapping.findForward("window");
        if(fwd == null)
        {
            _log.error(PROC + " - no forwarding specified for " +
                                    "'window' - check struts-config.xml!");
            // Adds to the form's error text, so the error view can show why the page did not open.
            rvForm.getErrorTextPtr().append("Error getting SMDownloader page");           
            return actionMapping.findForward("error");
        }
        else return fwd;
    }

    @Override
    protected String getTabName() {
        return null;
    }
}
