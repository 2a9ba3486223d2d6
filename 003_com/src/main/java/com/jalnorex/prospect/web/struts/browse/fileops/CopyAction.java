package com.jalnorex.prospect.web.struts.browse.fileops;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportSpec;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportTemplatePk;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.treeview.TreeNodeModel;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.ProspectStrutsUtils;
import com.jalnorex.prospect.web.struts.common.treeview.TreeViewBean;
import com.jalnorex.prospect.web.struts.reporting.ReportingForm;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * Copies a report or report template into a target folder under a new name.
 */
public class CopyAction extends DispatchAction {
    private WmFolderManager _folderManager =
            WmFolderManagerImpl.getInstance();
    private final Logger _logger = LogHelper.getLogger(getClass());
    private ProspectStrutsUtils _strutsUtils = new ProspectStrutsUtils(log);

    /**
     * Copies the selected document to a new document.
     */
    public ActionForward copy(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        // The copy runs even when debug logging is off, so a null "corePrivileges" session
        // attribute or null selected folder or user key only fails here if debug logging is on.
        CopyForm copyForm = (CopyForm) form;
        boolean didSucceed = false;
        ReportingForm reportingForm =
                (ReportingForm)request.getSession().getAttribute("ReportingForm");
        HttpSession session = request.getSession();
        PrivilegesBean pvBean = (PrivilegesBean) session.getAttribute("corePrivileges");
        List wmKeysToCopy = copyForm.getWmKeysToCopy();
        WmUserKey userKey = copyForm.getUserKey();
        WmFolder targetFolder = copyForm.getSelectedFolder();
        targetFolder.getKey();
        pvBean.isCanAdminDocuments();
        
        if (log.isDebugEnabled()) {
            log.debug("About to COPY with arguments:\n" +
                          "wmKeysToCopy=" + wmKeysToCopy +
                          "\ntargetFolder=" + targetFolder.getName() +
                          "\nuserKey=" + userKey.getName());
        }

        // The template and report paths each return a forward. A "saveReport" forward means the
        // copy stopped with an error and is returned to the client; otherwise copy() goes to
        // "browse" below.
        ActionForward saveReportForward = mapping.findForward("saveReport");
        ActionForward copyForward;
        if (copyForm.isTemplateCopy()) {
            copyForward = performCopyOfTemplate(mapping, copyForm, request, response);
        } else {
            copyForward = performCopyOfReport(mapping, copyForm, request, response);
        }
        // didSucceed is set only when the path did not stop early with an error, so the form
        // reset and tree refresh below happen only after a copy.
        didSucceed = (copyForward != saveReportForward);

        try {
            // populateDocumentSelectIfWritable may return null. The ActionError overload of
            // createAndSaveActionError skips null, so no error is saved in that case.
            ActionError actionError = copyForm.populateDocumentSelectIfWritable();
            createAndSaveActionError(actionError, request);
        } catch (LocalizedException e) {
            log.error(e.getMessage(), e);
            createAndSaveActionError(e, request);
        }

        if (didSucceed) {
            // Passing null for the mapping and request clears the shared file-operations state, so
            // the next browse action does not see this selection.
            copyForm.getFileOperationsForm().reset(null, null);
            // Removing "browseCopy" ends the copy mode for the browse view. If it is left in the
            // session, the view would keep offering the copy dialog.
            session.removeAttribute("browseCopy");

            TreeViewBean tvBean =
                    (TreeViewBean)session.getAttribute("treeviewBean");
            tvBean.setContextPath(request.getContextPath());
            try {
                // The selected node is read before refresh() and restored after it, so the user's
                // place in the tree survives the reload.
                TreeNodeModel currNode = tvBean.getDocumentTree().getSelectedNode();
                tvBean.getDocumentTree().refresh();
                tvBean.getDocumentTree().setSelectedNode(currNode);
                // The tree is set back onto the bean and refreshed a second time after the
                // selection is restored.
                tvBean.setDocumentTree(tvBean.getDocumentTree());
                tvBean.getDocumentTree().refresh();
            } catch (LocalizedException le) {
                log.error("encountered following JAM exception:\n", le);
                createAndSaveActionError(le, request);
            } catch (Exception e) {
                // Any non-localized failure is reported with a generic key, and the tree name is
                // the only message parameter.
                log.error("encountered unknown exception while refreshing tree");
                createAndSaveActionError("browse.error.failedtoloadtree",
                        new String[] {tvBean.getDocumentTree().getName()}, request);
            }
        }

        if (!didSucceed) {
            return copyForward;
        }
        return mapping.findForward("browse");
    }

