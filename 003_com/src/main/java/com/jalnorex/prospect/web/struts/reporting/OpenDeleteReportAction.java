/*
 * Opens, deletes, schedules and ties saved report definitions and report templates to alarms, all
 * from one reporting page. dispatch wraps doDispatch, which reads request parameters and the
 * form's field operation and picks one path: open a definition by id, show one, select one for
 * scheduling or deletion, redirect to open it, delete it, or list reports that can be linked to an
 * alarm. Opening fetches the definition through the report definition session. It then copies the
 * definition's name, data source, focal entity, fields, filters, date-time scope and optional
 * functions into a new ReportingForm, which is stored in the HTTP session under OpenReportingForm.
 * Read and write checks combine folder-node permissions, session privileges and the server's own
 * read authority before a path acts.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionField;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmBusyHour;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScopeTimeSlice;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpRow;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpression;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupBy;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmNonStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRanking;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportSpec;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportTemplatePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.web.browse.PublicTree;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.common.permissions.StandinPermissionsException;
import com.jalnorex.prospect.web.common.privileges.StandinPrivilegesException;
import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.util.DocumentHelper;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.persistence.ConfigurationException;
import com.jalnorex.prospect.web.persistence.ConnectionException;
import com.jalnorex.prospect.web.reporting.DateTimeScopeBean;
import com.jalnorex.prospect.web.reporting.ExtendedFunctionsBean;
import com.jalnorex.prospect.web.reporting.GlobalReportingCache;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.EntitySelect;
import com.jalnorex.prospect.web.struts.common.FolderSelect;
import com.jalnorex.prospect.web.struts.common.Option;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.TabsBean;
import com.jalnorex.prospect.web.struts.common.util.FieldSelect;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for the reporting tab. Apart from strMOI it keeps no request data in fields. The
 * form, the HTTP session and the request parameters carry everything between requests.
 */
public final class OpenDeleteReportAction extends OpenDeleteAction {
    private Log _log = LogFactory.getLog(getClass());

    /**
     * Runs doDispatch and turns a ForwardLocalizedException into a saved action error plus a
     * return to the mapping's input page. Other unchecked exceptions are not caught here and leave
     * the action, such as the ConfigurationException and ConnectionException thrown while loading
     * a definition.
     */
    public ActionForward dispatch(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        try {
            return doDispatch(mapping, form, request, response);
        } catch (ForwardLocalizedException e) {
            createAndSaveActionError(e.getLocalizedException(), request);
            return mapping.getInputForward();
        }
    }

    /**
     * Keeps the folder drop-down on a real folder. A selected value that maps to an option object
     * stays selected. Otherwise the first option value is selected, and the same happens when
     * nothing was selected. With no folder select on the form it only logs and returns.
     */
    private void setSelectedOptionValue(OpenDeleteReportForm form, String buttonStatus) {
        FolderSelect folderSelect = form.getFolderSelect();
        String selOptionValue = null;
        if (folderSelect == null) {
            buttonStatus = "noshow";
            if (log.isDebugEnabled())
                log.debug("select = null");
            return;
        } else {
            selOptionValue = folderSelect.getSelectedOptionValue();
            if (log.isDebugEnabled())
                log.debug("selOptionValue = " + selOptionValue);
            if (selOptionValue != null) {
                if (log.isDebugEnabled())
                    log.debug(
                            "folderSelect.getOptionObjectForValue(selOptionValue) : "
                                    + ((WmFolderImpl) folderSelect.getOptionObjectForValue(selOptionValue)).getName());
                if (folderSelect.getOptionObjectForValue(selOptionValue) != null) {
                    folderSelect.setSelectedOptionValue(selOptionValue);
                } else {
                    folderSelect.setSelectedOptionValue((String) folderSelect.getOptionValues().get(0));
                }
            } else {
                folderSelect.setSelectedOptionValue((String) folderSelect.getOptionValues().get(0));
            }
            if (log.isDebugEnabled())
                log.debug("folderSelect.getSelectedOptionValue() : " + folderSelect.getSelectedOptionValue());
        }
    }

