package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.RemoteAutoDownload;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.WmRemoteAutoDownloadSession;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class for the Auto Download Settings panel
 */
public class AutoDownloadSettingsAction extends BaseAction
{
	public ActionForward dispatch(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		if (log.isDebugEnabled())
			log.debug("In AutoDownloadSettingsAction");
		AutoDownloadSettingsForm adForm = (AutoDownloadSettingsForm)form;
		
		ActionErrors errors = null;
		
		// Check if we just arrived from another tab (i.e. the checkbox parameter was just clicked or not)
		String backload = request.getParameter("backload");
		// A missing "backload" parameter means the checkbox was unticked or the request came from
		// another tab, so the session-scoped form must not keep the old true value.
		if (backload == null)
			adForm.setBackload(false);
		

		HttpSession session = request.getSession();
		// The server list is rebuilt on every request from the session privileges, but the
		// previous selection is kept if it still exists, so reloadSchedules below reads schedules
		// for the same server.
		adForm.populateRemoteServersSelect(session);

		// Schedules are reloaded before any button is handled, because edit, save and remove read
		// the defined and available selects built here.
		reloadSchedules(adForm, request);
		
		// this line fetches the documents in order to see if any folders defined with  
		// restrictActionsToFolderOwner() are readable, while only owners can save to them.
		// otherwise save operation works silently
		errors = loadDocsIntoFoldersWithSaveRestriction(adForm);
		
		
		// At most one branch runs per request, and each resets the buttons first so that the
		// session-scoped form does not replay the same click on a later request.
		if (adForm.wasAddScheduleButtonClicked())
		{
			adForm.resetButtons();
			adForm.resetFields();
			populateEditFieldsFromPrefs(adForm, session);
			adForm.setNewSchedule(true);
			adForm.setEditSchedule(false);
		}
		else if (adForm.wasEditScheduleButtonClicked())
		{
			adForm.resetButtons();
			adForm.resetFields();
			populateEditFields(adForm, request);
			
			adForm.setNewSchedule(false);
			adForm.setEditSchedule(true);
		}
		else if (adForm.wasCancelButtonClicked())
		{
			adForm.resetButtons();
			adForm.setNewSchedule(false);
			adForm.setEditSchedule(false);
		}
		else if (adForm.wasSaveScheduleButtonClicked())
		{
			adForm.resetButtons();
			ActionErrors saveResult = saveSettings(adForm, request);
			if (saveResult != null)
				errors = saveResult;
			adForm.setNewSchedule(false);
			adForm.setEditSchedule(false);
		}
		else if (adForm.wasRemoveScheduleButtonClicked())
		{
			adForm.resetButtons();
			errors = removeSchedule(adForm, request);
			adForm.setNewSchedule(false);
			adForm.setEditSchedule(false);
		}
		else if (adForm.getOperation().equals("") && errors == null) {
			/** this is action when user switch between tabs,
			 *  and form stays in session storage wth previous values 
			 *  provide current values here {@link #setNewSchedule(boolean)}, {@link #setEditSchedule(boolean)}
			*/
			adForm.setNewSchedule(false);
			adForm.setEditSchedule(false);
		}
		
		if (errors != null && !errors.isEmpty())
		{
			saveErrors(request, errors);
		}
		
		return mapping.findForward("tools");

	}
	
	/**
	 * Saves the schedule being added or edited. A RemoteException is returned as a "could not
	 * save" error; a LocalizedException is stored on the request directly and null is returned.
	 */
	private ActionErrors saveSettings(AutoDownloadSettingsForm adForm, HttpServletRequest request)
	{
		ActionErrors errors = null;
		
		RemoteAutoDownload rad = null;
		// A new schedule takes its id from the available select and an edited one from the defined
		// select, so this must be read before dispatch clears the new flag.
		if (adForm.isNewSchedule())
			rad = createRADObject(adForm, true);
		else
			rad = createRADObject(adForm, false);
		
		WmRemoteAutoDownloadSession radSession = SessionHelper.createRemoteAutoDownloadSession();
		try
		{
			// If neither flag is set, nothing is sent, yet the schedules are still reloaded below.
			if (adForm.isNewSchedule())
				radSession.createAutoDownloadSettings(rad);
			else if (adForm.isEditSchedule())
			{
				radSession.updateAutoDownloadSettings(rad);
			}
		}
		catch (LocalizedException e)
		{
			log.error("Error: " + e.getMessage());
			createAndSaveActionError(e, request);
		}
		catch (RemoteException e)
		{
			log.error("Error: " + e.getMessage());
			errors = new ActionErrors();
			ActionError error = new ActionError("autodownload.error.could_not_save");
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			// The early return skips the reload, so the selects keep the state from the start of
			// the request.
			return errors;
		}
		
		reloadSchedules(adForm, request);
		return errors;
	}

	/**
	 * Builds the settings object from the current form state. The folder and schedule values are
	 * parsed with Integer.parseInt, so an empty or non-numeric option value throws
	 * NumberFormatException.
	 */
	private RemoteAutoDownload createRADObject(AutoDownloadSettingsForm adForm, boolean useAvailableSchedules)
	{
		RemoteAutoDownload rad = new RemoteAutoDownload();
		rad.setAutoOrganize(adForm.getAutoOrganize());
		rad.setBackload(adForm.isBackload());
		// The datasource is identified by the option label, and reloadRemoteServersSelect sets the
		// label and the value to the same name.
		rad.setDatasource(adForm.getRemoteServerSelect().getSelectedOptionLabel());
		rad.setResultFolderId(Integer.parseInt(adForm.getFolderSelect().getSelectedOptionValue()));
		if (useAvailableSchedules)
			rad.setScheduleId(Integer.parseInt(adForm.getAvailableSchedSelect().getSelectedOptionValue()));
		else
			rad.setScheduleId(Integer.parseInt(adForm.getDefinedSchedSelect().getSelectedOptionValue()));
		return rad;
	}