    /**
     * Cancels the copy, resets the file operations and returns to the browse view.
     */
    public ActionForward cancel(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        // Cancel does the same form reset and tree refresh as copy, but copies nothing.
        log.debug("Entering CopyAction.cancel().");
        CopyForm copyForm = (CopyForm) form;
        boolean didSucceed = false;
        ReportingForm reportingForm =
                (ReportingForm)request.getSession().getAttribute("ReportingForm");
        HttpSession session = request.getSession();
        PrivilegesBean pvBean = (PrivilegesBean) session.getAttribute("corePrivileges");

        try {
            ActionError actionError = copyForm.populateDocumentSelectIfWritable();
            createAndSaveActionError(actionError, request);
        } catch (LocalizedException e) {
            log.error(e.getMessage(), e);
            createAndSaveActionError(e, request);
        }

        copyForm.getFileOperationsForm().reset(null, null);
        session.removeAttribute("browseCopy");

        TreeViewBean tvBean =
                (TreeViewBean)session.getAttribute("treeviewBean");
        tvBean.setContextPath(request.getContextPath());
        try {
            TreeNodeModel currNode = tvBean.getDocumentTree().getSelectedNode();
            tvBean.getDocumentTree().refresh();
            tvBean.getDocumentTree().setSelectedNode(currNode);
            tvBean.setDocumentTree(tvBean.getDocumentTree());
            tvBean.getDocumentTree().refresh();
        } catch (LocalizedException le) {
            log.error("encountered following JAM exception:\n", le);
            createAndSaveActionError(le, request);
        } catch (Exception e) {
            log.error("encountered unknown exception while refreshing tree");
            createAndSaveActionError("browse.error.failedtoloadtree",
                    new String[] {tvBean.getDocumentTree().getName()}, request);
        }
        return mapping.findForward("browse");
    }

    /**
     * Handle any errors that occur from Action methods.
     * @return a forward to the browse view
     */
    public ActionForward error(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        // Returns to the browse view without resetting the form or the session state.
        return mapping.findForward("browse");
    }

    /**
     * Names the UI tab this action belongs to.
     */
    protected String getTabName() {
        return "Browse";
    }