    /**
     * The parameters are cleaned up and the tab is chosen first, then the field operation picks
     * the path. A non-null openRepDefId comes before every button and returns on every branch.
     * Otherwise the button branches run, and the last block chooses between the plain open/delete
     * page and the alarm association page.
     */
    private ActionForward doDispatch(
            ActionMapping mapping,
            ActionForm actionForm,
            HttpServletRequest request,
            HttpServletResponse response) {

        ActionErrors errors = new ActionErrors();
        OpenDeleteReportForm form = (OpenDeleteReportForm)actionForm;
        // In the alarm flows, noc is the network object class and documentSelectTemp is kept as
        // the associated report's id. reportName is the name the alarm screen shows for that
        // report.
        String actionType = request.getParameter("ActionType");
        String source = request.getParameter("source");
        String nocSelected = request.getParameter("noc");
        String reportNameSelected = request.getParameter("reportName");
        String docIdFromAlarm = request.getParameter("documentSelectTemp");
        String reportNotExists = "";
        // A missing or empty parameter, or one holding the literal text "null", becomes an empty
        // string, so the equals checks below need no null guard.
        if(nocSelected == null || "null".equals(nocSelected) || "".equals(nocSelected)){
            nocSelected = "";
        }
        if(source == null || "null".equals(source) || "".equals(source)){
            source = "";
        }
        if(docIdFromAlarm == null || "null".equals(docIdFromAlarm) || "".equals(docIdFromAlarm)){
            docIdFromAlarm = "";
        }
        // Without ActionType, the tab follows the form's opType. With it, selectTabItem and
        // setActionType reset the form for Manage or OpenForNewSchedule. setAlarmSource runs on
        // both paths, so an alarm link can still change the title and flags after either reset.
        if (actionType == null) {
            String opType = form.getOpType();
            if (opType.equals("manageReport"))
                selectTabItemHelper(request, "manage report");
            if (opType.equals("manageSchedule"))
                selectTabItemHelper(request, "new schedule");
            setAlarmSource(source, nocSelected, form, request);
        } else {
            selectTabItem(request, actionType);
            setActionType(actionType, form, request);
            setAlarmSource(source, nocSelected, form, request);
        }
        // The form's stored field operation is the default button. A real fieldOp request
        // parameter overrides it for this request only.
        String buttonStatus = form.getFieldOp();
        if (request.getParameter("fieldOp") != null && !"null".equals(request.getParameter("fieldOp")) &&
                !"".equals(request.getParameter("fieldOp"))) {
            buttonStatus = request.getParameter("fieldOp");
        }

        if (log.isDebugEnabled())
            log.debug("=====in OpenDeleteReportAction.doDispatch, buttonStatus=" + buttonStatus + " | openRepDefId=" +
                    form.getOpenRepDefId());

        setSelectedOptionValue(form, buttonStatus);

        String repDefId = form.getOpenRepDefId();
        HttpSession session = request.getSession();
        // Open-by-id path. The id is cleared on the form before anything else, so a later request
        // on the same form does not reopen the definition.
        if (repDefId != null) {
            if (log.isDebugEnabled())
                log.debug("in OpenDeleteReportAction.doDispatch, opening rep def by URL");
            form.setOpenRepDefId(null);

            // The ReportingForm in the session is reused and reset with its own definition when it
            // exists; otherwise a new one is created and stored.
            ReportingForm rf = (ReportingForm)session.getAttribute("ReportingForm");
            if (rf == null) {
                rf = new ReportingForm();
                session.setAttribute("ReportingForm", rf);
            } else {
                rf.resetForm(rf.getReportDefinition());
            }

            int id;
            try {
                id = Integer.parseInt(repDefId);
            } catch (NumberFormatException e) {
                // Recovery for a bad query string. If the User-Agent header contains the checked
                // token and the id has a '?', the part before it is parsed. For example "42?x=1"
                // gives 42. In every other case the original NumberFormatException is thrown
                // again.
                int waptIndex = request.getHeader("user-agent").indexOf("WAPT");
                int endIndex = repDefId.indexOf('?');
                if (waptIndex < 0 || endIndex < 0) throw e;
                log.warn("Recovering from bad WAPT URL query: " + request.getQueryString());
                id = Integer.parseInt(repDefId.substring(0, endIndex));
            }

            String reportType = request.getParameter("ReportType");
            boolean isTemplate = false;
            // The id counts as a template when the ReportType parameter says "ReportTemplate" or
            // the form's template flag is set.
            if ("ReportTemplate".equals(reportType) || form.isTemplate())
                isTemplate = true;
            // Both loaders store a freshly built form under OpenReportingForm through
            // initReportingForm. A LocalizedException becomes a ForwardLocalizedException, which
            // dispatch shows on the input page.
            try {
                if (isTemplate)
                    openReportTemplateDefinition(request, id);
                else
                    openRepDef(request, id);
            } catch (LocalizedException e) {
                throw new ForwardLocalizedException("Failed open report definition.", e);
            }

            buttonStatus = "openReport";
            form.setSelectReport(true);

            EditReportDefAction action = new EditReportDefAction();
            // The form the loader just stored is read back. If it is missing, the user is
            // redirected to the Manage view with a "no definition selected" error.
            ReportingForm orf = (ReportingForm)session.getAttribute("OpenReportingForm");
            if (orf == null) {
                ActionError error = new ActionError("reporting.error.no_report_definition_selected");
                errors.add(ActionErrors.GLOBAL_ERROR, error);
                saveErrors(request, errors);
                return new ActionForward("OpenDeleteReport.do?ActionType=Manage", true);
            }

            // A data source the user cannot edit or run on stops the open with an error keyed
            // "reportServer". A LocalizedException from the check is only logged and saved, and
            // the open continues.
            try {
                if (!isReportEditableOnServer(request, orf)) {
                    errors.add("reportServer", new ActionError("reporting.error.report_on_unaccessable_server", orf.getReportName(), orf.getDataSourceName()));
                    saveErrors(request, errors);
                    return mapping.findForward("editReport");
                }
            } catch (LocalizedException e) {
                log.error(e);
                createAndSaveActionError(e, request);
            }

            // This copy must happen before verifyReadPermission below. That call replaces
            // OpenReportingForm in the session with another new form, while rf keeps the
            // definition bean loaded here.
            rf.setReportDefinition(orf.getReportDefinition());

            // rf takes the loaded form's key when there is one. The document lookup below uses
            // that key.
            WmDocumentForeignKey otherKey = orf.getWmReportDefPk();
            if (otherKey != null)
                rf.setWmReportDefPk(otherKey);

            WmDocument document = null;
            // The folder document is looked up by the definition's foreign key. If it is missing,
            // hackLoadCache runs and the lookup is repeated with the flag set to true. Any
            // exception, including the one hackLoadCache throws without privileges, is reported as
            // a missing document.
            try {
                document = WmFolderManagerImpl.getInstance().getDocumentByForeignKey(rf.getWmReportDefPk(), false);
                if (document == null) {
                    hackLoadCache(request);
                    document = WmFolderManagerImpl.getInstance().getDocumentByForeignKey(rf.getWmReportDefPk(), true);
                }
            } catch (Exception x) {
                // The report intended to be opened doesn't exist anymore
                ActionError error = new ActionError("reporting.error.noDocument", repDefId);
                createAndSaveActionError(error, request);
                form.reset(mapping, request);
                return mapping.findForward("open_delete_report");
            }

            // On any read failure, resetOnAccessViolation puts fresh forms in the session and
            // returns to the manage tab. The privilege and permission exceptions already saved
            // their own messages.
            try {
                verifyReadPermission(request, document);
            } catch (StandinPermissionsException spx) {
                resetOnAccessViolation(mapping, request, session, form);
                return mapping.findForward("open_delete_report");
            } catch (StandinPrivilegesException spx) {
                resetOnAccessViolation(mapping, request, session, form);
                return mapping.findForward("open_delete_report");
            } catch (LocalizedException e) {
                log.error(e);
                resetOnAccessViolation(mapping, request, session, form);
                createAndSaveActionError(e, request);
                return mapping.findForward("open_delete_report");
            }
            // Errors from loading the definition into the edit form are saved, but the editor page
            // is still shown.
            ActionErrors actionErrors = action.loadAndInitialize(rf, request, isTemplate);
            if (!actionErrors.isEmpty()) {
                saveErrors(request, actionErrors);
            }
            // The session's "bookmark" attribute records that the editor was reached through this
            // open-by-id path.
            session.setAttribute("bookmark", "true");
            return mapping.findForward("editReport");

        }
        // Button branches. "noshow" and "noShow" both mean no button; that case only clears the
        // open form in the else block at the end.
        if (!"noshow".equals(buttonStatus) && !"noShow".equals(buttonStatus)) {
            // Show requested from an alarm. The linked report's existence is checked through the
            // alarm lookup before the usual read check and load.
            if ("show".equals(buttonStatus) && "Alarm".equalsIgnoreCase(source)) {
                WmDocument doc = form.getSelectedDocument();
                try {
                    // Only the exception matters here. A LocalizedException marks the associated
                    // report as gone. Naming, remote and create failures abort the request as
                    // unchecked exceptions.
                    findReportId(docIdFromAlarm);
                } catch (NamingException e) {
                    throw new ConfigurationException("Can't lookup report definition when trying to open report " + docIdFromAlarm, e);
                } catch (RemoteException e) {
                    throw new ConnectionException("Can't connect to middleware when trying to open report " + docIdFromAlarm, e);
                } catch (CreateException e) {
                    throw new ConnectionException("Can't create middleware component when trying to open report " + docIdFromAlarm, e);
                } catch (LocalizedException e) {
                    // The sentinel text, the report name kept for display and a blank
                    // OpenReportingForm replace whatever was open before.
                    reportNotExists = "Associated Report Not Exists";
                    form.setDeletedReportName(reportNameSelected);
                    session.setAttribute("OpenReportingForm", new ReportingForm());
                }

                // The report exists, so the deleted-name marker is cleared and the document goes
                // through the two-argument read check, which also loads the definition into
                // OpenReportingForm.
                if(!"Associated Report Not Exists".equalsIgnoreCase(reportNotExists)){
                    form.setDeletedReportName(null);
                    reportNotExists = "";
                    try {
                        verifyReadPermission(request, doc);
                    } catch (StandinPermissionsException spx) {
                        return mapping.findForward("open_delete_report");
                    } catch (StandinPrivilegesException spx) {
                        return mapping.findForward("open_delete_report");
                    } catch (LocalizedException e) {
                        log.error(e);
                        createAndSaveActionError(e, request);
                        return mapping.findForward("open_delete_report");
                    }
                    form.setSelectedDoc(doc.getName());
                    if (log.isDebugEnabled()) {
                        log.debug("showing:" + doc.getName());
                        log.debug("  pk:" + doc.getKey().fetchIdAsString());
                        log.debug("  fk:" + doc.getForeignKey().fetchIdAsString());
                    }

                    try {
                        // Loads by the document's foreign key, which is the report definition id,
                        // not the folder document key.
                        openRepDef(request, doc.getForeignKey().getId());
                    } catch (LocalizedException e) {
                        throw new ForwardLocalizedException("Failed open report definition.", e);
                    }
                }

            } else if ("show".equals(buttonStatus)) {
                WmDocument doc = form.getSelectedDocument();
                try {
                    verifyReadPermission(request, doc);
                } catch (StandinPermissionsException spx) {
                    return mapping.findForward("open_delete_report");
                } catch (StandinPrivilegesException spx) {
                    return mapping.findForward("open_delete_report");
                } catch (LocalizedException e) {
                    log.error(e);
                    createAndSaveActionError(e, request);
                    return mapping.findForward("open_delete_report");
                }
                form.setSelectedDoc(doc.getName());
                if (log.isDebugEnabled()) {
                    log.debug("showing:" + doc.getName());
                    log.debug("  pk:" + doc.getKey().fetchIdAsString());
                    log.debug("  fk:" + doc.getForeignKey().fetchIdAsString());
                }

                try {
                    openRepDef(request, doc.getForeignKey().getId());
                } catch (LocalizedException e) {
                    throw new ForwardLocalizedException("Failed open report definition.", e);
                }
            } else if ("select_report".equals(buttonStatus)) {
                form.setSelectReport(true);
                if ("use for new schedule".equals(form.getTitle())) {
                    if (log.isDebugEnabled()) {
                        log.debug("New schedule");
                    }
                    WmDocument doc = form.getSelectedDocument();
                    if (doc != null) {
                        //When the user clicks "Select Report" button, the new report gets selected and appropriate 
                        //atrributes are set into SaveScheduleForm session object. It is editable.
                        //delete "SaveScheduleForm" attribute
                        request.getSession().removeAttribute("SaveScheduleForm");
                        //delete "EditScheduleForm" attribute in order to make the schedule for further reports
                        //editable as well.
                        request.getSession().removeAttribute("EditScheduleForm");
                        return new ActionForward("/EditSchedule.do", true);
                    } else {
                        form.setSelectReport(false);
                        ActionError error = new ActionError("reporting.error.no_report_definition_selected2");
                        errors.add(ActionErrors.GLOBAL_ERROR, error);
                        saveErrors(request, errors);
                    }
                } else {
                    // Deletion selection: a document, write permission and a template that is not
                    // read-only are all required. On success the code reaches the final forward
                    // with selectReport still true.
                    WmDocument doc = form.getSelectedDocument();
                    if (doc == null) {
                        form.setSelectReport(false);
                        ActionError error = new ActionError("reporting.error.no_report_definition_selected2");
                        errors.add(ActionErrors.GLOBAL_ERROR, error);
                        saveErrors(request, errors);
                        return mapping.findForward("open_delete_report");
                    } else {
                        // verifyWritePermission has already saved its error; the form's start flag
                        // is set as on the other refusal paths.
                        try {
                            verifyWritePermission(request, doc);
                        } catch (StandinPermissionsException spx) {
                            form.setStart(true);
                            return mapping.findForward("open_delete_report");
                        }
                    }
                    // Templates that DocumentHelper reports as read-only cannot be deleted. Both
                    // the error from that check and a true result send the user back with the
                    // start flag set.
                    boolean isReadOnlyTemplate = false;
                    try {
                        isReadOnlyTemplate = DocumentHelper.isReadOnlyTechpackDefinedTemplate(doc);
                    } catch (LocalizedException e) {
                        createAndSaveActionError(e, request);
                        form.setStart(true);
                        return mapping.findForward("open_delete_report");
                    }
                    if (isReadOnlyTemplate) {
                        createAndSaveActionError("browse.error.unableToDeleteTechpackDefinedReportTemplates", request);
                        form.setStart(true);
                        return mapping.findForward("open_delete_report");
                    }
                }
            } else if ("openReport".equals(buttonStatus)) {
                try {
                    WmDocument reportSelection = form.getSelectedDocument();
                    if (reportSelection == null) {
                        createAndSaveActionError("reporting.error.no_report_definition_selected2", request);
                        return mapping.findForward("open_delete_report");
                    }
                    try {
                        // The three-argument overload checks only session privileges, choosing the
                        // template or the definition privilege by the form's template flag.
                        verifyReadPermission(request, reportSelection, form.isTemplate());
                    } catch (StandinPrivilegesException spx) {
                        return mapping.findForward("open_delete_report");
                    } catch (LocalizedException e) {
                        log.error(e);
                        createAndSaveActionError(e, request);
                        return mapping.findForward("open_delete_report");
                    }
                    // After sendRedirect the response is committed, so null is returned and Struts
                    // does not forward.
                    response.sendRedirect("OpenReport.do?openRepDefId=" + reportSelection.getForeignKey().fetchIdAsString());
                    return null;
                } catch (IOException ioe) {
                    createAndSaveActionError("reporting.error.could_not_open", request);
                }
            } else if ("add_report".equals(buttonStatus)) {
                try {
                    WmDocument reportSelection = form.getSelectedDocument();
                    if(reportSelection == null){
                        createAndSaveActionError("reporting.error.no_report_definition_selected2", request);
                        return mapping.findForward("open_delete_report");
                    }
                    AlarmAssociatedReport reportVO = sendAssociatedAlarmDetails(reportSelection);
                    return new ActionForward("Alarms.do?Alarms=alarm_manager&repName="+reportVO.getReportName()+"&repId="+reportVO.getReportId()+"&folderName="+reportVO.getFolderName(), true);
                } catch (Exception ioe) {
                    ioe.printStackTrace();
                    createAndSaveActionError("reporting.error.could_not_open", request);
                }
            } else if ("yes".equals(buttonStatus)) {
                form.setConfirmDeletion(true);
                form.setFieldOp("noShow");
                WmDocument doc = form.getSelectedDocument();
                if (doc == null) {
                    createAndSaveActionError("reporting.error.no_report_definition_selected", request);
                    return mapping.findForward("open_delete_report");
                }
                try {
                    verifyWritePermission(request, doc);
                } catch (StandinPermissionsException spx) {
                    form.setStart(true);
                    return mapping.findForward("open_delete_report");
                }
                if (log.isDebugEnabled())
                    log.debug("About to delete: " + doc.getName());
                // A document typed "Report Template" (any case) is deleted as a template; every
                // other type is deleted as a report definition. Both use the document's
                // foreign-key id.
                String documentType = doc.getType();
                if (documentType.equalsIgnoreCase("Report Template")) {
                    try {
                        deleteReportTemplate(doc.getForeignKey().getId());
                    } catch (LocalizedException e) {
                        String logMessage = "Error while deleting report template. ";
                        log.error("Error while deleting report template. ");
                        createAndSaveActionError(e, request);
                        form.setStart(true);
                        return mapping.findForward("open_delete_report");
                    }
                } else {
                    try {
                        deleteRepDef(doc.getForeignKey().getId());
                    } catch (LocalizedException e) {
                        String logMessage = "Error while deleting report definition. ";
                        log.error("Error while deleting report definition. ");
                        createAndSaveActionError(e, request);
                        form.setStart(true);
                        return mapping.findForward("open_delete_report");
                    }
                }
                // The document is deselected only after a delete succeeds. Failures return earlier
                // with the selection kept.
                form.deselectDocument();
            } else if ("no".equals(buttonStatus)) {
                form.setStart(true);
            }
        } else {
            /** Clear open report def form */
            ReportingForm rf = null;
            // Only an OpenReportingForm already in the session is blanked. Its name, data source
            // and focal entity become empty strings, and the document drop-down loses its
            // selection.
            rf = (ReportingForm)session.getAttribute("OpenReportingForm");
            if (rf != null) {
                rf.resetForm();
                rf.setReportName("");
                rf.setDataSourceName("");
                rf.setSelectedFocalEntityName("");
                form.getDocumentSelect().setSelectedOptionValue(null);
            }
        }
        // Requests that are not from an alarm go to the open/delete page, as does add_report after
        // its redirect failed. addAssocReport is the one exception and opens the association page.
        // Alarm requests skip this block and fall to the association listing below.
        if ((!"Alarm".equals(source) && !"Alarm".equals(buttonStatus)) || "add_report".equals(buttonStatus)) {
            // addAssocReport opens the chosen report like show and then lists the reports that
            // match the alarm's network object class.
            if ("addAssocReport".equals(buttonStatus)){
                form.setDeletedReportName(null);
                // The alarm's report id and name are kept on the form so the association page can
                // show them.
                form.setAssoReportId(docIdFromAlarm);
                form.setAssoReportName(reportNameSelected);
                WmDocument doc = form.getSelectedDocument();
                //nocSelected is the network object class passed from the httpservletrequest already.
                nocSelected = "";
                // Read failures here return to the association page, not the open/delete page. The
                // permission and privilege exceptions already saved their messages.
                try {
                    verifyReadPermission(request, doc);
                } catch (StandinPermissionsException spx) {
                    return mapping.findForward("add_asso_report");
                } catch (StandinPrivilegesException spx) {
                    return mapping.findForward("add_asso_report");
                } catch (LocalizedException e) {
                    log.error(e);
                    createAndSaveActionError(e, request);
                    return mapping.findForward("add_asso_report");
                }
                form.setSelectedDoc(doc.getName());
                if (log.isDebugEnabled()) {
                    log.debug("showing:" + doc.getName());
                    log.debug("  pk:" + doc.getKey().fetchIdAsString());
                    log.debug("  fk:" + doc.getForeignKey().fetchIdAsString());
                }

                try {
                    openRepDef(request, doc.getForeignKey().getId());
                } catch (LocalizedException e) {
                    throw new ForwardLocalizedException("Failed open report definition.", e);
                }
                form.setCalledByAlarm(true);

                // The ids of all reports in the document drop-down are joined into a quoted,
                // comma-separated list, which the alarm lookup filters by class.
                String reportIdList = "";
                Select documentSelect = form.getDocumentSelect();
                if(documentSelect != null){
                    reportIdList = getAvailabeReportsAsString(documentSelect);
                }
                // Filters by the form's network object class, which setAlarmSource filled from the
                // noc parameter. The local nocSelected was cleared above.
                Map documentSelectForNOC = null;
                documentSelectForNOC = getSelectedDocumentsForNOC(reportIdList, form.getNetworkObjectClass());
                form.setDocumentSelectForNOC(documentSelectForNOC);
                // Only a non-null empty map counts as "no report for this focal entity". A null
                // map, returned when the lookup failed, shows the page without that error.
                if(documentSelectForNOC != null && documentSelectForNOC.keySet().size() == 0){
                    createAndSaveActionError("report.error.no_report_for_focalentity", request);
                    return mapping.findForward("add_asso_report");
                }
                return mapping.findForward("add_asso_report");
            }
            return mapping.findForward("open_delete_report");
        }
        // Alarm listing path. The report-type options are copied from the template select, leaving
        // out any option labelled "Report Template" in any case.
        List typeOptions = new ArrayList();
        List options = null;
        options = form.getTemplateReportDefinitionSelect().getOptions();
        Iterator i = options.iterator();
        Option option = null;
        while (i.hasNext()) {
            option = (Option)i.next();
            if(!option.getLabel().equalsIgnoreCase("Report Template")){
                typeOptions.add(option);
            }
            form.setReportTypeOptions(typeOptions);
        }
        form.setFieldOp("noShow");
        // The report id list and class filter work as in addAssocReport, except that the noc
        // parameter from this request is used directly.
        String reportIdList = "";
        Select documentSelect = form.getDocumentSelect();
        if(documentSelect != null){
            reportIdList = getAvailabeReportsAsString(documentSelect);
        }
        Map documentSelectForNOC = null;
        documentSelectForNOC = getSelectedDocumentsForNOC(reportIdList, nocSelected);
        form.setDocumentSelectForNOC(documentSelectForNOC);
        if(documentSelectForNOC != null && documentSelectForNOC.keySet().size() == 0){
            createAndSaveActionError("report.error.no_report_for_focalentity", request);
            return mapping.findForward("add_asso_report");
        }
        // The associated id and name from the alarm link are stored even when the filtered list
        // was empty.
        form.setAssoReportId(docIdFromAlarm);
        form.setAssoReportName(reportNameSelected);
        form.setCalledByAlarm(true);
        return mapping.findForward("add_asso_report");
    }

