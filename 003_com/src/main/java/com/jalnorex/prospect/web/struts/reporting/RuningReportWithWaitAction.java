package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.dashboard.instrumentation.DashboardInstrumenter;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmSchedulePk;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.pleasewait.ReportStatusTimerTask;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RuningReportWithWaitAction extends BaseAction {
    private static final String MESSAGE = "Please wait for the report to finish." +
                    " This could take a while depending on the report's" +
                    " schedule and the server's workload.";

    /* (non-Javadoc)
     * @see com.jalnorex.prospect.web.struts.common.BaseAction#dispatch(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward dispatch (ActionMapping mapping, ActionForm form, 
                                   HttpServletRequest request, HttpServletResponse response) 
    {
        WmSchedulePk pk = null;
        ActionForward forward = null;

        // Get report form (used to run the report)
        RunReportForm rrForm = (RunReportForm) request.getSession().getAttribute("theRunReportForm");
        
        try {
            // Update the resultsDoc and runImmediate
            pk = updateResultDocAndRunReport (request, rrForm);
        }
        catch (LocalizedException e) {
            createAndSaveActionError (e, request);
            log.error ("Got an exception while tryng to update result doc and run report (in performRunAndWait)", e);
            // On failure the user returns to the run page, where the saved action error is shown.
            return mapping.findForward ("runReport");
        }
        
        // A null pk means runImmediate failed remotely; that path already saved an error, so a
        // second one is added here.
        if (pk == null) {
            createAndSaveActionError ("reporting.error.failedtorun", request);
            log.error ("Got an exception while tryng to update result doc and run report (in performRunAndWait)");
            return mapping.findForward ("runReport");
        }
        
        // -----------------------------------------------------------------------------
        // Record report is being run (for dashboard) 
        try {
            // A failure to record the dashboard event aborts the request with an unchecked
            // exception, though the report has already been started.
            DashboardInstrumenter di = new DashboardInstrumenter(DashboardInstrumenter.APPLICATION_REPORT_CLICKED);
            di.log(DashboardInstrumenter.REPORT_RUN_IMMEDIATE,  rrForm.getReportName());
        } catch (LocalizedException le) {
            log.error(le);
            throw new RuntimeException(le);
        }    
        // -----------------------------------------------------------------------------
        
        forward = mapping.findForward("runReport");

        // These attributes tell the run page a long-running operation is pending; the schedule pk
        // lets status checks find this run.
        request.setAttribute("LONG_RUNNING_OPERATION",Integer.toString(10));
        request.setAttribute("LONG_RUNNING_OPERATION_DATA1",pk);

        // Start a task that checks to see if the report has finished
        scheduleReportStatusTimerTask(mapping, request);

        return forward;
    }
    
    /* (non-Javadoc)
     * @see com.jalnorex.prospect.web.struts.common.BaseAction#getTabName()
     */
    protected String getTabName() {
        return "Reporting";
    }

    /** Helper for creating a timer task for checking the status of an operation*/
    public void scheduleReportStatusTimerTask(ActionMapping mapping,HttpServletRequest request) {        
        // Start a task that checks to see if the report has finished
        ReportStatusTimerTask t = new ReportStatusTimerTask (mapping,request);
        if (log.isDebugEnabled())
            log.debug ("Created a ReportStatusTimerTask="+t);
        
        // Cache the task in the session so we don't instantiate a new one
        // on each request.
        request.getSession().setAttribute("LONG_RUNNING_OPERATION_TASK",t);

        if (log.isDebugEnabled())
            log.debug ("Scheduling task at fixed rate of 5 seconds");
        // Runs the task once on this thread right now; nothing here schedules repeat runs, despite
        // the log message above.
        t.run();
    }

    private WmSchedulePk updateResultDocAndRunReport (
        HttpServletRequest request,
        RunReportForm rrForm)
        throws LocalizedException
    {        
		WmReportDefinitionSession rds = SessionHelper.createReportDefinitionSession();
        
        //Run Report now
        WmReportDefValue reportDefObj = rrForm.getReportDefValue();
        String resultName = rrForm.getReportName();
        // Needs a folder already selected on the form; a null folder throws here, before the
        // report is started.
        WmFolder selectedFolder = rrForm.getSelectedFolder();
        WmFolderKey folderKey = selectedFolder.getFolderKey();
        String autoOrganize = rrForm.getAutoOrganize();

        // Results pk used to retrieve the report's current status.
        WmSchedulePk resultsPk = null;

        //Run Report Now
        try {
            resultsPk = rds.runImmediate(
                    reportDefObj,
                    folderKey,
                    resultName,
                    autoOrganize);
        } catch (RemoteException e) {
        	// Remote failures are reported through a saved action error and a null result instead
        	// of an exception.
        	log.error("Got an error invoking runImmediate()", e);
            
            // Add an action error if the run operation fails.
            createAndSaveActionError("reporting.error.failedtorun", request);
            return null;
        }

        return resultsPk;
    }
}
