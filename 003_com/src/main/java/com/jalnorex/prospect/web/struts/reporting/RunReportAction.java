/*
 * Struts action behind the run-report page, choosing one outcome per request from the state of a
 * RunReportForm. dispatch first repopulates the form's document choices and then checks the form's
 * buttons in a fixed order, either toggling the destination or auto-organize sections or handing
 * off to a run or cancel handler. Run-and-wait only prepares request and session attributes for a
 * wait page, while run-in-background calls the report definition session's runImmediate at once.
 * Both background runs and cancels mark the session's "ReportingForm" as done so the reporting
 * flow knows the definition step is finished.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.dashboard.instrumentation.DashboardInstrumenter;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmSchedulePk;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.ResponseUtils;

public class RunReportAction extends BaseAction
{
   /**
    * Message to display on screen during report running.
    */
   private static final String MESSAGE = "Please wait for the report to finish. This could take a while depending on the report's schedule and the server's workload.";


   /**
    * Only the first matching branch runs, so a repopulation error takes priority over any button
    * and the button checks follow this order. The four section-toggle buttons and the no-error,
    * no-button case fall through to the "runReport" forward, while the three run and cancel
    * buttons return their own forward.
    */
   public ActionForward dispatch( ActionMapping mapping,
                                 ActionForm actionForm,
                                 HttpServletRequest request,
                                 HttpServletResponse response ){

       if(log != null && log.isDebugEnabled()) {
           log.debug( "Entering dispatch() (invoked by: " + Utilities.parentStackTraceElement() +")");
       }


       RunReportForm form = (RunReportForm)actionForm;



       ActionError actionError = null;
       try
       {
         // A non-null ActionError means the document selection could not be repopulated, and it is
         // shown instead of acting on any button. A LocalizedException is wrapped in a
         // RuntimeException, so the request fails instead of rendering the form.
         actionError = form.populateDocumentSelectIfWritable();
       } catch (LocalizedException e)
       {
          throw new RuntimeException("Internal error occurred repopulating documents", e);
       }
       if (null != actionError)
       {
         createAndSaveActionError( actionError, request );
       }
       else if (form.wasEditDestinationButtonClicked())
       {
          form.setDestinationSectionExpanded( true );
       }
       else if (form.wasSetDestinationButtonClicked())
       {
          form.setDestinationSectionExpanded( false );
       }
       else if (form.wasEditAutoOrganizeButtonClicked())
       {
          form.setAutoOrganizeSectionExpanded( true );
       }
       else if (form.wasSetAutoOrganizeButtonClicked())
       {
          form.setAutoOrganizeSectionExpanded( false );
       }
       else if (form.wasRunAndWaitButtonClicked())
       {
          if (log.isDebugEnabled())
          {
             log.debug( "Exiting dispatch() due to Run And Wait button click" );
          }
          return performRunAndWait( mapping, form, request );
       }
       else if (form.wasRunInBackgroundButtonClicked())
       {
          if (log.isDebugEnabled())
          {
             log.debug( "Exiting dispatch() due to Run In Background button click" );
          }
          return performRunInBackground( mapping, request, form);
       }
       else if (form.wasCancelButtonClicked())
       {
          if (log.isDebugEnabled())
          {
             log.debug( "Exiting dispatch() due to Cancel (or Back To Edit) button click" );
          }
          return performCancel( mapping, request );
       }

       if (log.isDebugEnabled())
       {
          log.debug( "Exiting dispatch()" );
       }
       return mapping.findForward( "runReport" );
   }


/**
 * The report is not run here; the method only sets up what the wait page needs and forwards to
 * "successRunReportWithWait". The form goes into the session under "theRunReportForm" because it
 * must outlive this request.
 */
private ActionForward performRunAndWait(ActionMapping mapping, RunReportForm form, HttpServletRequest request)
{
   // Message to be displayed on the wait page during report running.
   String message = "Your report named &quot;" + ResponseUtils.filter( form.getReportName() ) + "&quot; is now running. " + MESSAGE;

   request.setAttribute("LONG_RUNNING_OPERATION_CUSTOM_MESSAGE", message);
   // Must set the following so that the "Run In Background" button will appear on the wait page. That button is *not* displayed for normal long-running operations
   request.setAttribute("isBackgroundable", "isBackgroundable");
   // jsp gets refreshed after passing the wait page,
   // so keeping form object in the session
   request.getSession().setAttribute("theRunReportForm", form);
   // to take care of back button after passing the wait page
   request.getSession().setAttribute("plaseForReport", "plaseForReport");

   return mapping.findForward( "successRunReportWithWait" );
}