    /**
     * Puts the page back in a usable state after a failed open-by-id. It resets the form, switches
     * to show, reloads the document handler, puts new blank ReportingForm and OpenReportingForm
     * objects in the session, and selects the manage report tab.
     */
    private void resetOnAccessViolation(ActionMapping mapping, HttpServletRequest request, HttpSession session, OpenDeleteReportForm form) {
        form.reset(mapping, request);
        form.setFieldOp("show");
        try {
            // A failure to reinitialise the document handler is ignored; the blank forms below are
            // stored either way.
            form.initializeDocumentHandler(request);
        } catch (LocalizedException lx) {
            ;
        }
        // Start with a clean form
        session.setAttribute("ReportingForm", new ReportingForm());
        session.setAttribute("OpenReportingForm", new ReportingForm());

        TabsBean tbBean = getTabsBean(request);
        tbBean.getSelectedTab().setTabItemSelected("manage report");
    }

    /**
     * Makes sure a public folder tree has been loaded before the document lookup is retried. It
     * returns at once when the session already holds "publicTree". Otherwise it builds a
     * PublicTree for the signed-in user and loads its root with the session privileges.
     */
    private void hackLoadCache(HttpServletRequest request) throws Exception {
        if (log.isDebugEnabled())
            log.debug("hackLoadCache");
        HttpSession httpSession = request.getSession();

        Tree activeTree = (Tree)httpSession.getAttribute("publicTree");
        if (activeTree != null) { /* default cache exist */
            return;
        } else {
            PrivilegesBean pvBean = (PrivilegesBean)httpSession.getAttribute("corePrivileges");
            // Without "corePrivileges" in the session a plain Exception is thrown. The caller's
            // catch turns it into the noDocument error.
            if (pvBean == null)
                throw new Exception();
            activeTree = new PublicTree(request.getUserPrincipal().getName());
            ((PublicTree)activeTree).loadRoot(pvBean, true);
        }
    }

