/*
 * Drives a state machine for scheduling a report across repeated submissions of one ScheduleForm.
 * Each request first runs the execute step of the form's current state. That step may set a
 * requested next state or return errors, and errors redisplay the page. When the requested state
 * differs from the current one, the form switches to it and that state's init step prepares its
 * data. The open-report state builds a folder picker at the user's private root and lists a chosen
 * folder's report documents. Its open operation then requests the edit-schedule state.
 */
package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.FolderSelect;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.reporting.OpenReportForm;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 * Manages the report scheduling use cases, starting with opening a report.
 */
public class ScheduleAction extends BaseAction {

    // commons-logging
    Log log = LogFactory.getLog(getClass());

    /**
     * Example first visit: a new form is in STATE_UNDEFINED, so STATE_OPEN_REPORT is requested;
     * because 0 differs from 1, the current state becomes 1, initOpenReport runs and editSchedule
     * is returned. A later submission with operation "open" moves the form from 1 to 2 the same
     * way.
     */
    public ActionForward dispatch(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {

        ScheduleForm nsForm = (ScheduleForm) form;

        ActionMessages messagesOrErrors = null;

        // Execute steps work on the state the page was shown in; they may change only the
        // requested state, not the current one.
        if (nsForm.getCurrentState() == ScheduleForm.STATE_OPEN_REPORT) {
            messagesOrErrors = executeOpenReport(mapping, nsForm);
        }
        else if (nsForm.getCurrentState() == ScheduleForm.STATE_EDIT_SCHEDULE) {
            messagesOrErrors = executeEditSchedule(mapping, nsForm);
        }
        else if (nsForm.getCurrentState() == ScheduleForm.STATE_SAVE_SCHEDULE) {
            messagesOrErrors = executeSaveSchedule(mapping, nsForm);
        }
        else if (nsForm.getCurrentState() == ScheduleForm.STATE_SCHEDULE_SAVED) {
            messagesOrErrors = executeScheduleSaved(mapping, nsForm);
        }
        else if (nsForm.getCurrentState() == ScheduleForm.STATE_UNDEFINED) {
            // A fresh form only requests open-report here; its setup happens in the transition
            // block below.
            nsForm.setRequestedState(ScheduleForm.STATE_OPEN_REPORT);
        }
        else {
            throw new IllegalStateException("Unknown current state "
                    + nsForm.getCurrentState());
        }

        // Errors from an execute step stop the request before any transition, so the form keeps
        // its state and the same page shows the errors.
        if (messagesOrErrors != null
                && messagesOrErrors instanceof ActionErrors) {
            saveErrors(request, (ActionErrors) messagesOrErrors);
            // stay on same page
            return mapping.findForward("editSchedule");
        }

        // Init steps run only on a change of state, so resubmitting in the same state keeps the
        // data already built for it.
        if (nsForm.getCurrentState() != nsForm.getRequestedState()) {
            nsForm.setCurrentState(nsForm.getRequestedState());
            if (nsForm.getCurrentState() == ScheduleForm.STATE_OPEN_REPORT) {
                messagesOrErrors = initOpenReport(mapping, nsForm, request);
            }
            else if (nsForm.getCurrentState() == ScheduleForm.STATE_EDIT_SCHEDULE) {
                messagesOrErrors = initEditSchedule(mapping, nsForm);
            }
            else if (nsForm.getCurrentState() == ScheduleForm.STATE_SAVE_SCHEDULE) {
                messagesOrErrors = initSaveSchedule(mapping, nsForm);
            }
            else if (nsForm.getCurrentState() == ScheduleForm.STATE_SCHEDULE_SAVED) {
                messagesOrErrors = initScheduleSaved(mapping, nsForm);
            }
            else {
                throw new IllegalStateException("Unknown current state "
                        + nsForm.getCurrentState());
            }
        }

        // Init errors are saved but do not undo the transition or change the forward.
        if (messagesOrErrors instanceof ActionErrors) {
            saveErrors(request, (ActionErrors) messagesOrErrors);
        }

        // Only the save-schedule state has its own page; every other state, open-report included,
        // renders through editSchedule.
        if (nsForm.getCurrentState() == ScheduleForm.STATE_SAVE_SCHEDULE) {
            return mapping.findForward("saveSchedule");
        }
        else {
            return mapping.findForward("editSchedule");
        }
    }

    private ActionMessages initScheduleSaved(ActionMapping m, ScheduleForm nsForm) {
        return null;
    }

    private ActionMessages initSaveSchedule(ActionMapping m, ScheduleForm nsForm) {
        return null;
    }

    private ActionMessages initEditSchedule(ActionMapping m, ScheduleForm nsForm) {
        return null;
    }

    /**
     * Always replaces the open-report sub-form, then gives it a folder picker if it has none. The
     * request must carry an authenticated principal, whose name keys the private-root lookup. The
     * privileges come from the session attribute "corePrivileges", which is null when that
     * attribute is absent.
     */
    private ActionErrors initOpenReport(ActionMapping m, ScheduleForm nsForm,
            HttpServletRequest request) {

        nsForm.initOpenReport();

        FolderSelect select = nsForm.getOpenReportFolderSelect();
        if (select == null) {
            try {

                WmUserKey userKey = new WmUserKey(request.getUserPrincipal()
                        .getName());
                WmFolder privateRoot = WmFolderManagerImpl.getInstance()
                        .getPrivateRoot(userKey);

                PrivilegesBean pvBean = (PrivilegesBean) request.getSession()
                        .getAttribute("corePrivileges");
                select = new FolderSelect(privateRoot, null, pvBean);

                // Preselect the private root itself, by its key id string, so the picker starts at
                // the user's own folder.
                select.setSelectedOptionValue(privateRoot.getKey().fetchIdAsString());
                nsForm.setOpenReportFolderSelect(select);

                if (log.isDebugEnabled())
                    log.debug("Initialized open form and its folder selector");
            }
            catch (LocalizedException e) {
                // A lookup failure becomes a global error carrying the exception message, but the
                // new state is kept.
                log.error("Could not get list of folders for user "
                        + request.getUserPrincipal().getName(), e);
                ActionErrors actionErrors = new ActionErrors();
                actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                        "general.localizedexception", e.getMessage()));
                return actionErrors;
            }
        }

