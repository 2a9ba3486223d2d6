/*
 * Handles the report save page for the report definition held in the session's "ReportingForm".
 * The button that was clicked, and whether the form marks the save as a template, choose between
 * saving a definition, saving a template, cancelling, or redisplaying the page. Both save paths
 * resolve the document name, check folder writability and user privileges from "corePrivileges",
 * settle overwrite confirmation, and then persist through a freshly created report definition
 * session. After that they refresh the folder manager cache and forward to the edit or run page.
 * Failures are recorded as action errors and normally redisplay "saveReport". Exceptions that
 * escape reach the public dispatch, which reverts the reporting state and returns to the mapping's
 * input page.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.dashboard.instrumentation.DashboardInstrumenter;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportSpec;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.common.util.DocumentHelper;
import com.jalnorex.prospect.web.persistence.ConnectionException;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Saves report definitions and report templates.
 */
public final class SaveReportAction extends BaseAction {

	/**
	 * Takes care of various exception handling details and dispatches the action.
	 */
	@Override
	public ActionForward dispatch(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		try {
			// The cast sits inside the try, so a form of another type ends up in the generic catch
			// below rather than propagating.
			return dispatch(mapping, (SaveReportForm) form, request, response);
		} catch (ForwardLocalizedException fle) {
			log.error(fle.getMessage(), fle);

			// ForwardLocalizedException is the unchecked exception thrown by
			// populateReportDefinitionDateScope. Catching it here rolls the session's report state
			// back to the state it had before this request.
			ReportingForm reportingForm = (ReportingForm) request
					.getSession().getAttribute("ReportingForm");
			// The session must hold "ReportingForm". If it does not, this line throws from inside
			// the catch block and nothing further handles it in this class.
			reportingForm.getState().revertToPreviousState();
			
			createAndSaveActionError(fle.getLocalizedException(), request);
			// The input forward is the page configured as input on the mapping, not the
			// "saveReport" forward used by the inner paths.
			return mapping.getInputForward();
		} catch (Exception e) {
			log.error(e.getMessage(), e);

			// The fixed English text is passed as the argument of the "general.localizedexception"
			// message key, so the user sees it inside that key's template.
			final String message = "An unknown error occurred on the save page; reverting report definition to its previous state";
			createAndSaveActionError(
					"general.localizedexception",
					new String[]{message},
					request);
			ReportingForm reportingForm = (ReportingForm) request
					.getSession().getAttribute("ReportingForm");
			reportingForm.getState().revertToPreviousState();
			
			return mapping.getInputForward();
		}
	}
	
	/**
	 * Dispatches the action according to the button that was clicked.
	 */
	private ActionForward dispatch(ActionMapping mapping, SaveReportForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("Entering dispatch() (invoked by: " + 
					Utilities.parentStackTraceElement() + ")");
		}
		
		// Trimming makes a name made only of whitespace empty, so performSave and
		// performSaveAsTemplate fall back to the selected document's name instead of saving under
		// blanks.
		if (form.getReportName() != null) {
			form.setReportName(form.getReportName().trim());
		}

		// Save and Confirm Overwrite take the same path. The two are told apart later, in
		// processConfirmOverwrite, through wasConfirmOverwriteButtonClicked.
		if (form.wasSaveButtonClicked()) {
			if (log.isDebugEnabled()) {
				log.debug("Exiting dispatch() due to Save button click");
			}
			if (form.isTemplate()) {
				return performSaveAsTemplate(mapping, form, request, response);
			} else {
				return performSave(mapping, form, request, response);				
			}
		} else if (form.wasConfirmOverwriteButtonClicked()) {
			if (log.isDebugEnabled()) {
				log.debug("Exiting dispatch() due to Confirm Overwrite button click");
			}
			if (form.isTemplate()) {
				return performSaveAsTemplate(mapping, form, request, response);
			} else {
				return performSave(mapping, form, request, response);				
			}
		} else if (form.wasCancelButtonClicked()) {
			if (log.isDebugEnabled()) {
				log.debug("Exiting dispatch() due to Cancel button click");
			}
			// Cancel persists nothing; it only advances the reporting state and returns to the
			// edit page.
			return performCancel(mapping, request);
		}