    /**
     * Privilege-only read check. For templates it tests the template read privilege, otherwise the
     * web report definition read privilege. On failure it saves the matching error and throws
     * StandinPrivilegesException with the document name.
     */
    private void verifyReadPermission(HttpServletRequest request, WmDocument doc, boolean isTemplate) throws LocalizedException, StandinPrivilegesException {
        PrivilegesBean pvBean = (PrivilegesBean)request.getSession().getAttribute("corePrivileges");
        if (isTemplate) {
            if (pvBean.isCanReadReportTemplates() == false) {
                createAndSaveActionError("reporting.error.noReportTemplateReadPrivilege", request);
                throw new StandinPrivilegesException(doc.getName());
            }
        } else {
            if (pvBean.isCanReadWebReportDefinitions() == false) {
                createAndSaveActionError("reporting.error.noReportDefinitionReadPrivilege", request);
                throw new StandinPrivilegesException(doc.getName());
            }
        }
    }

    /**
     * Full read check. The folder node must be readable, and the server must return the definition
     * by the document's foreign-key id. The server's "no read" authority key becomes a
     * StandinPrivilegesException with its own error message. Other LocalizedExceptions are
     * rethrown unchanged, and naming or remote failures become unchecked exceptions.
     */
    private void verifyReadPermission(HttpServletRequest request, WmDocument doc) throws LocalizedException, StandinPermissionsException, StandinPrivilegesException {
        if (NodeHelper.isReadable(doc, request) == false) {
            ActionError error = new ActionError("reporting.error.no_read_permission", doc.getName());
            createAndSaveActionError(error, request);
            throw new StandinPermissionsException(doc.getName());
        } else {
            WmReportDefValue repDefVal = null;
            int docId = doc.getForeignKey().getId();
            try {
                repDefVal = getRepDefValue(docId);
            } catch (LocalizedException e) {
                if ("report.definition.authority.no_read".equals(e.getKey())) {
                    ActionError error = new ActionError("reporting.error.no_read_privileges", doc.getName());
                    createAndSaveActionError(error, request);
                    throw new StandinPrivilegesException(doc.getName());
                } else {
                    throw e; // Rethrow the original LocalizedException.
                }
            } catch (NamingException e) {
                throw new ConfigurationException("Can't lookup report definition when trying to open report " + docId, e);
            } catch (RemoteException e) {
                throw new ConnectionException("Can't connect to middleware when trying to open report " + docId, e);
            } catch (CreateException e) {
                throw new ConnectionException("Can't create middleware component when trying to open report " + docId, e);
            }
            // initReportingForm runs even for a pure check, so each call that gets past the lookup
            // replaces OpenReportingForm with a form holding this definition. A null definition is
            // stored as well and then reported as a privileges failure.
            initReportingForm(request, repDefVal);
            if (null == repDefVal) {
                throw new StandinPrivilegesException(doc.getName());
            }
        }
    }

    /**
     * Throws StandinPermissionsException with the document name when the folder node is not
     * writable, after saving a no_write_permission error.
     */
    private void verifyWritePermission(HttpServletRequest request, WmDocument document) throws StandinPermissionsException {
        if (NodeHelper.isWritable(document, request) == false) {
            ActionError error = new ActionError("reporting.error.no_write_permission", document.getName());
            createAndSaveActionError(error, request);
            throw new StandinPermissionsException(document.getName());
        }
    }

    /**
     * Answers whether the user may edit or run reports on the report's data source. A null form or
     * null data source name throws IllegalStateException. The name "Enterprise" (any case) leaves
     * the data source key null, mirroring setReportType, which names a null key "Enterprise".
     */
    private boolean isReportEditableOnServer(
            HttpServletRequest request,
            ReportingForm orf) throws LocalizedException {
        request.getSession(false);
        WmReportableDataSource rds = null;
        WmDataSourcePk sys = null;
        if (orf == null) {
            log.error("Failed to detect if report form is editable: Report form is null");
            throw new IllegalStateException("Failed to detect if report form is editable: Report form is null");
        }
        if (orf.getDataSourceName() == null) {
            log.error("Failed to detect if report form is editable: Report form " + orf.getReportName() + " has null datsource");
            throw new IllegalStateException("Failed to detect if report form is editable: Report form " + orf.getReportName() + " has null datsource");
        } else if (!orf.getDataSourceName().equalsIgnoreCase("Enterprise")) {
            sys = new WmDataSourcePk(orf.getDataSourceName());
        }

        // Any exception, including one from creating the session, leaves rds null, so the method
        // answers false instead of failing.
        try {
            rds = SessionHelper.createReportDefinitionSession().getReportableDataSource(sys);
        } catch (Exception e) {
            rds = null;  //work around
        }

        // Any one of the four edit or run abilities, web or enterprise, is enough.
        if (rds != null &&
                (rds.isUserAbleToEditWebReports() ||
                        rds.isUserAbleToEditEnterpriseReports() ||
                        rds.isUserAbleToRunWebReports() ||
                        rds.isUserAbleToRunEnterpriseReports())) {
            return true;
        }
        return false;
    }

    /**
     * Maps ActionType to a tab item and switches only when that item is not already selected. It
     * returns the helper's result in that case and false otherwise, including for any other action
     * type.
     */
    private boolean selectTabItem(HttpServletRequest request, String actionType) {
        String tabItemSelection = getTabItemSelection(request);

        if ("Manage".equals(actionType)) {
            if (!"manage report".equals(tabItemSelection)) {
                return selectTabItemHelper(request, "manage report");
            }
        } else if ("OpenForNewSchedule".equals(actionType)) {
            if (!"new schedule".equals(tabItemSelection)) {
                return selectTabItemHelper(request, "new schedule");
            }
        }

        return false;
    }

    /**
     * Resets the form for a new action. It sets the start flag and noShow, then the title and
     * new-schedule flag. The title "use for new schedule" set here is what the select_report
     * branch later checks.
     */
    private void setActionType(String actionType, OpenDeleteReportForm form, HttpServletRequest request) {
        if (actionType == null) return;

        form.setStart(true);

        form.setFieldOp("noShow");
        if ("OpenForNewSchedule".equals(actionType)) {
            form.setTitle("use for new schedule");
            form.setNewSchedule(true);
        } else {
            form.setTitle("open");
            form.setNewSchedule(false);
        }
    }