        return null;
    }

    private ActionMessages executeScheduleSaved(ActionMapping m,
            ScheduleForm nsForm) {
        return null;
    }

    private ActionMessages executeSaveSchedule(ActionMapping m,
            ScheduleForm nsForm) {
        return null;
    }

    private ActionMessages executeEditSchedule(ActionMapping m,
            ScheduleForm nsForm) {

        if (nsForm.getRequestedState() == ScheduleForm.STATE_SAVE_SCHEDULE) {
        }

        return null;
    }

    /**
     * Acts on the operation string posted from the open-report page; a null or unmatched operation
     * changes nothing. Only a failed document lookup returns errors.
     */
    private ActionMessages executeOpenReport(ActionMapping m,
            ScheduleForm nsForm) {

        ActionErrors errors = null;

        OpenReportForm openrForm = nsForm.getOpenReportForm();

        FolderSelect select = openrForm.getFolderSelect();

        String buttonStatus = nsForm.getOperation();

        System.out.println("BUTTON STATUS: " + buttonStatus);

        if ("noshow".equals(buttonStatus)) {

            // noshow: list the documents of the folder chosen in the picker; with no folder chosen
            // the previous document list is left in place.
            WmFolder selectedFolder = (WmFolder) select.getSelectedOptionObject();

            if (selectedFolder != null) {

                if (log.isDebugEnabled()) {
                    log.debug("SELECTED FOLDER NAME: "
                            + selectedFolder.getName());
                }

                List docs = null;
                try {
                    docs = selectedFolder.getDocuments("Report");
                }
                catch (LocalizedException e) {
                    log.error("LocalizedException: ", e);
                    ActionErrors actionErrors = new ActionErrors();
                    actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                            "general.localizedexception", e.getMessage()));
                    return actionErrors;
                }

                int size = docs.size();
                Select docSelect = new Select();
                WmDocument doc = null;
                if (log.isDebugEnabled())
                    log.debug("num docs=" + size);
                // Each document becomes an option labelled by its name and valued by its key id,
                // and the first is preselected. Documents A and B give the list A, B with A
                // selected; an empty folder gives an empty list with nothing selected.
                for (int i = 0; i < size; i++) {
                    doc = (WmDocument) docs.get(i);
                    if (log.isDebugEnabled())
                        log.debug("adding doc" + doc.getName());
                    docSelect.addOption(doc.getName(), doc.getKey()
                            .fetchIdAsString(), doc);
                    if (i == 0)
                        docSelect.setSelectedOptionValue(doc.getKey()
                                .fetchIdAsString());
                }

                openrForm.setDocs(docSelect);

            }

        }
        else if ("show".equals(buttonStatus)) {
            // show: needs a document selected in the list built by noshow, logs its keys when
            // debugging, then ends the request with an IllegalStateException.
            WmDocument doc = (WmDocument) openrForm.getDocs()
                    .getSelectedOptionObject();
            if (log.isDebugEnabled()) {
                log.debug("showing:" + doc.getName());
                log.debug("  pk:" + doc.getKey().fetchIdAsString());
                log.debug("  fk:" + doc.getForeignKey().fetchIdAsString());
            }

            throw new IllegalStateException(
                    "Showing reports in open report for scheduling is not yet implemented");
        }
        else if ("open".equals(buttonStatus)) {
            if (log.isDebugEnabled()) {
                log.debug("user clicked open button");
            }
            // open: only requests edit-schedule; dispatch performs the transition and its init
            // step after this returns.
            nsForm.setRequestedState(ScheduleForm.STATE_EDIT_SCHEDULE);
        }
        else if ("delete".equals(buttonStatus)) {

        }

        return errors;
    }

    protected String getTabName() {
        return "Reporting";
    }

}