	private void reloadSchedules(AutoDownloadSettingsForm adForm, HttpServletRequest request)
	{
		try
		{
			adForm.getSchedules();
		}
		catch (LocalizedException e)
		{
			log.error("Error: " + e.getMessage());
			createAndSaveActionError(e, request);
		}
		catch (RemoteException e)
		{
			log.error("Error: " + e.getMessage());
		}
	}

	/**
	 * Deletes the schedule selected in the defined list for the selected server, then reloads so
	 * that it moves back to the available list.
	 */
	private ActionErrors removeSchedule(AutoDownloadSettingsForm adForm, HttpServletRequest request)
	{
		ActionErrors errors = null;
		
		RemoteAutoDownload rad = createRADObject(adForm, false);
		
		WmRemoteAutoDownloadSession radSession = SessionHelper.createRemoteAutoDownloadSession();

		WmDataSourcePk serverKey = new WmDataSourcePk();
		serverKey.setName(adForm.getRemoteServerSelect().getSelectedOptionLabel());
		try
		{
			radSession.deleteAutoDownloadSettings(serverKey, rad);
		}
		catch (LocalizedException e)
		{
			log.error("Error: " + e.getMessage());
			createAndSaveActionError(e, request);
		}
		catch (RemoteException e)
		{
			log.error("Error: " + e.getMessage());
			errors = new ActionErrors();
			ActionError error = new ActionError("autodownload.error.could_not_delete");
			errors.add(ActionErrors.GLOBAL_ERROR, error);
			return errors;
		}
		
		reloadSchedules(adForm, request);
		return errors;
	}

	
	private void populateEditFields(AutoDownloadSettingsForm adForm, HttpServletRequest request)
	{
		// This assumes validateCustom has already rejected an edit with no selection; a null
		// object here would throw on the next line.
		RemoteAutoDownload rad = (RemoteAutoDownload)adForm.getDefinedSchedSelect().getSelectedOptionObject();
		adForm.setBackload(rad.isBackload());
		adForm.setAutoOrganize(rad.getAutoOrganize());
		
		WmFolder folder = null;
		try
		{
			WmKey key = WmFolderManagerImpl.getInstance().getFolderKey(rad.getResultFolderId());
			folder = WmFolderManagerImpl.getInstance().getFolderByKey(key);
		}
		catch (LocalizedException e) {
			log.error("Error: " + e.getMessage());
			createAndSaveActionError(e, request);
		}
		
		try {
			// If the folder lookup failed, folder is still null at this point, and it is passed on
			// anyway.
			adForm.selectFolderAdaptDomain(folder);
		} catch (PrivatePublicException ppx)
		{

			ActionError error = null;
			if (ppx.getFolderName() != null) {
				error = new ActionError(ppx.getMessage(), ppx.getFolderName());
			} else {
				error = new ActionError(ppx.getMessage());
			}
			createAndSaveActionError(error, request);
			
		}
	}

	private void populateEditFieldsFromPrefs(AutoDownloadSettingsForm adForm, HttpSession session)
	{
		// This needs "preferencesBean" to be in the session, or a NullPointerException follows.
		PreferencesBean ppBean = (PreferencesBean)session.getAttribute("preferencesBean");
		
		String defFolder = ppBean.getDefToolsADFolderLocation();
		if (defFolder != null)
		{
			try
			{
				// A stale default folder makes setSelectedOptionValue throw
				// IllegalArgumentException, and the current folder selection is then kept.
				adForm.getFolderSelect().setSelectedOptionValue(defFolder);
			} catch (IllegalArgumentException e){
				//means this folder no longer exists, but
				//no big deal
			}
		}
		adForm.setBackload(ppBean.isBackload());
		adForm.setAutoOrganize(ppBean.getAutoOrganizeAD());
	}
	
	/**
	 * this method initializes compound <b> documentSelect </b> option in {@link AutoDownloadSettingsForm}
	 * bean. Method is invoked on every request to this action. Its made for one 
	 * reason/goal: to check if private folders, where user usually places "Schedule" document, are readable and
	 * writable at the same time. For example, if a group creates a folder and restricts actions to this folder's owners
	 * only, other users should see this document in public folder, but they can't save new schedule 
	 * in this folder. As a result- their schedule is not saved and old one remains active. That's where 
	 * errors apply.
	 * 
	 * @param adForm
	 * @return  <b> errors </b> holding the error reported while populating the document select, or null if there is none
	 */
	private ActionErrors loadDocsIntoFoldersWithSaveRestriction(AutoDownloadSettingsForm adForm)
	{
		ActionErrors errors = null;
		try {
		ActionError error = null;
		error = adForm.populateDocumentSelectIfWritable();
		if ( error == null){
			return null;
		}
		
		errors = new ActionErrors();
		errors.add(ActionErrors.GLOBAL_ERROR, error);
		
		return errors;
		} catch (LocalizedException e) {
			String errorMessage = "Problem initializing Document Folders.";
			log.error(errorMessage, e);
			// Folder read failures are not shown as a form error; they are rethrown as
			// ForwardLocalizedException and abort this action.
			throw new ForwardLocalizedException(errorMessage, e);
		}
	}
	
	/** 
	 * @see com.jalnorex.prospect.web.struts.common.BaseAction#getTabName()
	 */
	protected String getTabName()
	{
		return "Preferences";
	}
}