    /**
     * The definition is deleted on the server before the document leaves the folder tree, so a
     * RemoteException from the server leaves the tree unchanged. That exception is rethrown as
     * ConnectionException.
     */
    private void deleteRepDef(int docId) throws LocalizedException {
        try {
            WmReportDefinitionSession repDefSession = SessionHelper.createReportDefinitionSession();
            WmReportDefPk repDefPk = repDefSession.createRepDefPk(docId);
            repDefSession.deleteRepDef(repDefPk);

            // Remove the document from the folder tree
            WmFolderManagerImpl.getInstance().removeDocument(repDefPk, "Report");
        } catch (RemoteException e) {
            throw new ConnectionException("Could not remove Report Definition", e);
        }
    }

    /**
     * Same order as deleteRepDef, but with a template key and the "Report Template" document type.
     */
    private void deleteReportTemplate(int docId) throws LocalizedException {
        try {
            WmReportDefinitionSession repDefSession = SessionHelper.createReportDefinitionSession();
            WmReportTemplatePk reportTemplatePk = repDefSession.createReportTemplatePrimaryKey(docId);
            repDefSession.deleteReportTemplate(reportTemplatePk);

            // Remove the document from the folder tree
            WmFolderManagerImpl.getInstance().removeDocument(reportTemplatePk, "Report Template");
        } catch (RemoteException e) {
            throw new ConnectionException("Could not remove report template.", e);
        }
    }
    /**
     * Set by setRequestValues and read later by openRepDef in the same request. The action
     * instance is shared across requests by Struts, so openRepDef sets and reads it while holding
     * the action's lock.
     */
    private String strMOI = null;

    /**
     * Loads a definition and fills the session's OpenReportingForm from it. When the request
     * carries openRepDefId, node and the event-time parameter, the definition id comes from the
     * alarm query instead of docId. The date scope is then forced to that one day, and an extra
     * filter row restricts the report to the alarm's object.
     */
    private void openRepDef(HttpServletRequest request, int docId) throws LocalizedException {
        if (log.isDebugEnabled())
            log.debug("Inside the openRepDef");
        WmReportDefValue repDefVal = null;
        boolean attributeFilter=false;
        String strMOIValue = null;
        String strMOC = null;
        String strMOCValue = null;
        try {
            String RepDefId = null;
            String nodeValue = null;
            String lifEventTime = null;
            // Only parameters with exactly one non-empty value are considered, and their names are
            // matched ignoring case. Repeated or blank parameters count as absent.
            Enumeration paramNames = request.getParameterNames();
// RepDefId & lifEventTime & node
            while(paramNames.hasMoreElements())
            {
                String paramName = (String)paramNames.nextElement();
                String[] paramValues = request.getParameterValues(paramName);
                if(paramValues.length == 1){
                    String paramValue = paramValues[0];
                    if(paramValue.length() == 0){
                        //Nothing to do
                    }else{
                        if(paramName.equalsIgnoreCase("openRepDefId")){
                            RepDefId = paramValue;
                        }else if(paramName.equalsIgnoreCase("TNPMWLIFEventTime")){
                            lifEventTime =paramValue;
                        }else if(paramName.equalsIgnoreCase("node")){
                            nodeValue =paramValue;
                        }else{
                            //Nothing to do
                        }
                    }
                }
            }

            if(null != RepDefId && null != nodeValue && null != lifEventTime){
                int repId;
                // strMOI is an instance field shared by concurrent requests. The id lookup and the
                // copy into a local therefore happen under one lock, so this request uses its own
                // MOI value. repId then replaces docId for the load.
                synchronized (this) {
                    repId = setRequestValues(nodeValue,lifEventTime,docId);
                    strMOIValue = strMOI;
                }
                repDefVal = getRepDefValue(repId);
                // node holds "class$value". For example "A$B" gives strMOC "A" and strMOCValue
                // "B". A value with fewer than two tokens throws NoSuchElementException.
                StringTokenizer strToken = new StringTokenizer(nodeValue,"$");
                strMOC = strToken.nextToken();
                strMOCValue = strToken.nextToken();
                // A definition without a date-time scope gets a new empty one attached, so the
                // time slice below has somewhere to go.
                WmDateTimeScope dts = null;
                if(null != repDefVal.getDateTimeScope()){
                    dts = repDefVal.getDateTimeScope();
                }else{
                    dts = new WmDateTimeScope();
                    repDefVal.setDateTimeScope(dts);
                }
                // The event time is read as month$day$year. The month is made zero-based and 1900
                // is subtracted from the year, as the deprecated Date(year, month, day)
                // constructor expects.
                strToken = new StringTokenizer(lifEventTime,"$");
                int month = Integer.parseInt(strToken.nextToken()) - 1;
                int day =  Integer.parseInt(strToken.nextToken());
                int year = Integer.parseInt(strToken.nextToken());
                year = year - 1900;
                // One calendar slice starting at that date with 86400 last seconds, a full day.
                // Scope type "C" makes setDtScope load it as a Calendar scope.
                WmDateTimeScopeTimeSlice tsts = new WmDateTimeScopeTimeSlice();
                tsts.setDate(new Date(year, month, day));
                tsts.setLastSeconds(86400);
                WmDateTimeScopeTimeSlice[] tstsArry = new WmDateTimeScopeTimeSlice[1];
                tstsArry[0] = tsts;
                dts.setTimeSlices(tstsArry);
                dts.setScopeType("C");
                attributeFilter = true;
            }else{
                repDefVal = getRepDefValue(docId);
            }
        } catch (NamingException e) {
            throw new ConfigurationException("Can't lookup report definition when trying to open report " + docId, e);
        } catch (RemoteException e) {
            throw new ConnectionException("Can't connect to middleware when trying to open report " + docId, e);
        } catch (CreateException e) {
            throw new ConnectionException("Can't create middleware component when trying to open report " + docId, e);
        }

        ReportingForm openReportingForm = initReportingForm(request, repDefVal);
        WmReportSpec reportSpec = repDefVal.getReportSpec();
        if (log.isDebugEnabled()) {
            log.debug("found report:" + repDefVal.getName());
        }

        // The form is filled in a fixed order: description and key, name, data source, focal
        // entity, fields, then filters, date scope and optional functions.
        setReportName(openReportingForm, reportSpec, repDefVal.getKey());
        openReportingForm.setReportName(repDefVal.getName());
        setReportType(openReportingForm, repDefVal);
        setFocalEntity(openReportingForm, reportSpec);
        setFields(openReportingForm, repDefVal);
        // Alarm path only. When the definition has no filter expression, the attribute filter
        // handler is initialised before the extra row is added.
        if(attributeFilter){
            if(null == repDefVal.getFilterExp()){
                FieldFilterHandler attributeFilterHandler = openReportingForm.getAttributeFilterHandler();
                if (attributeFilterHandler == null) {
                    openReportingForm.initAttributeFilterHandlerIfNeeded(repDefVal);
                    attributeFilterHandler = openReportingForm.getAttributeFilterHandler();
                }
            }
            // The added row compares the field (entity strMOC, field name from the alarm's MOI)
            // with strMOCValue using "=". For node "A$B" and MOI "m" that is entity A, field m,
            // value B. It is added only when the expression has a rows array.
            WmFilterExpRow[] filterExpRows = repDefVal.getFilterExp().getExpressionRows();
            if (null != filterExpRows) {
                WmFilterExpRow additonalfilterExpRows = new WmFilterExpRow();
                WmCommonField additonalCmField = new WmModuleVersionField();
                additonalCmField.setEntityName(strMOC);
                additonalCmField.setFieldName(strMOIValue);
                additonalfilterExpRows.setField(additonalCmField);
                additonalfilterExpRows.setValue(strMOCValue);
                additonalfilterExpRows.setOperator("=");
                repDefVal.getFilterExp().addRow(additonalfilterExpRows);
            }
        }
        populateFilterExpressionCriteria(openReportingForm,repDefVal);
        setDtScope(openReportingForm, repDefVal, request);
        setOptional(openReportingForm, repDefVal);
    }

    /**
     * Runs the alarm query for docId and the class from node. It returns REPORTID parsed as the
     * definition id and leaves MOI in strMOI for the caller. A missing or non-numeric REPORTID
     * throws NumberFormatException.
     */
    private int setRequestValues(String node, String lifEventTime, int docId)throws NamingException, RemoteException, CreateException, LocalizedException {
        int repId = 0;
        String strMOC = null;
        String strMOCValue = null;
        Map map = null;
        String result = null;
        StringTokenizer t = new StringTokenizer(node,"$");
        strMOC = t.nextToken();
        strMOCValue = t.nextToken();
        OpenAlarmAction openAlarm = new OpenAlarmAction();
        map = openAlarm.queryExecute(docId,strMOC);
        result = (String)map.get("REPORTID");
        strMOI = (String)map.get("MOI");
        repId = Integer.parseInt(result);
        return repId;
    }