    /**
     * Copies the selected report into the target folder, named either
     * with the given report name or with the selected document's name.
     */
    private ActionForward performCopyOfReport(ActionMapping mapping,
                                                 CopyForm form, HttpServletRequest request, HttpServletResponse response) {
        String reportName = form.getReportName();
        WmDocument document = form.getSelectedDocument();
        String folderPath = form.getAbsoluteFolderPath();
        WmFolder targetFolder = form.getSelectedFolder();
        WmFolder parentFolder = form.getParentFolder();
        // The writability checks use the authenticated principal, not the user key held by the
        // form. A request with no principal throws NullPointerException here.
        String userName = request.getUserPrincipal().getName();
        WmUserKey userKey = new WmUserKey(userName);
        String reportDocumentName;
        {
            // reportName must not be null. An empty name falls back to the selected document's
            // name, and only that fallback requires the document to be writable.
            if (reportName.length() > 0) {
                reportDocumentName = reportName;
            } else {
                // With no name typed and no selected document, there is no name to copy under, so
                // the action stops.
                if (document == null) {
                    createAndSaveActionError("reporting.error.noValidNameSpecified", request);
                    return mapping.findForward("saveReport");
                } else {
                    reportDocumentName = document.getName();

                    // verify that the document is actually writable
                    boolean isWritable;
                    try {
                        isWritable = document.isWritable(userKey);
                    } catch (LocalizedException e) {
                        log.error(e.getMessage(), e);
                        createAndSaveActionError(e, request);
                        return mapping.findForward("saveReport");
                    }

                    if (!isWritable) {
                        createAndSaveActionError("reporting.error.nonwritableexception",
                                                 new String [] { reportDocumentName },
                                                 request);
                        return mapping.findForward("saveReport");
                    }
                }
            }
        }

        // Verify that the target folder is writable:user.
        try {
            // The target folder must be writable by the user whichever way the name was chosen.
            // Both a false result and a LocalizedException stop the copy.
            if (!targetFolder.isWritable(userKey)) {
                createAndSaveActionError("general.nonwritable_folder", new String[] {targetFolder.getName()}, request);
                return mapping.findForward("saveReport");
            }
        } catch (LocalizedException e) {
            log.error(e.getMessage(), e);
            createAndSaveActionError(e, request);
            return mapping.findForward("saveReport");
        }


        PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");

        // Test to see if this report is to be saved in
        // a template folder or and individual's folder.
        // Verify that the privileges are also there.
        if (!pvBean.isCanEditVaultDocuments() && form.isPublic()) {
            createAndSaveActionError("reporting.error.noVaultEditPrivilege", request);
            return mapping.findForward("saveReport");
        }

        if (!pvBean.isCanOwnPersonalDocuments() && form.isPrivate()) {
            createAndSaveActionError("reporting.error.noPersonalDocsPrivilege", request);
            return mapping.findForward("saveReport");
        }

        // Test to see if the same name as the original report is used.
        List originals = form.getTreeNodesToCopy();

        // Only the first tree node is copied and compared. An empty list throws
        // IndexOutOfBoundsException.
        WmNode originalReportDocument = (WmNode)originals.get(0);
        String originalReportName = originalReportDocument.getName();
        // The comparison ignores case, so copying "Sales" as "sales" is rejected as the same name.
        if (reportDocumentName.equalsIgnoreCase(originalReportName)) {
            createAndSaveActionError("reporting.error.invalidDocumentNameSameAsOriginal", request);
            return mapping.findForward("saveReport");
        }

        if (log.isDebugEnabled()) {
            log.debug("saving report with name: '" + reportDocumentName + "', folder: '" +
                          folderPath + "'");
        }

        ReportingForm rf = (ReportingForm)request.getSession().getAttribute("ReportingForm");

        // Make a call to copy report definition from the parent folder
        // with the original name, and place in target folder with new name.
        WmReportDefPk reportDefPk;
        try {
            // copyReport reports its own lookup failures and returns null. Failures from the
            // create call itself propagate as exceptions and are handled here.
            reportDefPk = copyReport(mapping, form, request,
                                     response, reportDocumentName, parentFolder,
                                     targetFolder, rf);
        } catch (LocalizedException e) {
            createAndSaveActionError(e, request);
            return mapping.findForward("saveReport");
        } catch (RemoteException e) {
            createAndSaveActionError("reporting.message.unsuccessful_save", request);
            return mapping.findForward("saveReport");
        }

        // A null key means no definition was created, so the folder manager is not told about a
        // document.
        if (reportDefPk == null) {
            createAndSaveActionError("reporting.message.unsuccessful_save", request);
            return mapping.findForward("saveReport");
        }

        // register the new document with the folder manager so its cache is refreshed
        WmKey key = new WmDocumentKey(reportDefPk.getId());
        if (log.isDebugEnabled()) {
            log.debug("triggering cache refresh for folder-id: " +
                          targetFolder.getKey().getId());
        }

        try {
            // The new document is registered under the type "Report". The template path uses
            // "Report Template", and the type must match what was created.
            WmFolderManagerImpl.getInstance().createDocument(key, "Report");

        } catch(LocalizedException e) {
            log.error(e.getMessage(), e);
            createAndSaveActionError(e, request);

            return mapping.findForward("saveReport");
        }

        if (log.isDebugEnabled()) {
            log.debug("cache refreshed for folder-id: " +
                          targetFolder.getKey().getId());
        }

        // Put information in the request context to indicate that we are
        // finished saving the report, and now the client should exit the
        // modal dialog.  Including the folder path as well, so that it can
        // be updated in the GUI.
        List saveInfoArray = new ArrayList(2);
        saveInfoArray.add(reportDocumentName);
        saveInfoArray.add(folderPath);
        request.setAttribute("IS_FINISHED_SAVING_REPORT",
                             saveInfoArray);

        return mapping.findForward("browse");
    }

