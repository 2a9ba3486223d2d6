package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.RemoteAutoDownload;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.WmRemoteAutoDownloadSession;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentGroup;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/** 
 * Form implementation for the Auto Download Settings
 */
public class AutoDownloadSettingsForm extends PrivatePublicForm
{
   
    /**
     * compiler version generated.
     */
    private static final long serialVersionUID = -1346435612453286760L;
    private static final Log log = LogFactory.getLog(AutoDownloadSettingsForm.class);
    /** Remote Server properties **/
    transient private Select _remoteSelect = null; //Drop down Select populated with available DataSources

    /** Schedule properties **/
    transient private Select _availableSchedSelect = null;
    transient private Select _definedSchedSelect = null;

    
    private String _autoOrganize = "";
    private boolean _backload = false;
    
    private boolean _isEditSchedule = false;
    private boolean _isNewSchedule = false;

    private ImageButtonBean _addButton = new ImageButtonBean();
    private ImageButtonBean _editButton = new ImageButtonBean();
    
    private ImageButtonBean _cancelButton = new ImageButtonBean();
    private ImageButtonBean _saveButton = new ImageButtonBean();
    private ImageButtonBean _removeButton = new ImageButtonBean();
    
    transient private List _definedSchedules = null; // schedules that`re already assigned for a given datasource
    transient private List _schedDocs = null; // schedule document list shared on a server folder
    
    private String _operation;	// TODO: investigate the need to keep it here
    
    /** Constant declarations **/
    public static final String SCHEDULE_FOLDER = "Schedule";
    public static final String SCHEDULE_GROUP = "Schedule";

    /**
     * Constructor 
     */
    public AutoDownloadSettingsForm()
    {
    	// The PrivatePublicForm base constructor is given "Report Result".
    	super("Report Result");
    	resetFields();
    }
    
    public void resetFields()
    {
    	_autoOrganize = "";
    	_backload = false;
    	
    	_isEditSchedule = false;
    	_isNewSchedule = false;
    }
    
    public void resetButtons()
    {
    	_addButton.reset();
    	_editButton.reset();
    	_cancelButton.reset();
    	_saveButton.reset();
    	_removeButton.reset();
    }
    
    /** 
	 * Reset method
	 * @see org.apache.struts.action.ActionForm#reset(ActionMapping, HttpServletRequest)
	 */ 
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		if (log.isDebugEnabled())
			log.debug("*** AutoDownloadSettingsForm.Reset called");