    /**
     * Marks the optional step done and copies group-by, busy hour, ranking, filtered N-high,
     * rehoming and confidence factor from the definition, in that order.
     */
    private void setOptional(ReportingForm reportingForm, WmReportDefValue repDefVal) {
        reportingForm.getState().setStateDone(ReportingStateBean.OPTIONAL);
        reportingForm.setIsOptionsSelected(true);
        setGroupBy(reportingForm, repDefVal);
        setBusyHour(reportingForm, repDefVal);
        setRanking(reportingForm, repDefVal);
        setNHigh(reportingForm, repDefVal);
        setRehoming(reportingForm,repDefVal);
        setConfidenceFactor(reportingForm,repDefVal);
    }

    /**
     * Copies ranking settings into the RankingForm, or clears its set flag when the definition has
     * no ranking. The other values are copied only when the ordering string is non-empty.
     */
    private void setRanking(ReportingForm rf, WmReportDefValue repDefVal) {
        rf.getReportDefinition().getExtFunctionsBean().updateRankingAccordingToRepDef();
        RankingForm rankForm = rf.getRanking();
        WmRanking ranking = repDefVal.getRanking();
        if (ranking != null) {
            String order = ranking.getOrdering();
            if (log.isDebugEnabled()) {
                log.debug("order:" + order);
                log.debug("TOP = 1" + "BOTTOM = 2");
            }
            rankForm.setSet(true);
            // "DESC" selects order 1 (top) and "ASC" selects 2 (bottom); any other text leaves the
            // selected order unchanged.
            if (order != null && order.length() > 0) {
                if ("DESC".equals(order))
                    rankForm.setSelectedOrder(String.valueOf(1));
                else if ("ASC".equals(order))
                    rankForm.setSelectedOrder(String.valueOf(2));
                // The rank field and the dimension are stored as "entity.field". A missing
                // dimension selects FieldSelect.NOTHING's label.
                WmApiField field = ranking.getRank();
                rankForm.setSelectedField(field.getEntityName() + "." + field.getFieldName());

                WmApiField dim = ranking.getDimension();
                if (dim == null)
                    rankForm.setSelectedDimension(FieldSelect.NOTHING.getLabel());
                else
                    rankForm.setSelectedDimension(dim.getEntityName() + "." + dim.getFieldName());

                rankForm.setFromLimit(String.valueOf(ranking.getMinimum()));
                rankForm.setToLimit(String.valueOf(ranking.getLimit()));
                // A frequency id with no matching option is ignored; the RuntimeException is
                // swallowed and the rest of the ranking stays set.
                try {
                    rankForm.getFrequency().getSelect().setSelectedOptionValue(Integer.toString(ranking.getFrequencyId()));
                } catch (RuntimeException e) {
                }
                rf.setIsOptionsSelected(true);
                if (log.isDebugEnabled())
                    log.debug("ranking-" +
                            order + " from " +
                            rankForm.getFromLimit() +
                            " to " +
                            rankForm.getToLimit() + " " +
                            rankForm.getSelectedField() +
                            "(s) by" +
                            rankForm.getDimension());
            }
        } else {
            if (log.isDebugEnabled())
                log.debug("ranking is null");
            rankForm.setSet(false);
        }
    }

    /**
     * Copies filtered N-high settings. Without them it only clears the set flag. A null definition
     * returns without touching the form.
     */
    private void setNHigh(ReportingForm rf, WmReportDefValue repDefVal) {
        if(repDefVal == null)
            return;
        FilteredNHigh fnh = rf.getFilteredNHigh();
        if (repDefVal.getFilteredNHigh() != null) {
            rf.setIsOptionsSelected(true);
            fnh.setSet(true);

            // The utility manager for the definition's data source fills the entity and field
            // selects. A RemoteException becomes a ForwardRuntimeException.
            WmReportDefUtilityManager reportDefUtilityManager = null;
            try {
                reportDefUtilityManager =
                        SessionHelper.createReportDefinitionSession().getReportDefUtilityManager(repDefVal.getDataSourcePk());
            } catch (RemoteException e) {
                throw new ForwardRuntimeException("Failed to get report def utility manager", e);
            }

            // The focal entity is the entity of the filtered N-high field. The entity select is
            // rebuilt for the data source before both selects are populated.
            WmApiEntity focalEntity = new WmApiEntity(repDefVal.getFilteredNHigh().getField().getEntityName());
            try {
                fnh.setEntitySelect(new EntitySelect(repDefVal.getDataSourcePk(), null));
                fnh.populateEntitySelectAndFieldSelect(focalEntity, reportDefUtilityManager);
            } catch (LocalizedException e) {
                log.error("Failed to set filtered N-High.");
                throw new ForwardLocalizedException("Failed to set filtered N-High.", e);
            }

            // Maximum, filter count and factor are stored as text for the form fields.
            fnh.setMaximum(Integer.toString(repDefVal.getFilteredNHigh().getMaximum()));
            fnh.setFilterCount(Integer.toString(repDefVal.getFilteredNHigh().getFilterCount()));
            fnh.setFactor(Float.toString(repDefVal.getFilteredNHigh().getFactor()));

            // Selecting the stored entity, field and frequency is best effort: any
            // RuntimeException is swallowed, so an unmatched value leaves the rest of the
            // selection not set.
            try {
                fnh.getEntitySelect().setSelectedOptionValue(repDefVal.getFilteredNHigh().getField().getEntityName());
                fnh.getFieldSelect().setSelectedOptionValue(repDefVal.getFilteredNHigh().getField().getFieldName());
                fnh.getFrequency().getSelect().setSelectedOptionValue(Integer.toString(repDefVal.getFilteredNHigh().getFrequencyId()));
            } catch (RuntimeException e) {
            }
        } else {
            fnh.setSet(false);
        }
    }

    /**
     * Marks options selected and updates the rehoming state even when the definition has no
     * rehoming. The flag is copied only when there is one.
     */
    private void setRehoming(ReportingForm rf, WmReportDefValue repDefVal){
        rf.setIsOptionsSelected(true);
        rf.getReportDefinition().getExtFunctionsBean().updateRehomingAccordingToRepDef();
        if(null != repDefVal.getRehoming()){
            rf.setRehomingFlagValue(repDefVal.getRehoming().getUseRehoming());
        }else{
            if(log.isDebugEnabled())
                log.debug("repDefVal.getRehoming = null");
        }
    }

    /**
     * Marks options selected each time and writes the confidence factor straight into the form's
     * public field when the definition has one.
     */
    private void setConfidenceFactor(ReportingForm rf, WmReportDefValue repDefVal){
        rf.setIsOptionsSelected(true);
        if(repDefVal.getConfidenceFactor()!=null)
            rf.confidenceFactorSet = repDefVal.getConfidenceFactor().getCFSelected();
    }
    /**
     * Copies busy hour settings only when the definition has a busy hour. The cluster entity and
     * frequency are set first, the latter best effort.
     */
    private void setBusyHour(ReportingForm rf, WmReportDefValue repDefVal) {
        WmBusyHour busyHour = repDefVal.getBusyHour();
        BusyHourForm bhForm = rf.getBusyHour();
        if (busyHour != null) {
            rf.setIsOptionsSelected(true);
            rf.getReportDefinition().getExtFunctionsBean().updateBusyHourAccordingToRepDef();
            bhForm.setSelectedBhClusterEntity(busyHour.getClusterEntity().getEntityName());
            try {
                bhForm.getFrequency().getSelect().setSelectedOptionValue(Integer.toString(busyHour.getFrequencyId()));
            } catch (RuntimeException e) {
            }

            // A stored busy hour selects type "2" and its name. A non-stored one selects type "1",
            // its entity and an "entity.field" value. Any other subtype is only logged.
            if (busyHour instanceof WmRemoteStoredBH) {
                if (log.isDebugEnabled())
                    log.debug("we're dealing with stored busy hours");
                WmRemoteStoredBH sbh = (WmRemoteStoredBH)busyHour;
                bhForm.setSelectedBhType("2");
                bhForm.setSelectedSbh(sbh.getBusyHourName());
                if (log.isDebugEnabled())
                    log.debug("set SBH=" + bhForm.getSelectedSbh());
            } else if (busyHour instanceof WmNonStoredBH) {
                if (log.isDebugEnabled())
                    log.debug("we're dealing with regular busy hours");
                WmCommonField bhField = ((WmNonStoredBH)busyHour).getField();
                bhForm.setSelectedBhType("1");
                bhForm.setSelectedBhEntity(bhField.getEntityName());
                bhForm.setSelectedBhField(bhField.getEntityName() + "." + bhField.getFieldName());
                if (log.isDebugEnabled())
                    log.debug("set BH[Cluster=" +
                            bhForm.getSelectedBhClusterEntity() +
                            "][" +
                            bhForm.getSelectedBhField() +
                            "]");
            } else {
                if (log.isDebugEnabled())
                    log.debug("Unknown BH");
            }
        }
    }