    /**
     * Copies the selected report template into the target folder, named either
     * with the given name or with the selected document's name. Requires the
     * privilege to edit report templates.
     */
    private ActionForward performCopyOfTemplate(ActionMapping mapping,
                                                 CopyForm form, HttpServletRequest request, HttpServletResponse response) {
        String reportName = form.getReportName();
        WmDocument document = form.getSelectedDocument();
        String folderPath = form.getAbsoluteFolderPath();
        WmFolder targetFolder = form.getSelectedFolder();
        WmFolder parentFolder = form.getParentFolder();
        String userName = request.getUserPrincipal().getName();
        WmUserKey userKey = new WmUserKey(userName);
        String reportDocumentName;
        {
            if (reportName.length() > 0) {
                reportDocumentName = reportName;
            } else {
                if (document == null) {
                    createAndSaveActionError("reporting.error.noValidNameSpecified", request);
                    return mapping.findForward("saveReport");
                } else {
                    reportDocumentName = document.getName();

                    // verify that the document is actually writable
                    boolean isWritable;
                    try {
                        isWritable = document.isWritable(userKey);
                    } catch (LocalizedException e) {
                        log.error(e.getMessage(), e);
                        createAndSaveActionError(e, request);
                        return mapping.findForward("saveReport");
                    }

                    if (!isWritable) {
                        createAndSaveActionError("reporting.error.nonwritableexception",
                        new String [] { reportDocumentName }, request);
                        return mapping.findForward("saveReport");
                    }
                }
            }
        }

        
        // Check to see if it's writable: user.
        try {
            if (!targetFolder.isWritable(userKey)) {
                createAndSaveActionError("general.nonwritable_folder", new String[] {targetFolder.getName()}, request );
                return mapping.findForward("saveReport");
            }
        } catch (LocalizedException e) {
            log.error(e.getMessage(), e);
            createAndSaveActionError(e, request);
            return mapping.findForward("saveReport");
        }

        PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");

        // Test to see if this report is to be saved in
        // a template folder or and individual's folder.
        // Verify that the privileges are also there.
        if (!pvBean.isCanEditVaultDocuments() && form.isPublic()) {
            createAndSaveActionError("reporting.error.noVaultEditPrivilege", request);
            return mapping.findForward("saveReport");
        }

        if (!pvBean.isCanOwnPersonalDocuments() && form.isPrivate()) {
            createAndSaveActionError("reporting.error.noPersonalDocsPrivilege", request);
            return mapping.findForward("saveReport");
        }

        // Templates also need the template edit privilege. This check runs after the folder and
        // visibility checks, so those errors are reported first.
        if (!pvBean.isCanEditReportTemplates()) {
            createAndSaveActionError("reporting.error.copyDisallowedNoReportTemplateEditPrivilege", request);
            return mapping.findForward("saveReport");
        }

        // Test to see if the same name as the original report is used.
        List originals = form.getTreeNodesToCopy();

        // As for reports, only the first node is used, and an empty list throws.
        WmNode originalTemplateDocument = (WmNode)originals.get(0);
        String originalTemplateName = originalTemplateDocument.getName();
        if (reportDocumentName.equalsIgnoreCase(originalTemplateName)) {
            createAndSaveActionError("reporting.error.invalidDocumentNameSameAsOriginal", request);
            return mapping.findForward("saveReport");
        }

        if (log.isDebugEnabled()) {
            log.debug("saving report with name: '" + reportDocumentName + "', folder: '" +
                          folderPath + "'");
        }

        ReportingForm rf = (ReportingForm)request.getSession().getAttribute("ReportingForm");

        // Make a call to copy template definition from the parent folder
        // with the original name, and place in target folder with new name.
        WmDocumentForeignKey templateDefPk;
        try {
            templateDefPk = copyTemplate(mapping, form, request,
                                         response, reportDocumentName, parentFolder,
                                         targetFolder, rf);
        } catch (LocalizedException e) {
            createAndSaveActionError(e, request);
            return mapping.findForward("saveReport");
        } catch (RemoteException e) {
            createAndSaveActionError("reporting.message.unsuccessful_save", request);
            return mapping.findForward("saveReport");
        }

        if (templateDefPk == null) {
            createAndSaveActionError("reporting.message.unsuccessful_save", request);
            return mapping.findForward("saveReport");
        }

        // register the new document with the folder manager so its cache is refreshed
        WmKey key = new WmDocumentKey(templateDefPk.getId());
        if (log.isDebugEnabled()) {
            log.debug("triggering cache refresh for folder-id: " +
                          targetFolder.getKey().getId());
        }

        try {
            // Registering with the type "Report Template" keeps the folder cache in line with the
            // created template.
            WmFolderManagerImpl.getInstance().createDocument(key, "Report Template");

        } catch(LocalizedException e) {
            log.error(e.getMessage(), e);
            createAndSaveActionError(e, request);

            return mapping.findForward("saveReport");
        }

        if (log.isDebugEnabled()) {
            log.debug("cache refreshed for folder-id: " +
                          targetFolder.getKey().getId());
        }

        // Put information in the request context to indicate that we are
        // finished saving the report, and now the client should exit the
        // modal dialog.  Including the folder path as well, so that it can
        // be updated in the GUI.
        List saveInfoArray = new ArrayList(2);
        saveInfoArray.add(reportDocumentName);
        saveInfoArray.add(folderPath);
        request.setAttribute("IS_FINISHED_SAVING_REPORT",
                             saveInfoArray);

        // This forward differs from the report path's "browse", but copy() does not use it.
        return mapping.findForward("runReport");
    }