/**
 * Every failure saves an error and returns to "runReport" with the form still in place. On success
 * the run is logged to the dashboard, the request is flagged as running in the background, and the
 * reporting state is marked done.
 */
private ActionForward performRunInBackground(ActionMapping mapping, HttpServletRequest request, RunReportForm form)
{
   WmSchedulePk schedulePk;
   try
   {
      schedulePk = updateResultDocAndRunReport(request, form);
   }
   catch (LocalizedException e)
   {
      createAndSaveActionError( e, request );
      log.error("Got an exception while tryng to update result doc and run report (in performRunInBackground)", e);
      return mapping.findForward( "runReport" );
   }
   // A null key comes either from the RemoteException path in updateResultDocAndRunReport, which
   // has already saved an error, or from runImmediate itself returning null.
   if (schedulePk == null)
   {
      createAndSaveActionError("reporting.error.failedtorun", request );
      log.error("Got an exception while tryng to update result doc and run report (in performRunInBackground)");
      return mapping.findForward( "runReport" );
   }
   // Instrument the report run
   try
   {
      DashboardInstrumenter di = new DashboardInstrumenter(DashboardInstrumenter.APPLICATION_REPORT_CLICKED);
      di.log(DashboardInstrumenter.REPORT_RUN_SCHEDULED, form.getReportName());
   }
   catch (LocalizedException e) { /* ignore */ }

   request.setAttribute("IS_REPORT_RUNNING_IN_BACKGROUND", "IS_REPORT_RUNNING_IN_BACKGROUND");
   // Mark the reporting form as done, then go back to the runReport page
   ReportingForm reportingForm = (ReportingForm)request.getSession().getAttribute( "ReportingForm" );
   // The state bean is set to done directly, and setReportingFormToReqDone below also records done
   // as the requested state. Both are skipped when no ReportingForm is in the session.
   if (reportingForm != null)
   {
      ReportingStateBean reportingStateBean = reportingForm.getState();
      reportingStateBean.setState( ReportingStateBean.REPDEF_STATE_DONE );
   }

   setReportingFormToReqDone( request );

   return mapping.findForward( "runReport" );
}


/**
 * Cancel does not touch the report or the RunReportForm. It only marks the reporting flow as done
 * and returns to "editReport".
 */
private ActionForward performCancel(ActionMapping mapping, HttpServletRequest request)
{
   setReportingFormToReqDone( request );
   // Then go back to the editReport page
   return mapping.findForward( "editReport" );
}


/**
 * Sets the requested state to done and marks the state bean as requested. It does nothing when the
 * session holds no ReportingForm.
 */
private void setReportingFormToReqDone( HttpServletRequest request )
{
   ReportingForm reportingForm = (ReportingForm)request.getSession().getAttribute( "ReportingForm" );
   if (reportingForm != null) {
      reportingForm.setReqState( ReportingStateBean.REPDEF_STATE_DONE );
      reportingForm.getState().setStateAsRequested();
   }
}


/**
 * Takes the report definition, result name, selected folder's key and auto-organize setting from
 * the form and passes them to runImmediate, returning the persisted schedule key. A
 * RemoteException is logged, saved as "reporting.error.failedtorun" and turned into a null return,
 * while a LocalizedException propagates to the caller.
 */
private WmSchedulePk updateResultDocAndRunReport( HttpServletRequest request, RunReportForm form ) throws LocalizedException
{
   WmReportDefinitionSession reportDefinitionSession = SessionHelper.createReportDefinitionSession();
   WmReportDefValue reportDefValue = form.getReportDefValue();
   String resultName = form.getReportName();
   WmFolder destinationFolder = form.getSelectedFolder();
   WmFolderKey destinationFolderKey = destinationFolder.getFolderKey();
   String autoOrganize = form.getAutoOrganize();
   WmSchedulePk persistedSchedulePk;
   try
   {
      persistedSchedulePk = reportDefinitionSession.runImmediate(reportDefValue, destinationFolderKey, resultName, autoOrganize);
   }
   catch (RemoteException e)
   {
      log.error("Got an error invoking runImmediate()", e);
      createAndSaveActionError("reporting.error.failedtorun", request );
      return null;
   }
   return persistedSchedulePk;
}


/**
 * Returns the fixed tab name "Reporting".
 */
protected String getTabName()
{
   return "Reporting";
}


}