    /**
     * Each of the attribute, traffic and busy hour filter handlers is created from the definition
     * when the form lacks it. Then the rows of the matching expression are loaded into it, with an
     * empty list when the expression is null.
     */
    private void populateFilterExpressionCriteria(ReportingForm reportingForm, WmReportDefValue repDefVal) throws LocalizedException {
        FieldFilterHandler attributeFilterHandler = reportingForm.getAttributeFilterHandler();
        if (attributeFilterHandler == null) {
            reportingForm.initAttributeFilterHandlerIfNeeded(repDefVal);
            attributeFilterHandler = reportingForm.getAttributeFilterHandler();
        }
        FieldFilterHandler trafficFilterHandler = reportingForm.getTrafficFilterHandler();
        if (trafficFilterHandler == null) {
            reportingForm.initTrafficFilterHandlerIfNeeded(repDefVal);
            trafficFilterHandler = reportingForm.getTrafficFilterHandler();
        }
        // The vendor filter handler is requested with the definition, and its return value is
        // discarded.
        reportingForm.getVendorFilterHandler(repDefVal);
        BusyHourFieldFilterHandler busyHourFieldFilterHandler = reportingForm.getBusyHourFilterHandler();
        if (busyHourFieldFilterHandler == null) {
            reportingForm.initBusyHourFilterHandlerIfNeeded(repDefVal);
            busyHourFieldFilterHandler = reportingForm.getBusyHourFilterHandler();
        }

        WmFilterExpression attributeExp = repDefVal.getFilterExp();
        List attributeExpressionRowList =
                (List) (attributeExp != null ?
                        Arrays.asList(attributeExp.getExpressionRows()) : new ArrayList ());
        attributeFilterHandler.setFilterExpRowsOnExp(attributeExpressionRowList);

        WmFilterExpression trafficExp = repDefVal.getTrafficFilterExp();
        List trafficExpressionRowList =
                (List) (trafficExp != null ?
                        Arrays.asList(trafficExp.getExpressionRows()) : new ArrayList ());
        trafficFilterHandler.setFilterExpRowsOnExp(trafficExpressionRowList);

        WmFilterExpression busyHourExp = repDefVal.getBusyHourFilterExp();
        List busyHourExpressionRowList =
                (List) (busyHourExp != null ?
                        Arrays.asList(busyHourExp.getExpressionRows()) : new ArrayList ());
        busyHourFieldFilterHandler.setFilterExpRowsOnExp(busyHourExpressionRowList);

    }