    /*
     * Makes a remote method call to create the report definition
     * and it expects a reportDefPk key back.
     */
    private WmReportDefPk copyReport(ActionMapping mapping, CopyForm copyForm,
                              HttpServletRequest request, HttpServletResponse response,
                              String reportName, WmFolder parentFolder, WmFolder targetFolder,
                              ReportingForm rf)
            throws LocalizedException, RemoteException {

        WmReportDefPk result = null;

        // targetFolder is concatenated directly, so the log shows its toString() and not its name.
        log.info("Copying report definition: " + parentFolder.getName() + "/" +
                     reportName + " to folder " + targetFolder);
        WmReportDefPk keyOfReportToCopy = null;

        WmReportDefValue valueObjectOfReportToCopy = null;

        // Get the name of the original report.
        List originals = copyForm.getTreeNodesToCopy();
        WmNode originalReportDocument = (WmNode)originals.get(0);
        String originalReportName = originalReportDocument.getName();

        // Look up the report definition that owns the original document.
        try {
            WmReportDefinitionSession reportDefinitionSession =
                    SessionHelper.createReportDefinitionSession();
            // The source definition is found by the original document name within the parent
            // folder's id. This assumes that name identifies one definition in that folder.
            keyOfReportToCopy = reportDefinitionSession.getRepDefPK(originalReportName, parentFolder.getFolderKey().getId());
            valueObjectOfReportToCopy = reportDefinitionSession.getRepDef(keyOfReportToCopy);
        } catch (LocalizedException e) {
            createAndSaveActionError(e, request);
            return null;
        } catch (RemoteException e) {
            createAndSaveActionError("reporting.message.unsuccessful_save", request);
            return null;
        }

        WmReportDefValue copiedObject = new WmReportDefValue();
        // The new instance is replaced by the fetched value object, so the changes below are made
        // to that fetched object itself.
        copiedObject = valueObjectOfReportToCopy; 

        // Now set the new values onto the object.
        copiedObject.setKey(null);
        copiedObject.setName(reportName); 
        
        WmFolderKey targetFolderKey = targetFolder.getFolderKey();

        // The copy is moved by pointing its report spec at the target folder. The rest of the spec
        // is kept as fetched.
        copiedObject.getReportSpec().setFolderPk(targetFolderKey);

        WmReportDefinitionSession reportDefinitionSession =
            SessionHelper.createReportDefinitionSession();

        // createRepDef is outside the try above, so its LocalizedException or RemoteException goes
        // to the caller.
        result =
                    reportDefinitionSession.createRepDef(copiedObject);

        // Set the key on the report.
        copiedObject.setKey(result);

        ActionErrors msgs = new ActionErrors();
        ActionError msg = null;
        if (result != null) {
            if (log.isDebugEnabled()) {
                log.debug("Got a reportDefPk which means we saved!\n" +
                              "PK=" + result.getId());
            }
            // On success the message carries the new definition's id as its only parameter.
            msg = new ActionError("reporting.message.successful_save",
                                  String.valueOf(result.getId()));

        } else {
            if (log.isDebugEnabled()) {
                log.debug("REPORT DEFINITION COPY WAS SUCCESSFUL.");
            }
            // A null key from createRepDef is reported as an unsuccessful save. The caller checks
            // for null as well.
            msg = new ActionError("reporting.message.unsuccessful_save");
        }
        // The message is stored under the Struts global message key, so the view shows it without
        // a field name.
        msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", msg);
        saveMessages(request, msgs);

        return result;
    }

