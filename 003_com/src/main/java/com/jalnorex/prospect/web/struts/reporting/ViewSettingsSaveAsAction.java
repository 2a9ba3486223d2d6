/*
 * Handles requests from the page that saves view settings for a report. The public dispatch casts
 * the form and delegates; any exception becomes a page error, the session's ReportingForm is
 * reverted when present, and the input page is shown again. Save sends the cached report viewer
 * form to the report viewer with a save-as request state. Cancel takes that form out of the cache
 * and sends it back with a cancel state. Any other submit shows the save page again with its name,
 * description and document list filled in.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.HttpSessionHelper;
import com.jalnorex.common.Utilities;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ViewSettingsSaveAsAction extends BaseAction {

    public ActionForward dispatch(ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response) {
        try {
            // A form that is not a SaveReportForm fails the cast, and the catch handles it like
            // any other exception.
            return dispatch(mapping, (SaveReportForm)form, request, response);
        }
        catch (Exception e) {
            String message = "An unknown error occurred on the save page; reverting report definition to its previous state";

            createAndSaveActionError("general.localizedexception",
                                     new String[]{message},
                                     request);

            // revert back
            ReportingForm reportingForm = (ReportingForm)request.getSession().getAttribute("ReportingForm");
            // The session may hold no ReportingForm; the revert runs only when one exists.
            if (reportingForm != null) {
                reportingForm.getState().revertToPreviousState();
            }
        }
        // Reached only after an exception was caught; the success paths return inside the try.
        return mapping.getInputForward();
    }

    private ActionForward dispatch(ActionMapping mapping,
                                   SaveReportForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response) {
        log.debug("Entering dispatch() (invoked by: "
                  + Utilities.parentStackTraceElement()
                  + ")");

        if (form.wasSaveButtonClicked()) {
            return performSaveAsViewSetting(mapping, form, request);
        }
        else if (form.wasCancelButtonClicked()) {
            log.debug("Exiting dispatch() due to Cancel button click");
            return performCancel(mapping, request, form);
        }
        else {
            // No button pressed: the name and description are taken from a chosen document and the
            // document list is loaded before the page is shown again.
            form.setReportNameAndDescriptionIfDocWasSelected();
            try {
                ActionError actionError = form.populateDocumentSelectIfWritable();
                // A null result means there is no error to record.
                if (actionError != null) {
                    createAndSaveActionError(actionError, request);
                }
            }
            catch (LocalizedException e) {
                createAndSaveActionError(e, request);
            }
            log.debug("Exiting dispatch()");
            return mapping.findForward("saveReport");
        }
    }

    private ActionForward performSaveAsViewSetting(ActionMapping mapping,
                                                   SaveReportForm form,
                                                   HttpServletRequest request) {
        log.debug("Exiting dispatch() due to Save button click");

        String viewReportFormKey = form.getViewReportFormKey();
        ReportViewerForm rvForm = HttpSessionHelper.getReportViewerFormsCache(request)
                .getForm(viewReportFormKey);
        // Without a cached viewer form, a new one is used and no request state is set on it.
        if (rvForm == null) {
            rvForm = new ReportViewerForm();
        }
        else {
            rvForm.setReqState("saveAsViewSettings");
        }
        rvForm.setContextPath(request.getContextPath());
        request.setAttribute("reportViewerForm", rvForm);
        // Forwards to the report viewer path directly rather than through the mapping; the viewer
        // form travels as a request attribute.
        return new ActionForward("/ReportViewer.do");
    }

    private ActionForward performCancel(ActionMapping mapping,
                                        HttpServletRequest request,
                                        SaveReportForm form) {
        String viewReportFormKey = form.getViewReportFormKey();
        if (log.isDebugEnabled()) {
            log.debug(new StringBuffer().append("performCancel1 viewReportFormKey=")
                    .append(viewReportFormKey)
                    .toString());
        }
        // Taken out of the cache so the cancelled form is not found again. The code then
        // dereferences it, so a form must be cached under this key.
        ReportViewerForm rvForm = HttpSessionHelper.getReportViewerFormsCache(request)
                .removeForm(viewReportFormKey);
        if (log.isDebugEnabled()) {
            log.debug(new StringBuffer().append("performCancel1 reportName=")
                    .append(rvForm.getRvBean().getReportData().getReportInfo().getReportName())
                    .toString());
        }
        rvForm.setReqState("cancelSaveAsViewSettings");
        request.setAttribute("reportViewerForm", rvForm);
        return new ActionForward("/ReportViewer.do");
    }

    protected String getTabName() {
        return null;
    }
}