    /**
     * Builds the group-by summary line and sets the group-by time. Fields A.x and B.y give "A.x,
     * B.y, ", and the last two characters are cut to leave "A.x, B.y". With no fields the line is
     * empty.
     */
    private void setGroupBy(ReportingForm rf, WmReportDefValue repDefVal) {
        WmGroupBy groupBy = repDefVal.getGroupBy();
        ExtendedFunctionsBean extFunctionsBean = rf.getReportDefinition().getExtFunctionsBean();
        extFunctionsBean.updateGroupByStateAccordingToRepDef();
        WmReportField[] fields = groupBy.getFields().getFields();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i].getEntityName());
            sb.append(".");
            sb.append(fields[i].getFieldName());
            sb.append(", ");
        }
        if (sb.length() > 1)
            rf.setGroupByFieldOneLiner(sb.toString().substring(0, sb.length() - 2));
        else
            rf.setGroupByFieldOneLiner("");
        rf.setGroupByTime(groupBy.getGroupByTime());
        if (log.isDebugEnabled())
            log.debug("GROUPBY=" + rf.getGroupBySummaryText());
        rf.setIsOptionsSelected(true);
    }

    /**
     * Does nothing when the definition has no date-time scope. Scope type "C" loads a calendar
     * scope from the request. Any other type loads relative time slices, the unit count, the
     * period label, the calendar filter and the start-of-week select.
     */
    private void setDtScope(ReportingForm rf, WmReportDefValue repDefVal, HttpServletRequest request) {
        WmDateTimeScope dtScope = repDefVal.getDateTimeScope();

        if (null == dtScope) {
            return;
        }

        DateTimeScopeBean dtBean = rf.getReportDefinition().getDtScopeBean();
        String scopeType = dtScope.getScopeType();
        if ("C".equals(scopeType)) {
            log.debug("loading calendar DTScope");
            rf.setSelectedDateTimeType("Calendar");
            dtBean.load(request);
        } else {
            log.debug("loading relative DTScope");
            rf.setSelectedDateTimeType("Relative");

            List selectedTimeSlices = rf.getSelectedTimeSlices();
            selectedTimeSlices.clear(); /* must clear() existing*/
            selectedTimeSlices.addAll(dtBean.loadRelativeTimeSlices());

            rf.setRelativeNumber(String.valueOf(dtScope.getHowManyUnits()));
            rf.setRelativePeriodLabel(rf.getPeriodSelectorDisplayName(dtScope.getTimeUnit()));

            rf.getRelativeCalFilter().getSettingsFromDTScope(dtScope);
            rf.getStartOfWeek().setDataSourceName(rf.getDataSourceName());
            rf.getStartOfWeek().setSelect();
        }

        WmDateTimeScopeTimeSlice timeSlices[] = dtScope.getTimeSlices();
        if (log.isDebugEnabled()) {
            for (int i = 0; i < timeSlices.length; i++) {
                log.debug(
                        "[" + timeSlices[i].getDate() + "]" +
                                timeSlices[i].getFirstSeconds() +
                                "," +
                                timeSlices[i].getLastSeconds());
            }
        }

        // All date ranges from the bean are copied in both cases. The start-of-week value is
        // selected best effort, and an unmatched value is ignored.
        rf.setAllDateRanges(dtBean.getAllDateRangeMap());
        try {
            rf.getStartOfWeek().getSelect().setSelectedOptionValue(Integer.toString(dtScope.getStartOfWeek()));
        } catch (RuntimeException e) {
        }
        if (log.isDebugEnabled()) {
            log.debug("DTBean:\n" + dtBean.getAllDateRangeMap());
        }
    }

    /**
     * Joins the report fields into one line such as "A.x, B.y" by cutting the trailing ", ". An
     * empty array leaves the form's line unchanged.
     */
    private void setFields(ReportingForm reportingForm, WmReportDefValue repDefVal) {
        WmCommonField reportFields[] = repDefVal.getReportFields().getFields();
        if (reportFields != null) {
            StringBuffer buff = new StringBuffer();
            for (int i = 0; i < reportFields.length; i++) {
                buff.append(reportFields[i].getEntityName());
                buff.append(".");
                buff.append(reportFields[i].getFieldName());
                buff.append(", ");
            }
            if (buff.length() > 0)
                reportingForm.setOneLineEntryForFields(buff.toString().substring(0, buff.length() - 2));
        }
    }

    /**
     * The focal entity name is copied only when the spec has one.
     */
    private void setFocalEntity(ReportingForm reportingForm, WmReportSpec reportSpec) {
        WmApiEntity focalEntity = reportSpec.getFocalEntity();
        if (focalEntity != null) {
            if (log.isDebugEnabled())
                log.debug("Focal Entity name:" + focalEntity.getEntityName());
            reportingForm.setSelectedFocalEntityName(focalEntity.getEntityName());
        }
    }

    /**
     * Despite its name, only the data source name is set: the key's name, or "Enterprise" when the
     * definition has no data source key.
     */
    private void setReportType(ReportingForm reportingForm, WmReportDefValue repDefVal) {
        WmDataSourcePk sys = repDefVal.getDataSourcePk();
        if (sys != null) {
            if (log.isDebugEnabled()) {
                log.debug("Showing DataSource:" + sys.getName());
            }
            reportingForm.setDataSourceName(sys.getName());
        } else {
            reportingForm.setDataSourceName("Enterprise");
        }
    }

    /**
     * Despite its name, only the description and the definition key are copied; the callers set
     * the report name separately.
     */
    private void setReportName(ReportingForm reportingForm, WmReportSpec reportSpec, WmDocumentForeignKey reportDefPK) {
        reportingForm.setDescription(reportSpec.getReportDescription());
        reportingForm.setWmReportDefPk(reportDefPK);
    }

    /**
     * Builds a report definition key from the id and fetches the definition through a new report
     * definition session. A missing definition or one the user may not read surfaces as the
     * session's exceptions.
     */
    private WmReportDefValue getRepDefValue(
            int docId)
            throws NamingException, RemoteException, CreateException, LocalizedException {
        WmReportDefValue repDefVal = null;

        WmReportDefinitionSession repDefSession = SessionHelper.createReportDefinitionSession();
        WmReportDefPk repDefPk = repDefSession.createRepDefPk(docId);
        repDefVal = repDefSession.getRepDef(repDefPk);
        if (log.isDebugEnabled()) {
            log.debug("got repDefVal:" + repDefVal.getKey().getId());
        }
        return repDefVal;
    }

    /**
     * Always stores a brand-new ReportingForm under OpenReportingForm, whose ReportDefinitionBean
     * holds the given definition, with editing shown off. Any form already stored there is
     * replaced. The session object is the lock, so the build and the store happen in one block.
     */
    private ReportingForm initReportingForm(
            HttpServletRequest request,
            WmReportDefValue repDefVal) {
        ReportingForm reportingForm = null;
        HttpSession session = request.getSession();
        synchronized (session) {
            reportingForm = (ReportingForm)session.getAttribute("OpenReportingForm");
            reportingForm = new ReportingForm();
            ReportDefinitionBean repDefBean = createReportDefinitionBean(request);
            reportingForm.setReportDefinition(repDefBean);
            repDefBean.setReportDefValue(repDefVal);
            reportingForm.setShowEdit(false);
            request.getSession().setAttribute("OpenReportingForm", reportingForm);
        }
        return reportingForm;
    }

    /**
     * The application-wide GlobalReportingCache comes from the servlet context and is created and
     * stored there on first use. Each call returns a new ReportDefinitionBean backed by it.
     */
    private static ReportDefinitionBean createReportDefinitionBean(HttpServletRequest request) {
        GlobalReportingCache application =
                (GlobalReportingCache)request.getSession().getServletContext().getAttribute("web.struts.reporting.globalCache");
        if (application == null) {
            application = new GlobalReportingCache();
            request.getSession().getServletContext().setAttribute("web.struts.reporting.globalCache", application);
        }

        return new ReportDefinitionBean(request, application);
    }

    protected String getTabName() {
        return "Reporting";
    }

    /**
     * Template version of openRepDef. It loads by a template key and fills the same basic fields
     * and optional functions, but sets neither filters nor the date-time scope and has no alarm
     * handling.
     */
    private void openReportTemplateDefinition(HttpServletRequest request, int docId) throws LocalizedException {
        if (log.isDebugEnabled())
            log.debug("Inside openReportTemplateDefinition()");
        WmReportDefValue repDefVal = null;
        try {
            repDefVal = getRepDefValueForTemplate(docId);
        } catch (NamingException e) {
            throw new ConfigurationException("Can't lookup report template definition when trying to open report template" + docId, e);
        } catch (RemoteException e) {
            throw new ConnectionException("Can't connect to middleware when trying to open report template" + docId, e);
        } catch (CreateException e) {
            throw new ConnectionException("Can't create middleware component when trying to open report template " + docId, e);
        }
        ReportingForm openReportingForm = initReportingForm(request, repDefVal);
        WmReportSpec reportSpec = repDefVal.getReportSpec();
        if (log.isDebugEnabled()) {
            log.debug("found report template:" + repDefVal.getName());
        }
        setReportName(openReportingForm, reportSpec, repDefVal.getKey());
        openReportingForm.setReportName(repDefVal.getName());
        setReportType(openReportingForm, repDefVal);
        setFocalEntity(openReportingForm, reportSpec);
        setFields(openReportingForm, repDefVal);
        setOptional(openReportingForm, repDefVal);
    }

    /**
     * Same as getRepDefValue but with a report template key and the session's template fetch.
     */
    private WmReportDefValue getRepDefValueForTemplate(
            int docId)
            throws NamingException, RemoteException, CreateException, LocalizedException {
        WmReportDefValue repDefVal = null;

        WmReportDefinitionSession repDefSession = SessionHelper.createReportDefinitionSession();
        WmReportTemplatePk templatePk = repDefSession.createReportTemplatePrimaryKey(docId);
        repDefVal = repDefSession.getReportTemplate(templatePk);
        if (log.isDebugEnabled()) {
            log.debug("got repDefVal:" + repDefVal.getKey().getId());
        }
        return repDefVal;
    }

    /**
     * Same checks as the two-argument read check, except the definition id is parsed from reportId
     * instead of taken from the document. A non-numeric id throws NumberFormatException.
     */
    private void verifyReadPermission(HttpServletRequest request, WmDocument doc, String reportId) throws LocalizedException, StandinPermissionsException, StandinPrivilegesException {
        if (NodeHelper.isReadable(doc, request) == false) {
            ActionError error = new ActionError("reporting.error.no_read_permission", doc.getName());
            createAndSaveActionError(error, request);
            throw new StandinPermissionsException(doc.getName());
        } else {
            WmReportDefValue repDefVal = null;
            int docId = Integer.parseInt(reportId);
            try {
                repDefVal = getRepDefValue(docId);
            } catch (LocalizedException e) {
                if ("report.definition.authority.no_read".equals(e.getKey())) {
                    ActionError error = new ActionError("reporting.error.no_read_privileges", doc.getName());
                    createAndSaveActionError(error, request);
                    throw new StandinPrivilegesException(doc.getName());
                } else {
                    throw e; // Rethrow the original LocalizedException.
                }
            } catch (NamingException e) {
                throw new ConfigurationException("Can't lookup report definition when trying to open report " + docId, e);
            } catch (RemoteException e) {
                throw new ConnectionException("Can't connect to middleware when trying to open report " + docId, e);
            } catch (CreateException e) {
                throw new ConnectionException("Can't create middleware component when trying to open report " + docId, e);
            }
            initReportingForm(request, repDefVal);
            if (null == repDefVal) {
                throw new StandinPrivilegesException(doc.getName());
            }
        }
    }

    /**
     * Applies the source parameter. A blank source changes nothing. Any other source sets the
     * start flag and noShow and clears new-schedule. "Alarm" also sets the association title, the
     * called-by-alarm flag and the network object class; every other source clears the
     * called-by-alarm flag.
     */
    private void setAlarmSource(String source, String nocSelected, OpenDeleteReportForm form, HttpServletRequest request) {

        if ((source == null) || (source.trim().length() == 0)) {
            return;
        }
        form.setStart(true);
        form.setFieldOp("noShow");
        if ("Alarm".equals(source)) {
            form.setTitle("Select Associated Report");
            form.setNewSchedule(false);
            form.setCalledByAlarm(true);
            // A blank or "null" noc is stored as an empty class.
            if(nocSelected == null || "null".equals(nocSelected) || "".equals(nocSelected)){
                form.setNetworkObjectClass("");
            } else{
                form.setNetworkObjectClass(nocSelected);
            }

        } else {
            form.setNewSchedule(false);
            form.setCalledByAlarm(false);
        }
    }
    /**
     * Asks the alarm action for the documents among reportIdList that fit the class. Any exception
     * is printed and gives null, which doDispatch does not treat as an empty result.
     */
    private Map getSelectedDocumentsForNOC(String reportIdList, String nocSelected){
            OpenAlarmAction openAlarm = new OpenAlarmAction();
            Map documentSelectForNOC = null;
            try {
                documentSelectForNOC = openAlarm.getSelectedDocumentsForNOC(reportIdList,nocSelected);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return documentSelectForNOC;
    }
    /**
     * Collects the value of every option in the select, in option order.
     */
    private List getAvailabeReports(Select documentSelect){
        List selectedReportList = new ArrayList();
        List options = null;
        options = documentSelect.getOptions();
        Iterator i = options.iterator();
        while (i.hasNext()) {
            Option option = (Option)i.next();
            selectedReportList.add(option.getValue());
        }
        return selectedReportList;
    }
    /**
     * Quotes each option value and joins them with commas, for example values 7 and 9 give
     * "'7','9'". With no options the result is an empty string.
     */
    private String getAvailabeReportsAsString(Select documentSelect){
        String reportIdList = "";
        Iterator i = documentSelect.getOptions().iterator();
        while (i.hasNext()) {
            reportIdList = reportIdList+"'"+((Option)i.next()).getValue()+"',";
        }
        if(!reportIdList.equals("")){
          reportIdList = reportIdList.substring(0,reportIdList.length()-1);
        }
        return reportIdList;
    }
    /**
     * Builds the association data from the document: its primary-key id (not the foreign key) as
     * report id, its name, and its parent folder's key id as folder name.
     */
    public AlarmAssociatedReport sendAssociatedAlarmDetails(WmDocument reportSelection){

        AlarmAssociatedReport associatedReportVO = new AlarmAssociatedReport();
        reportSelection.getForeignKey().getId();
        associatedReportVO.setReportId(reportSelection.getKey().fetchIdAsString());
        associatedReportVO.setReportName(reportSelection.getName());
        associatedReportVO.setFolderName(reportSelection.getParent().getKey().getId()+"");
        return associatedReportVO;
   }
   /**
    * Looks up the report linked to an alarm document id. It returns REPORTID parsed, or 0 when the
    * result has none. doDispatch uses only whether a LocalizedException is thrown.
    */
   private int findReportId(String docId) throws NamingException, RemoteException, CreateException, LocalizedException {
        int repId=0;
        Map map = null;
        String result = null;
        OpenAlarmAction openAlarm = new OpenAlarmAction();
        map = openAlarm.queryExecute(docId);
        result = (String)map.get("REPORTID");
        if(result != null)
            repId = Integer.parseInt(result);
        return repId;
    }
}