    /*
     * Makes a remote method call to create the template's report definition
     * and it expects a reportDocumentForeignKey back, which is of type
     * WmDocumentForeignKey.
     */
    private WmDocumentForeignKey copyTemplate(ActionMapping mapping, CopyForm copyForm,
                                               HttpServletRequest request, HttpServletResponse response,
                                               String templateName, WmFolder parentFolder, WmFolder targetFolder,
                                               ReportingForm rf)
            throws LocalizedException, RemoteException {
        WmDocumentForeignKey result = null;

        log.info("Copying report template definition: " + parentFolder.getName() + "/" +
                     templateName + " to folder " + targetFolder);
        WmReportTemplatePk keyOfTemplateToCopy = null;

        WmReportDefValue valueObjectOfTemplateToCopy = null;

        // Get the name of the original template.
        List originals = copyForm.getTreeNodesToCopy();
        WmNode originalTemplateDocument = (WmNode)originals.get(0);
        String originalTemplateName = originalTemplateDocument.getName();

        // Look up the report template definition that owns the original document.
        try {
            WmReportDefinitionSession reportDefinitionSession =
                    SessionHelper.createReportDefinitionSession();
            // Templates are looked up by template primary key. The value still comes back as a
            // WmReportDefValue and is edited like a report.
            keyOfTemplateToCopy = reportDefinitionSession.getReportTemplatePrimaryKey(originalTemplateName, parentFolder.getFolderKey().getId());
            valueObjectOfTemplateToCopy = reportDefinitionSession.getReportTemplate(keyOfTemplateToCopy);
        } catch (LocalizedException e) {
            createAndSaveActionError(e, request);
            return null;
        } catch (RemoteException e) {
            createAndSaveActionError("reporting.message.unsuccessful_save", request);
            return null;
        }

        // Now change the name and the target folder of the report spec.
        WmReportDefValue copiedObject = new WmReportDefValue();
        copiedObject = valueObjectOfTemplateToCopy; 

        // Now set the new values onto the object.
        copiedObject.setKey(null);
        copiedObject.setName(templateName); 
        
        WmFolderKey targetFolderKey = targetFolder.getFolderKey();

        copiedObject.getReportSpec().setFolderPk(targetFolderKey);
        
        WmReportDefinitionSession reportDefinitionSession =
            SessionHelper.createReportDefinitionSession();

        result =
                    reportDefinitionSession.createRepTempl(copiedObject);

        // Set the key on the report.
        copiedObject.setKey(result);

        ActionErrors msgs = new ActionErrors();
        ActionError msg = null;
        if (result != null) {
            if (log.isDebugEnabled()) {
                log.debug("Retrieved a key for the template " +
                              "which means the template was saved successfully!\n" +
                              "PK=" + result.getId());
            }
            msg = new ActionError("reporting.message.successful_save",
                                  String.valueOf(result.getId()));

        } else {
            if (log.isDebugEnabled()) {
                log.debug("Report template copy was successful.");
            }
            msg = new ActionError("reporting.message.unsuccessful_save");
        }
        msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", msg);
        saveMessages(request, msgs);

        return result;
    }

    /**
     * Sets the name, the owning user from the session's "preferencesBean", a "|" delimiter, the
     * "Traffic" report type and the folder's foreign key on the given value. A missing
     * "preferencesBean" attribute throws NullPointerException.
     */
    private void populateReportDefinitionSpec(CopyForm copyForm, String reportName,
                                               WmFolder folder, WmReportDefValue repDefVal, HttpSession session) {
        WmReportSpec reportSpec = repDefVal.getReportSpec();

        // create and populate the ReportSpec object

        // First set the name of the report definition root object.
        repDefVal.setName(reportName);

        PreferencesBean ppBean = (PreferencesBean) session.getAttribute("preferencesBean");
        repDefVal.setUserName(ppBean.getUser().getName());

        // Now set the specifics of the Report Specification here.
        reportSpec.setDelimiter("|");
        reportSpec.setReportType("Traffic");
        reportSpec.setFolderPk(folder.getFolderForeignKey());
    }

    protected void createAndSaveActionError(LocalizedException e, HttpServletRequest request) {
        _strutsUtils.createAndSaveActionError(e, request);
    }

    /**
     * A null error is ignored. Otherwise the ActionError's toString() is passed on as the error
     * key.
     */
    protected void createAndSaveActionError(ActionError actionError, HttpServletRequest request) {
        if(null != actionError) {
            _strutsUtils.createAndSaveActionError(actionError.toString(), request);
        }
    }

    protected void createAndSaveActionError(String error, HttpServletRequest request) {
        _strutsUtils.createAndSaveActionError(error, request);
    }

    protected void createAndSaveActionError(String error, String[] parameterList, HttpServletRequest request) {
        _strutsUtils.createAndSaveActionError(error, parameterList, request);
    }

}