		// Don't Overwrite is not returned early; it falls through so the save page is rebuilt, as
		// it is when no button was clicked.
		if (form.wasDontOverwriteButtonClicked()) {
			if (log.isDebugEnabled()) {
				log.debug("Don't Overwrite button click");
			}
			// Clearing the flag means the next Save runs the overwrite decision from the start, so
			// the user is asked again if the target still exists.
			form.setNeedOverwriteConfirmation(false);
		}
		
		// This is reached only on the redisplay path: first display of the page, Don't Overwrite,
		// or an unknown button.
		form.setReportNameAndDescriptionIfDocWasSelected();
		
		// even if we get an error, don't bail
		// we use this call to populate the form, so we need to run it
		try {					
			// load up document selector
			ActionError actionError = form.populateDocumentSelectIfWritable();
	
			// add the message if there was one
			createAndSaveActionError(actionError, request);
		} catch (LocalizedException e) {
			log.error(e.getMessage(), e);
			
			// The exception is turned into a page error rather than rethrown, so the forward below
			// still happens with the partly populated form.
			createAndSaveActionError(e, request);
		}
		
		if (log.isDebugEnabled()) {
			log.debug("Exiting dispatch()");
		}
		// The save page is redisplayed with whatever errors were stored above.
		return mapping.findForward("saveReport");
	}

	/**
	 * Saves the report definition, and displays either the confirmation
	 * overwrite screen or the confirmation of successful save.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            save form bean
	 * @param request
	 *            The HTTP Request we are processing
	 * @param response
	 *            The HTTP Response we are processing
	 * @return ActionForward next screen to display
	 */
	private ActionForward performSave(ActionMapping mapping,
			SaveReportForm form, HttpServletRequest request,
			HttpServletResponse response) {

		// The name was trimmed in dispatch. An empty name selects the document branch below.
		String reportName = form.getReportName();
		WmDocument document = form.getSelectedDocument();
		String folderPath = form.getAbsoluteFolderPath();
		WmFolder folder = form.getSelectedFolder();

		// The authenticated principal's name builds the key used for both the document and the
		// folder writability checks.
		String userName = request.getUserPrincipal().getName();
		WmUserKey userKey = new WmUserKey(userName);
		
		String reportDocumentName = null;
		
		// Name resolution example: typed "Daily" gives "Daily" with no document check. Empty text
		// with selected document "Weekly" gives "Weekly", but only if the user may write that
		// document. Empty text and no selection stores noValidNameSpecified and stops.
		if (reportName.length() > 0) {
			// use specified name
			reportDocumentName = reportName;
		} else if (document != null) {
			// check if document is writable
			// if not, then bail.  else, use document's name
			reportDocumentName = document.getName();
			boolean isWritable;
			try {
				isWritable = document.isWritable(userKey);
			} catch (LocalizedException e) {
				log.error(e.getMessage(), e);
				
				createAndSaveActionError(e, request);
				
				return mapping.findForward("saveReport");
			}

			if (!isWritable) {
				createAndSaveActionError(
						"reporting.error.nonwritableexception",
						new String[]{reportDocumentName}, request);
				return mapping.findForward("saveReport");
			}
		} else {
			createAndSaveActionError(
					"reporting.error.noValidNameSpecified",
					request);
			return mapping.findForward("saveReport");
		}

		try {
			// The folder must be writable even when the name was typed rather than taken from an
			// existing document.
			if (!folder.isWritable(userKey)) {
				createAndSaveActionError(
						  "general.nonwritable_folder",
						  new String[]{folder.getName()}, request);
					return mapping.findForward("saveReport");
			} 
		} catch (LocalizedException e) {
			log.error(e.getMessage(), e);
			
			createAndSaveActionError(e, request);
			
			return mapping.findForward("saveReport");
		}
		
		// make sure the user is ok
		PrivilegesBean pvBean = (PrivilegesBean)request.getSession().getAttribute("corePrivileges");
		// The privilege checks depend on visibility. A public save needs vault edit rights, and a
		// private save needs the right to own personal documents. Each check applies only when its
		// matching visibility flag is set on the form.
		if (!pvBean.isCanEditVaultDocuments() && form.isPublic()) {
			createAndSaveActionError("reporting.error.noVaultEditPrivilege", request);
			return mapping.findForward("saveReport");				
		}
		
		if (!pvBean.isCanOwnPersonalDocuments() && form.isPrivate()) {
			createAndSaveActionError("reporting.error.noPersonalDocsPrivilege", request);
			return mapping.findForward("saveReport");				
		}
				
		// A false result means either an error was stored or the form was just switched to needing
		// overwrite confirmation. Either way the save page is shown again.
		boolean allOKtoCarryOn = processConfirmOverwrite(reportDocumentName,
				folder, form, request);
		if (!allOKtoCarryOn) {
			return mapping.findForward("saveReport");				
		}
		
		// do the save
		if (log.isDebugEnabled()) {
			log.debug("saving report with name: '" + reportDocumentName
					+ "', folder: '" + folderPath + "'");
		}

		
		// InstrumentationLogging
		ReportingForm reportingForm = (ReportingForm) request
		.getSession().getAttribute("ReportingForm");
		try {
			// A LocalizedException from instrumentation is swallowed so that logging the save
			// event cannot stop the save itself.
			DashboardInstrumenter di = new DashboardInstrumenter(DashboardInstrumenter.APPLICATION_REPORT_CLICKED);
			di.log(DashboardInstrumenter.REPORT_DEF_SAVE, folderPath + "/" + reportDocumentName);
		}
		catch (LocalizedException le) {}

		
		// is the user attempting to save a report definition with the same 
		// name/folder as a report template?
		WmReportDefPk existingRepDefKey = null;
		try {
			WmReportDefinitionSession reportDefinitionSession = 
				SessionHelper.createReportDefinitionSession();
			// The check and the key lookup below use reportDocumentName, which is the selected
			// document's name when the name field is empty.
			boolean reportTemplateExists = reportDefinitionSession
				.documentMatchingNameAndTypeExists(
						reportDocumentName, "Report Template");
			// A definition may not reuse the name of any "Report Template" document. The check is
			// given only the name and the type, with no folder.
			if (reportTemplateExists) {
				createAndSaveActionError("reporting.error.reportSavedWithSameNameAsReportTemplate", request);
				return mapping.findForward("saveReport");
			}
			
			// A null key means no definition with this name exists in the folder, so the save
			// inserts. A non-null key means it updates. The same key later chooses createDocument
			// or updateDocument.
			existingRepDefKey = reportDefinitionSession.getRepDefPK(
				reportDocumentName, folder.getFolderKey().getId());
		} catch (LocalizedException e) {
			createAndSaveActionError(e, request);
			return mapping.findForward("saveReport");				
		}catch (RemoteException e) {
			// A remote failure is reported with the generic unsuccessful-save message and is not
			// logged.
			createAndSaveActionError("reporting.message.unsuccessful_save", request);
			return mapping.findForward("saveReport");				
		}
		
		WmReportDefPk reportDefPk;
		try {
			reportDefPk = 
				saveReport(mapping, form, request, response, reportDocumentName, 
					folder, reportingForm, existingRepDefKey);
		} catch (LocalizedException e) {
			createAndSaveActionError(e, request);
			return mapping.findForward("saveReport");				
		} catch (RemoteException e) {
			createAndSaveActionError("reporting.message.unsuccessful_save", request);
			return mapping.findForward("saveReport");					
		}

		// A null key comes from the session's create or update call. saveReport has already stored
		// an unsuccessful-save message, and this adds the same key as an error.
		if (reportDefPk == null) {
			createAndSaveActionError("reporting.message.unsuccessful_save", request);
			return mapping.findForward("saveReport");
		}
		
		// The definition's primary key id is reused as the document key the folder manager caches.
		WmKey key = new WmDocumentKey(reportDefPk.getId());
		
		// update the folder manager before rendering the edit page, since we
		// created or updated the document
		if (log.isDebugEnabled()) {
			log.debug("triggering cache refresh for folder-id: " + folder.getKey().getId());
		}
		try {
			// The cache call must match what happened in the store: a new document for an insert,
			// a refresh for an update.
			if (existingRepDefKey == null) {
				WmFolderManagerImpl.getInstance().createDocument(key, 
					"Report");
			} else {
				WmFolderManagerImpl.getInstance().updateDocument(key, 
					"Report");
			}
		} catch (LocalizedException e) {
			log.error(e.getMessage(), e);
			createAndSaveActionError(e, request);
			return mapping.findForward("saveReport");
		}
		
		if (log.isDebugEnabled()) {
			log.debug("cache refreshed for folder-id: " + folder.getKey().getId());
		}
		
		// since that it was successful, set the request attribute.
		List saveInfoArray = new ArrayList(2);
		saveInfoArray.add(reportDocumentName);
		saveInfoArray.add(folderPath);
		request.setAttribute("IS_FINISHED_SAVING_REPORT",
				saveInfoArray);
		
		// check to see if we should fork elsewhere
		if (reportingForm.isRunRequestedAfterSave()) {
			// The flag is reset before forwarding so that a later plain save does not run the
			// report again.
			reportingForm.setRunRequestedAfterSave(false);  // reset
			//return to edit page where state will run report and return to edit page
			reportingForm.getState().setState("run");
			// forward to run report
			return mapping.findForward("runReport");
		}

		// Normal completion returns to the edit page, whose state saveReport has already set from
		// "done".
		return mapping.findForward("editReport");
	}

	/**
	 * Returns true when the save may go on. No existing definition gives true (insert). If one
	 * exists and confirmation is pending, Confirm Overwrite clears the flag and gives true, and
	 * any other button stores save_must_confirm_overwrite and gives false. If one exists and
	 * confirmation is not pending, an unchanged name or folder overwrites silently (true);
	 * otherwise the flag is set and false is returned. Both save paths look up through
	 * getRepDefPK. Example: saving over "Daily" under a new name first gives false with the flag
	 * set, then Confirm Overwrite gives true.
	 */
	private boolean processConfirmOverwrite(String name, WmFolder folder,
			SaveReportForm form, HttpServletRequest request) {
		// should we insert or update?
		try {
			WmReportDefPk existingReportDef = findExistingReportDef(name, folder);
			
			if (existingReportDef == null) {
				// doing an insert, all is well
				return true;
			} else {
				if (form.isNeedOverwriteConfirmation()) {
					if (form.wasConfirmOverwriteButtonClicked()) {
						form.setNeedOverwriteConfirmation(false);

						return true;
					} else {
						createAndSaveActionError(
								"reporting.error.save_must_confirm_overwrite",
								new String[]{name}, request);
						
						return false;
					}			
				} else {
					if (form.isNameOrFolderSame()) {
						// this is "silent overwrite", don't tell the user anything
						return true;
					} else {
						form.setNeedOverwriteConfirmation(true);
						
						return false;
					}
				}
			}
		} catch (LocalizedException e) {
			createAndSaveActionError(e, request);
			return false;
		} catch (RemoteException e) {
			// The remote failure is rethrown unchecked. It reaches the public dispatch's generic
			// catch, which reverts the state and shows the input page.
			throw new ConnectionException("Failed looking up existing report definition", e);
		}
	}
	
	/**
	 * This is the cancel action which is invoked by pressing the 'Cancel' 
	 * button on the save page.
	 */
	private ActionForward performCancel(ActionMapping mapping,
			HttpServletRequest request) {
		ReportingForm reportingForm = (ReportingForm) request
				.getSession().getAttribute("ReportingForm");
		reportingForm.setReqState("done");
		reportingForm.getState().setStateAsRequested();
		
		return mapping.findForward("editReport");
	}

	/**
	 * Uses a WmReportDefinitionSession to save the report definition.
	 */
	private WmReportDefPk saveReport(ActionMapping mapping,
			SaveReportForm srf, HttpServletRequest request,
			HttpServletResponse response, String reportName,
			WmFolder folder, ReportingForm rf,
			WmReportDefPk existingRepDefKey) 
	throws LocalizedException, RemoteException{
		
		WmReportDefPk result = null;
		log.info("Saving report definition: " + folder.getName() + "/"
				+ reportName);

		ReportDefinitionBean repDefBean = rf.getReportDefinition();
		WmReportDefValue repDefVal = repDefBean.getReportDefValue();
		WmReportDefUtilityManager mgr = repDefBean.fetchReportDefUtilityManager();

		// The spec is filled on the value the session holds, so the new name, description and
		// folder stay on it even if the store call later fails.
		populateReportDefinitionSpec(srf, reportName, folder, repDefVal, request.getSession());		
		
		// This can throw ForwardLocalizedException, which is unchecked. It passes through
		// performSave to the public dispatch.
		populateReportDefinitionDateScope(repDefVal, mgr);
		
		WmReportDefinitionSession reportDefinitionSession = 
			SessionHelper.createReportDefinitionSession();
		
		boolean reportDefinitionExists = reportDefinitionSession
			.documentMatchingNameAndTypeExists(
				reportName, "Report");
		// The update path needs both conditions. A key found by folder while the name-and-type
		// check reports no match leads to an insert.
		if (existingRepDefKey != null && reportDefinitionExists) {
			//updating
			repDefVal.setKey(existingRepDefKey);
			repDefVal.setKey(existingRepDefKey);
			result = reportDefinitionSession.updateRepDef(repDefVal);				
		} else {
			//inserting
			result = reportDefinitionSession.createRepDef(repDefVal);
			// Storing the new key on the session value lets later saves of this definition carry
			// it.
			repDefVal.setKey(result);
		}
		
		// give feedback where the save was successful or not
		ActionErrors msgs = new ActionErrors();
		ActionError msg = null;
		
		if (result != null) {
			if (log.isDebugEnabled()) {
				log.debug("OH BOY! Got a reportDefPk which means we saved!\nPK="
						+ result.getId());
			}
			// The success message takes the new primary key id as its argument.
			msg = new ActionError("reporting.message.successful_save", String
					.valueOf(result.getId()));
			// Only a successful save advances the reporting state. On failure the state is left as
			// it was.
			rf.setReqState("done");
			rf.getState().setStateAsRequested();
		} else {
			if (log.isDebugEnabled()) {
				log.debug("REPORT DEFINITION SAVE IS HORKED!  >:0");
			}
			msg = new ActionError("reporting.message.unsuccessful_save");
		}
		msgs.add(org.apache.struts.action.ActionErrors.GLOBAL_MESSAGE, msg);
		saveMessages(request, msgs);

		return result;
	}
	
	/**
	 * Looks up the primary key of a definition with this name under the folder's id, creating a
	 * new session for each call. It returns null when none exists.
	 */
	private WmReportDefPk findExistingReportDef(String reportName, WmFolder folder) throws LocalizedException, RemoteException {
		// look up the primary key of an existing report definition with the specified
		// name and parent folder; null if there is none
		
		WmReportDefinitionSession reportDefinitionSession = 
			SessionHelper.createReportDefinitionSession();
		WmReportDefPk existingRepDefKey = reportDefinitionSession.getRepDefPK(
			reportName, folder.getFolderKey().getId());		
		
		return existingRepDefKey;
	}
	
	/**
	 * Sets the date scope's period to the number of time slices reported by the utility manager.
	 * It assumes the value already carries a date scope.
	 */
	private void populateReportDefinitionDateScope(WmReportDefValue repDefVal,
			WmReportDefUtilityManager mgr) {
		WmDateTimeScope dtScope = repDefVal.getDateTimeScope();
		try {
			dtScope.setDtPeriod(mgr.getTimeSlices());
		} catch (LocalizedException e) {
			final String logMessage = "Error Saving a report definition while setting the dtPeriod " +
			"to the correct number of time slices.";
			log.error(logMessage, e);

			// Wrapping in ForwardLocalizedException lets the public dispatch revert the reporting
			// state and show the logged message.
			throw new ForwardLocalizedException(logMessage, e);
		}
	}

	/**
	 * Writes the save target into the value and its spec: the name, the description when not null
	 * (null keeps the current one), and the user, plus the fixed "|" delimiter, the "Traffic"
	 * report type and the folder's foreign key. It changes the spec held in the session in place.
	 */
	private void populateReportDefinitionSpec(SaveReportForm srf,
			String reportName, WmFolder folder, WmReportDefValue repDefVal,
			HttpSession session) {
		WmReportSpec reportSpec = repDefVal.getReportSpec();
		repDefVal.setName(reportName);
		String desc = srf.getDescription();
		if (desc != null) {
			reportSpec.setReportDescription(desc);					
		}
		// load user
		PreferencesBean ppBean = (PreferencesBean) session
				.getAttribute("preferencesBean");
		// The owner recorded on the definition comes from the session's preferences bean, not from
		// the request principal used for the writability checks.
		repDefVal.setUserName(ppBean.getUser().getName());

		// populate other report spec parameters
		reportSpec.setDelimiter("|");
		reportSpec.setReportType("Traffic");
		reportSpec.setFolderPk(folder.getFolderForeignKey());
	}

	protected String getTabName() {
		return "Reporting";
	}

	/**
	 * Mirrors performSave with extra gates: the template edit privilege and a read-only TechPack
	 * check. It also reverses the name clash test against "Report" documents and looks up an
	 * existing template key. The cache is refreshed as "Report Template", and there is no
	 * run-after-save branch.
	 */
	private ActionForward performSaveAsTemplate(ActionMapping mapping,
			SaveReportForm form, HttpServletRequest request,
			HttpServletResponse response) {
		
		String reportName = form.getReportName();
		WmDocument document = form.getSelectedDocument();
		String folderPath = form.getAbsoluteFolderPath();
		WmFolder folder = form.getSelectedFolder();

		String userName = request.getUserPrincipal().getName();
		WmUserKey userKey = new WmUserKey(userName);
		
		String reportDocumentName = null;
		
		// Name resolution follows the same rules as performSave: typed text first, then a writable
		// selected document, else noValidNameSpecified.
		if (reportName.length() > 0) {
			// use specified name
			reportDocumentName = reportName;
		} else if (document != null) {
			// check if document is writable
			// if not, then bail.  else, use document's name
			reportDocumentName = document.getName();
			boolean isWritable;
			try {
				isWritable = document.isWritable(userKey);
			} catch (LocalizedException e) {
				log.error(e.getMessage(), e);
				
				createAndSaveActionError(e, request);
				
				return mapping.findForward("saveReport");
			}

			if (!isWritable) {
				createAndSaveActionError(
						"reporting.error.nonwritableexception",
						new String[]{reportDocumentName}, request);
				return mapping.findForward("saveReport");
			}
		} else {
			createAndSaveActionError(
					"reporting.error.noValidNameSpecified",
					request);
			return mapping.findForward("saveReport");
		}

		try {
			if (!folder.isWritable(userKey)) {
				createAndSaveActionError(
						  "general.nonwritable_folder",
						  new String[]{folder.getName()}, request);
					return mapping.findForward("saveReport");
			} 
		} catch (LocalizedException e) {
			log.error(e.getMessage(), e);
			
			createAndSaveActionError(e, request);
			
			return mapping.findForward("saveReport");
		}
		
		// make sure the user is ok
		PrivilegesBean pvBean = (PrivilegesBean)request.getSession().getAttribute("corePrivileges");
		if (!pvBean.isCanEditVaultDocuments() && form.isPublic()) {
			createAndSaveActionError("reporting.error.noVaultEditPrivilege", request);
			return mapping.findForward("saveReport");				
		}
		
		if (!pvBean.isCanOwnPersonalDocuments() && form.isPrivate()) {
			createAndSaveActionError("reporting.error.noPersonalDocsPrivilege", request);
			return mapping.findForward("saveReport");				
		}
				
		// Template saves need the template edit right in addition to the vault or personal
		// document rights checked above.
		if (!pvBean.isCanEditReportTemplates()) {
			createAndSaveActionError("reporting.error.noReportTemplateEditPrivilege", request);
			return mapping.findForward("saveReport");
		}

		// determine if the user is attempting to save over a report template that
		// was defined by the TechPack
		boolean isReadOnlyTemplate = false;
		try {
			// This is checked before overwrite confirmation, so a read-only TechPack template
			// produces an error and never a confirmation prompt.
			isReadOnlyTemplate = DocumentHelper.isReadOnlyTechpackDefinedTemplate(
					reportDocumentName, folder);
		} catch (LocalizedException e) {
			createAndSaveActionError(e, request);

			return mapping.findForward("saveReport");
		}
		if (isReadOnlyTemplate) {
			createAndSaveActionError("reporting.error.reportTemplateIsReadOnly", request);
			return mapping.findForward("saveReport");
		}

		// The same confirmation decision as for definitions applies, including the silent
		// overwrite when the name or folder is unchanged.
		boolean allOKtoCarryOn = processConfirmOverwrite(reportDocumentName,
				folder, form, request);
		if (!allOKtoCarryOn) {
			return mapping.findForward("saveReport");				
		}
		
		// do the save
		if (log.isDebugEnabled()) {
			log.debug("saving report with name: '" + reportDocumentName
					+ "', folder: '" + folderPath + "'");
		}

		
		// InstrumentationLogging
		ReportingForm reportingForm = (ReportingForm) request
		.getSession().getAttribute("ReportingForm");
		try {
			DashboardInstrumenter di = new DashboardInstrumenter(DashboardInstrumenter.APPLICATION_REPORT_CLICKED);
			di.log(DashboardInstrumenter.REPORT_DEF_SAVE, folderPath + "/" + reportDocumentName);
		}
		catch (LocalizedException le) {}

		
		// is the user attempting to save a template with the same 
		// name/folder as a report definition?
		WmDocumentForeignKey existingTemplateKey = null;
		try {
			WmReportDefinitionSession reportDefinitionSession = 
				SessionHelper.createReportDefinitionSession();
			boolean reportDefinitionExists = reportDefinitionSession
				.documentMatchingNameAndTypeExists(
						reportDocumentName, "Report");
			// A template may not reuse the name of any "Report" document, the reverse of the check
			// made for definitions.
			if (reportDefinitionExists) {
				createAndSaveActionError(
						"reporting.error.templateSavedWithSameNameAsReportDefinition", request);
				return mapping.findForward("saveReport");
			}
			
			// A non-null template key makes saveAsTemplate update and the cache refresh use
			// updateDocument.
			existingTemplateKey = reportDefinitionSession.getReportTemplatePrimaryKey(
				reportDocumentName, folder.getFolderKey().getId());
		} catch (LocalizedException e) {
			createAndSaveActionError(e, request);
			return mapping.findForward("saveReport");				
		}catch (RemoteException e) {
			createAndSaveActionError("reporting.message.unsuccessful_save", request);
			return mapping.findForward("saveReport");				
		}
		
		WmDocumentForeignKey reportDefPk;
		try {
			reportDefPk = 
				saveAsTemplate(mapping, form, request, response, reportDocumentName, 
					folder, reportingForm, existingTemplateKey);
		} catch (LocalizedException e) {
			createAndSaveActionError(e, request);
			return mapping.findForward("saveReport");
		} catch (RemoteException e) {
			createAndSaveActionError("reporting.message.unsuccessful_save", request);
			return mapping.findForward("saveReport");					
		}

		if (reportDefPk == null) {
			createAndSaveActionError("reporting.message.unsuccessful_save", request);
			return mapping.findForward("saveReport");
		}
		
		// The template's key id becomes the document key for the folder manager.
		WmKey key = new WmDocumentKey(reportDefPk.getId());
		
		// update the folder manager before rendering the edit page, since we
		// created or updated the document
		if (log.isDebugEnabled()) {
			log.debug("triggering cache refresh for folder-id: " + folder.getKey().getId());
		}
		try {
			if (existingTemplateKey == null) {
				WmFolderManagerImpl.getInstance().createDocument(key, 
					"Report Template");
			} else {
				WmFolderManagerImpl.getInstance().updateDocument(key, 
					"Report Template");
			}
		} catch (LocalizedException e) {
			log.error(e.getMessage(), e);
			createAndSaveActionError(e, request);
			return mapping.findForward("saveReport");
		}
		
		if (log.isDebugEnabled()) {
			log.debug("cache refreshed for folder-id: " + folder.getKey().getId());
		}
		
		// since that it was successful, set the request attribute.
		List saveInfoArray = new ArrayList(2);
		saveInfoArray.add(reportDocumentName);
		saveInfoArray.add(folderPath);
		// The name and folder path are published under IS_FINISHED_SAVING_TEMPLATE, so the next
		// page can tell a template save from a definition save.
		request.setAttribute("IS_FINISHED_SAVING_TEMPLATE",
				saveInfoArray);

		return mapping.findForward("editReport");		
	}
	
	/**
	 * Builds the template from a clone of the session-held definition and persists it with
	 * updateReportTemplate when a key was found, or with createRepTempl otherwise. Unlike
	 * saveReport it sets no date period and makes no name-and-type check before updating. The
	 * outcome message and state change match saveReport.
	 */
	private WmDocumentForeignKey saveAsTemplate(ActionMapping mapping,
			SaveReportForm srf, HttpServletRequest request,
			HttpServletResponse response, String reportName,
			WmFolder folder, ReportingForm rf,
			WmDocumentForeignKey existingRepDefKey) 
	throws LocalizedException, RemoteException{
		
		WmDocumentForeignKey result = null;
		log.info("Saving report template: " + folder.getName() + "/"
				+ reportName);

		ReportDefinitionBean repDefBean = rf.getReportDefinition();
		WmReportDefValue repDefVal = repDefBean.getReportDefValue();
		// The utility manager is fetched but its return value is not used here.
		repDefBean.fetchReportDefUtilityManager();

		// The fill happens before the clone, so the name, description and folder also change on
		// the live definition in the session.
		populateReportDefinitionSpec(srf, reportName, folder, repDefVal, request.getSession());
		
		// The template is a copy of the session-held value that shares its report spec. Definition-
		// only data such as date scope, filters, busy hour, ranking and rehoming is cleared from the
		// copy only, so the live report definition keeps it.
		repDefVal = (WmReportDefValue) repDefVal.clone();
		repDefVal.setReportSpec(repDefBean.getReportDefValue().getReportSpec());
		// Only the clone is cleared, because the clone keeps the spec object but clears its own
		// references to these fields.
		removeInvalidReportDefSpecificData(repDefVal);

		WmReportDefinitionSession reportDefinitionSession = 
			SessionHelper.createReportDefinitionSession();
		
		if (existingRepDefKey != null) {
			//updating
			repDefVal.setKey(existingRepDefKey);
			result = reportDefinitionSession.updateReportTemplate(repDefVal);				
		} else {
			//inserting
			result = reportDefinitionSession.createRepTempl(repDefVal);
			// The new key is set on the clone, so the session-held definition keeps its own key.
			repDefVal.setKey(result);
		}

		// give feedback where the save was successful or not
		ActionErrors msgs = new ActionErrors();
		ActionError msg = null;
		
		if (result != null) {
			if (log.isDebugEnabled()) {
				log.debug("Got a reportDefPk which means we have saved a template!\nPK="
						+ result.getId());
			}
			msg = new ActionError("reporting.message.successful_save", String
					.valueOf(result.getId()));
			// As with definitions, only a successful save moves the reporting state to "done".
			rf.setReqState("done");
			rf.getState().setStateAsRequested();
		} else {
			if (log.isDebugEnabled()) {
				log.debug("Report template save failed.");
			}
			msg = new ActionError("reporting.message.unsuccessful_save");
		}
		msgs.add(org.apache.struts.action.ActionErrors.GLOBAL_MESSAGE, msg);
		saveMessages(request, msgs);

		return result;
	}

	/**
	 * Nulls the nine fields that apply only to definitions: date scope, the four filter settings,
	 * the two busy hour settings, ranking, filtered-N-high and rehoming.
	 */
	private void removeInvalidReportDefSpecificData(WmReportDefValue repDefVal) {
		//attributes which are not allowed in a report template since they are report definition specific
		repDefVal.setDateTimeScope(null);
		repDefVal.setFilterExp(null);
		repDefVal.setTrafficFilterExp(null);
		repDefVal.setVendorFilterList(null);
		repDefVal.setBusyHour(null);
		repDefVal.setBusyHourFilterExp(null);
		repDefVal.setRanking(null);
		repDefVal.setFilteredNHigh(null);
		repDefVal.setRehoming(null);
	}

	/**
	 * Asks a new report definition session whether a template with this name exists under the
	 * given folder id.
	 */
	private boolean isExistingTemplateDefined(String name, int folderId) throws LocalizedException, RemoteException {

		WmReportDefinitionSession reportDefinitionSession = 
			SessionHelper.createReportDefinitionSession();
		return reportDefinitionSession.isReportTemplateNameExists(name, folderId);
	}
}