		resetButtons();
	}
	
	//GETTERS/SETTERS
	public Select getRemoteServerSelect()
	{
		return _remoteSelect;
	}
	public void setRemoteServerSelect(Select select)
	{
		_remoteSelect = select;
	}
	public Select getAvailableSchedSelect()
	{
		return _availableSchedSelect;
	}
	public void setAvailableSchedSelect(Select select)
	{
		_availableSchedSelect = select;
	}
	public Select getDefinedSchedSelect()
	{
		return _definedSchedSelect;
	}
	public void setDefinedSchedSelect(Select select)
	{
		_definedSchedSelect = select;
	}
	
	
	/**
	 * Populates the available DataSources 
	 * ie the ones that the login user has access to.
	 * Should only be called if there is an active session.
	 * @param session
	 */
	public void populateRemoteServersSelect(HttpSession session)
	{
		// This assumes a select already exists, so populateRemoteServersSelect cannot be the first
		// call on a new form; reloadRemoteServersSelect must run first.
		String value = getRemoteServerSelect().getSelectedOptionValue();
		reloadRemoteServersSelect(session);
		if (value != null)
			getRemoteServerSelect().setSelectedOptionValue(value);
	}
	
	/**
	 * Populates the available DataSources 
	 * ie the ones that the login user has access to.
	 * Should only be called if there is an active session.
	 * 
	 * @param session User session object
	 */
	public void reloadRemoteServersSelect(HttpSession session)
	{
		// This needs "corePrivileges" in the session; a missing session attribute throws
		// NullPointerException.
		PrivilegesBean pvBean = (PrivilegesBean)session.getAttribute("corePrivileges");
		List serversList = pvBean.getReadableRemoteServers();
		Select remoteSelect = new Select(serversList.size());
		
		for (int i = 0; i < serversList.size(); i++)
		{
			Server aServer = (Server)serversList.get(i);
			// The label and the value are both the datasource name, so callers may use either one
			// as the server key.
			remoteSelect.addOption(aServer.getDataSource().getName(), aServer.getDataSource().getName()+"", aServer);
		}
		
		setRemoteServerSelect(remoteSelect);
		//Default to have the first datasource selected, if available
		if (remoteSelect.getOptions().size() > 0)
			remoteSelect.setSelectedOptionIndex(0);
	}
	
	
	public void getSchedules() throws LocalizedException, RemoteException
	{
		try{
			// No selected server means empty selects instead of null ones, so later
			// getSelectedOptionObject calls do not fail.
			if (getRemoteServerSelect().getSelectedOptionObject() != null)
			{
				WmDataSourcePk serverKey = new WmDataSourcePk(getRemoteServerSelect().getSelectedOptionLabel());

				// The order matters. Defined schedules must load first because
				// getAvailableSchedules filters against them, and both must load before
				// populateDefinedSchedulesSelect, which takes names from _schedDocs.
				getDefinedSchedules(serverKey);
				getAvailableSchedules(serverKey);
				populateDefinedSchedulesSelect();
			}
			else
			{
				//If we don't get any datasource, then we can't get any
				//schedules, can we?
				_availableSchedSelect = new Select(0);
				_definedSchedSelect = new Select(0);
			}
		}
		catch (LocalizedException e)
		{
			//Just set to empty selects so to to not trip
			//a null pointer exception later
			_availableSchedSelect = new Select(0);
			_definedSchedSelect = new Select(0);
			// RemoteException is not caught here, so the selects may keep the previous request's
			// contents or a partly rebuilt state.
			throw e;
		}
	
	}
	
	private void getAvailableSchedules(WmDataSourcePk serverKey) throws LocalizedException
	{
		String value = null;
		if (_availableSchedSelect != null)
			value = _availableSchedSelect.getSelectedOptionValue();
			
		WmFolder folder = null;
		
		folder = WmFolderManagerImpl.getInstance().getPublicRoot(serverKey);
	
		
		// get all of the subfolders. Looking for one called Schedule folder.
		_schedDocs = null;
		// getSubfolders returns an empty list on a read error, so no schedule folder is found.
		Iterator itr = getSubfolders(folder).iterator();
		// follow the subfolders until find one called "Schedule"
		while (itr.hasNext())
		{
			WmFolder child = (WmFolder)itr.next();
			if (log.isDebugEnabled())
				log.debug("Folder: " + child.getName());
			// Only the first subfolder named exactly "Schedule", case-sensitive, is used. If there
			// is none, _schedDocs stays null and the available list is empty.
			if (child.getName().equals(SCHEDULE_FOLDER))
			{
				_schedDocs = getScheduleDocuments(child, serverKey);
				break;
			}
		}				
		
		
		int size = 0;
		if (_schedDocs != null)
			size = _schedDocs.size();
		_availableSchedSelect = new Select(size);
		
		for (int i = 0; i < size; i++)
		{
			WmDocument doc = (WmDocument)_schedDocs.get(i);
			
			//check if the doc is already in the "defined schedules" list
			if (!isSchedAlreadyDefined(doc))
				_availableSchedSelect.addOption(doc.getName(), doc.getKey().fetchIdAsString(), doc);
			if (log.isDebugEnabled())
				log.debug("Doc: " + doc.getName());
		}
		
		if (value != null)
		{
			try
			{
				// The earlier selection is restored by value; if it was filtered out or removed,
				// the select keeps its default.
				_availableSchedSelect.setSelectedOptionValue(value);
			}
			catch (Exception e)	{}	//just eat the exception here, as probably just no longer available
		}
	}
	
	
	private void getDefinedSchedules(WmDataSourcePk serverKey) throws LocalizedException, RemoteException
	{
		//get the list of defined schedules
		WmRemoteAutoDownloadSession radSession = SessionHelper.createRemoteAutoDownloadSession();
		_definedSchedules = radSession.getAutoDownloadSettings(serverKey);
	
	}
	
	/**
	 * Populates the "defined schedules" Select on the UI
	 * (i.e. the schedules that are already created and in use)
	 */
	private void populateDefinedSchedulesSelect()
	{
		String value = null;
		if (_definedSchedSelect != null)
			value = _definedSchedSelect.getSelectedOptionValue();
		
		int size = 0;
		if (_definedSchedules != null)
			size = _definedSchedules.size();
		
		_definedSchedSelect = new Select(size);
		
		
		for (int i = 0; i < size; i++)
		{	
			RemoteAutoDownload rad = (RemoteAutoDownload)_definedSchedules.get(i);
			
			String schedName = getRemoteScheduleName(rad.getScheduleId());
			
			_definedSchedSelect.addOption(schedName, rad.getScheduleId()+"", rad);
		}
		if (value != null)
		{
			try
			{
				_definedSchedSelect.setSelectedOptionValue(value);
			}
			catch (Exception e)	{}	//just eat the exception here, as probably just no longer available
		}
	}
	
	
	/**
	 * Check to see if the schedule document is already in use/defined
	 * @param doc
	 * @return true if a defined schedule refers to the document
	 */
	private boolean isSchedAlreadyDefined(WmDocument doc)
	{
		// This assumes _definedSchedules is not null, which getDefinedSchedules must have set.
		int size = _definedSchedules.size();
		for (int i = 0; i < size; i++)
		{
			RemoteAutoDownload rad = (RemoteAutoDownload)_definedSchedules.get(i);
			if (rad.getScheduleId() == doc.getKey().getId())
				return true;
		}
		return false;
	}
	
	private String getRemoteScheduleName(int schedId)
	{
		// A null _schedDocs counts as empty. A schedule whose document is gone gets an empty
		// label instead of being dropped.
		int size = (_schedDocs == null) ? 0 : _schedDocs.size();
		
		for (int i =0; i < size; i++)
		{
			WmDocument doc = (WmDocument)_schedDocs.get(i);
			if (doc.getKey().getId() == schedId)
				return doc.getName();
		}
		return "";
	}
	
	/**
	 * Returns a list of folders contained within this folder
	 * @return the subfolders, or an empty list if they could not be read
	 */
	private List getSubfolders(WmFolder parent)
	{
		try
		{
			return parent.getSubfolders();
		}
		catch (LocalizedException e)
		{
			log.error(e.getMessage(), e);
			return new ArrayList();
		}
	}
	
	/**
	 * Returns the list of schedule documents inside the given schedule folder
	 * @param schedFolder
	 * @return
	 * @throws LocalizedException
	 */
	private List getScheduleDocuments(WmFolder schedFolder, WmDataSourcePk serverKey) throws LocalizedException
	{
		List groups = null;
		groups = WmFolderManagerImpl.getInstance().getDocumentFilterData(serverKey);
		//Get the list of  document groups
		int size = groups.size();
		String schedGroup = null;
		for (int i = 0; i < size; i++)
		{
			WmRemoteDocumentGroup docGroup = (WmRemoteDocumentGroup)groups.get(i);
			// If no group is named "Schedule", schedGroup stays null and the filter is sent with
			// no group name.
			if (docGroup.getName().equals(SCHEDULE_GROUP))
			{
				schedGroup = docGroup.getName();
				break;
			}
		}
		
		WmRemoteDocumentFilter remoteDocFilter = new WmRemoteDocumentFilter();
		remoteDocFilter.setDocumentTypeName(null);
		remoteDocFilter.setDocumentCategoryName(null);
		remoteDocFilter.setDocumentGroupName(schedGroup);
	
		//get the list of schedule documents on this DataSource
		List schedDocs = null;
		schedDocs = schedFolder.getDocuments(remoteDocFilter);
		return schedDocs;
	}
	
	/** Getters/Setters */
	
	public String getAutoOrganize()
	{
		return _autoOrganize;
	}
	public void setAutoOrganize(String autoOrganize)
	{
		_autoOrganize = autoOrganize;
	}
	
	public boolean isBackload()
	{
		return _backload;
	}

	public void setBackload(boolean backload)
	{
		_backload = backload;
	}
	
	
	//BUTTONS - Getters/Setters
	public void setAddScheduleButton(ImageButtonBean addButton)
	{
		_addButton = addButton;
	}
	public ImageButtonBean getAddScheduleButton()
	{
		return _addButton;
	}
	public boolean wasAddScheduleButtonClicked()
	{
		return _addButton.isSelected();
	}

	
	public void setEditScheduleButton(ImageButtonBean editButton)
	{
		_editButton = editButton;
	}
	public ImageButtonBean getEditScheduleButton()
	{
		return _editButton;
	}
	public boolean wasEditScheduleButtonClicked()
	{
		return _editButton.isSelected();
	}

	
	
	public void setCancelButton(ImageButtonBean cancelButton)
	{
		_cancelButton = cancelButton;
	}
	public ImageButtonBean getCancelButton()
	{
		return _cancelButton;
	}
	public boolean wasCancelButtonClicked()
	{
		return _cancelButton.isSelected();
	}

	
	public void setSaveScheduleButton(ImageButtonBean saveButton)
	{
		_saveButton = saveButton;
	}
	public ImageButtonBean getSaveScheduleButton()
	{
		return _saveButton;
	}
	public boolean wasSaveScheduleButtonClicked()
	{
		return _saveButton.isSelected();
	}

	
	public void setRemoveScheduleButton(ImageButtonBean removeButton)
	{
		_removeButton = removeButton;
	}
	public ImageButtonBean getRemoveScheduleButton()
	{
		return _removeButton;
	}
	public boolean wasRemoveScheduleButtonClicked()
	{
		return _removeButton.isSelected();
	}
	
	
	public boolean isNewSchedule()
	{
		return _isNewSchedule;
	}
	public void setNewSchedule(boolean isNewSchedule)
	{
		_isNewSchedule = isNewSchedule;
	}
	
	
	public boolean isEditSchedule()
	{
		return _isEditSchedule;
	}
	public void setEditSchedule(boolean isEditSchedule)
	{
		_isEditSchedule = isEditSchedule;
	}
	
	
	public String getOperation()
	{
		return _operation;
	}
	public void setOperation(String operation)
	{
		_operation = operation;
	}
	
	
	
	
	
	/**
	 * Doesn't do any defaulting toward folders.
	 */
	public String getDefaultFolderValue(HttpServletRequest request)
	{
		// Returning null tells the base form to apply no default folder.
		return null;
	}
	
	
	/**
	 * Edit and remove both need a defined schedule, and add needs an available one. Save and
	 * cancel are not checked here.
	 */
	protected void validateCustom(ActionMapping actionMapping, HttpServletRequest request, ActionErrors errors)
	{
		//Validate that a schedule has been selected.

		if (wasAddScheduleButtonClicked())
		{
			if (getAvailableSchedSelect().getSelectedOptionObject() == null)
			{
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("autodownload.error.no_sched_select"));
			}
		}
		else if (wasEditScheduleButtonClicked())
		{
			if (getDefinedSchedSelect().getSelectedOptionObject() == null)
			{
				errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("autodownload.error.no_sched_select"));
			}
		}
		else if (wasRemoveScheduleButtonClicked())
		{
			if (getDefinedSchedSelect().getSelectedOptionObject() == null)
			{
				errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("autodownload.error.no_sched_select"));
			}
		}
	}

}
