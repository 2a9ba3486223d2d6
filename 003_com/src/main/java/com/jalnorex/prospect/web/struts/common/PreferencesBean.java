/*
 * Backs a Struts preferences form: it holds one user's settings for several page sections, lists
 * the pages each section may open by default, and validates the submitted values. Settings move in
 * and out through one shared PreferencesInfo, where setPreferencesInfo pushes the fields into it
 * and setPreferencesBean pulls them back out. Folder choices for save locations and the favorite
 * folder are Select lists built on first access over roots loaded by initialize(), so initialize()
 * must run before any folder select getter or label getter. Each folder select, once built,
 * restores its saved folder id, falls back to the first option, then writes the result back into
 * the field and into PreferencesInfo. A set of boolean flags records which section is being
 * edited, and validation failures switch these flags so the failing field's section is the marked
 * one.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.monitor.PreferencesInfo;
import com.jalnorex.prospect.web.monitor.cache.repository.User;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Relies on the inherited _handler to supply the favorite folder select; every other folder select
 * is built here.
 */
public class PreferencesBean extends PrivatePublicForm {

    private static final long serialVersionUID = -6658884886556325621L;

    private static Log log = LogFactory.getLog(PreferencesBean.class);

    private String _submitButton;

    public String getSubmitButton() {
        return _submitButton;
    }

    public void setSubmitButton(String submitButton) {
        _submitButton = submitButton;
    }
    
    //variables indicator for editing expended section
    private boolean _generalEditing;
    private boolean _myProspectEditing;
    private boolean _reportingEditing;
    private boolean _browseEditing;
    private boolean _monitorEditing;
    private boolean _toolsEditing;
    private boolean _reportViewerEditing;
    private boolean _alarmViewerEditing;
    private boolean _perspectiveEditing;
    
    /**
     * Starts true and is only read and written through isShowTools/setShowTools; it is not copied
     * to PreferencesInfo.
     */
    private boolean _showTools = true;

    /**
     * Set from outside; initialize() loads the private root only when this is set,
     * getFolderSelectToolsAD reads its name, and getPreferencesInfo copies its id.
     */
    private User _user;
    /**
     * Each validation error helper sets this to null before it marks a section as being edited.
     */
    private String _editHeader;

    //default page for General Section
    private String _defPage4General = "Reporting";

    //default page array and default page for MyProspect Section
    //refresh rate for MyProspect Section
    private String[] _pages4MyProspect = {"favorite", "new page", "manage page", DeploymentProps.getInstance().getPageHelp("mypage")};
    /**
     * The MyProspect page list above is filled once per bean, and its last entry comes from
     * DeploymentProps, so a change to that property only shows up in beans built afterwards.
     */
    private String _defPage4MyProspect = "myfavorites help";
    /**
     * Kept as free text such as "15 mins" and copied to and from PreferencesInfo unchanged;
     * nothing here parses it.
     */
    private String _refreshFrequency = "15 mins";


    //user can save new created location to his her home folder
    private String _defMyProSaveLocation;
    //default favorite folder in MyProspect page
    private Select _documents = new Select();
    /**
     * A folder id held as a string; getDefaultFolderValue parses it with Integer.parseInt, so a
     * non-numeric value there makes that method return null.
     */
    private String _favoriteFolder;
    /**
     * The saved favorite document id; setDocList tries to preselect it in every list of documents
     * it rebuilds.
     */
    private String _favoritePageDocId;
    private String _docList;
    /**
     * Loaded only by initialize() and only when _user is set; the private-root folder selects and
     * the fallback of each private save location dereference it.
     */
    private WmFolder _privateRoot;
    /**
     * Loaded by initialize(); the Tools select and the fallback of the Tools folder location are
     * rooted here.
     */
    private WmFolder _publicRoot;
    /**
     * Built on first access with read/write filtering for the current user and reset to null by
     * initialize().
     */
    private FolderSelect _folderSelectToolsAD;
    
    //Auto Organize Asset Discovery feature
    private String _autoOrganizeAD;
    /**
     * Passed straight to and from PreferencesInfo as a flag.
     */
    private boolean _backload;
    //user can choose own location default for user backload jobs
    private String _defToolsADFolderLocation;
    
    //default pages array and default page for Reporting Section, static
    private String[] _pages4Reporting = {"define report", "manage report", "new schedule", "manage schedule", "reporting help"};
    /**
     * The defaults of _reportingViewType and _reportingDataType below are the first entries of
     * these two arrays.
     */
    private String[] _reportingViewTypes = {"Raw Data", "Charting"};
    private String[] _reportingDataTypes = {"HTML", "ASCII", "XML"};
    /**
     * One of the entries of _pages4Reporting, so the default can be matched in that list.
     */
    private String _defPage4Reporting = "reporting help";
    private boolean _enableDynamicCharting = false;
	private String _reportingViewType = "Raw Data";
	private String _reportingDataType = "HTML";
	
	    
    //user can choose own location default for report definition, report, schedule definition and schedule
	private FolderSelect _folderSelectMyPro;
	/**
	 * Taken from _handler rather than constructed, and reset to null by initialize() so the next
	 * access initializes it again.
	 */
	private FolderSelect _folderSelectFavorite;
    /**
     * These four selects all list folders under the private root; each is built on first access
     * and reset to null by initialize().
     */
    private FolderSelect _folderSelectRepDef;
    private FolderSelect _folderSelectReport;
    private FolderSelect _folderSelectSchDef;
    private FolderSelect _folderSelectSchedule;
    /**
     * Saved folder ids; when a select is built it tries to restore its id, then overwrites the
     * field with whatever ended up selected.
     */
    private String _defRepDefSaveLocation;
    private String _defReportSaveLocation;
    private String _defSchDefSaveLocation;
    private String _defScheduleSaveLocation;
    
    //setting for auto organizing reports for custom report schedules
    private String _autoOrgnizeRptDestination;

    //default pages array and default page for Browse Section
    private String[] _pages4Browse;
    /**
     * Like the other section defaults, this entry also appears in the matching page list, here the
     * last entry the constructor adds.
     */
    private String _defPage4Browse = "browse help";
    
    //encoded permission setting for reports/schedules/exports/tools
    private boolean _fileReadPriviledge4Group = true;
    /**
     * All six flags start true and pass unchanged to and from PreferencesInfo; nothing in this
     * bean combines them.
     */
    private boolean _fileWritePriviledge4Group = true;
    private boolean _fileExecutePriviledge4Group = true;
    private boolean _fileReadPriviledge4World = true;
    private boolean _fileWritePriviledge4World = true;
    private boolean _fileExecutePriviledge4World = true;
    
    //default pages array and default page for Monitor Section
    private String[] _pages4Monitor = {"jobs", "tasks", "monitor help"};
    /**
     * Matches the last entry of _pages4Monitor.
     */
    private String _defPage4Monitor = "monitor help";
    
    //setting for all screens (all pages in Browse section, JobList, TaskList(with Jobdetail)
    private String _maxNumPerPage = Integer.toString(10);
    /**
     * Held as text so validateNumericFormat can report a non-numeric entry; the default "10"
     * passes that check.
     */
    private boolean _sortingCaseSensitive = true;
    private boolean _nameMatchCaseSensitive = false;
    /**
     * One of the two values that getDefaultRollupLevelCol offers.
     */
    private String _defaultRollupLevel = "Bottom";
    
    /**
     * Equal to the fallback in getReportingChartBackgroundColor, and a value that validateColor
     * accepts.
     */
    private String _reportingChartBackgroundColor = "#A4BBE8";
	private String _maxNumPerPage4RV = Integer.toString(24);
	private String _numberOfDecimals = "2";
	private String _daMaxNumPerPage = "20";

    /**
     * The object that setPreferencesInfo writes to and setPreferencesBean reads from; setPrefInfo
     * can swap it for another instance.
     */
    private PreferencesInfo _prefInfo;
 
    /**
     * Package-private; decides the browse and alarm page lists and is handed to every FolderSelect
     * this bean builds.
     */
    PrivilegesBean _pvBean;

    /**
     * Filled in the constructor from alarm privileges; the bean keeps no setter for it.
     */
    private String[] _pages4Alarms;
    private String _defPage4Alarms = "alarm help";
    /**
     * _defPage4Alarms starts as "alarm help", the one entry every alarm list contains.
     */
    public String getDefaultPage4Alarms () {
     	return _defPage4Alarms;
    }
    public void setDefaultPage4Alarms(String v) {
     	_defPage4Alarms = v;
    }
    
    /**
     * Replaced by getSelectedFolderValue with a FolderSelect rooted at the folder it looked up.
     */
    private FolderSelect _selectedFolderIDAfterChange;
    
    /**
     * The privileges bean must be non-null, because its checks build both page lists.
     */
    public PreferencesBean(PrivilegesBean pvBean) {
		super();
		_pvBean = pvBean;
		// A new bean has no PreferencesInfo yet, so one is created and loaded with the field
		// defaults; at this point folder locations, the favorite folder and the document id are
		// still null and go in as null.
		if (_prefInfo == null) {
	        _prefInfo = new PreferencesInfo(); 
	        setPreferencesInfo();
		}
	    // make the Browse Array according to permissions
		List<String> pages4BrowseList = new ArrayList<String>();
		if (_pvBean.isCanOwnPersonalDocuments()) {
			pages4BrowseList.add("personal documents");
		}
		if (_pvBean.isCanReadVaultDocuments()) {
			pages4BrowseList.add("vault");
		}
		pages4BrowseList.add("browse help");
		// Copies the list into the String[] field one element at a time, because toArray() with no
		// argument returns Object[].
		Object[] objectArray = pages4BrowseList.toArray();
        _pages4Browse = new String[objectArray.length];
        for (int i=0; i<objectArray.length; i++) {
        	_pages4Browse[i] = (String) objectArray[i];
        }
		// Each accessible alarm tool adds one entry and "alarm help" closes the list, so a user
		// with none of the three gets just {"alarm help"}.
		List<String> pages4AlarmList = new ArrayList<String>();
		if (pvBean.isAlarmViewerAccessible()) {
			pages4AlarmList.add("alarm viewer");
		}
		if (pvBean.isAlarmManagerAccessible()) {
			pages4AlarmList.add("alarm manager");
		}
		if (pvBean.isAlarmExporterAccessible()) {
			pages4AlarmList.add("alarm exporter");
		}
		pages4AlarmList.add("alarm help");
		Object[] objectArrayAlarm = pages4AlarmList.toArray();
		_pages4Alarms = new String[objectArrayAlarm.length];
		for (int i=0; i<objectArrayAlarm.length; i++) {
			_pages4Alarms[i] = (String) objectArrayAlarm[i];
		}
	}

	/**
     * Does not reset any bean properties.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    /**
     * Validate the properties that have been set from this HTTP request,
     * and add any validation errors that have been found to <code>errors</code>.
     *
     * @param actionMapping The mapping used to select this instance
     * @param request The servlet request we are processing
     * @param errors The errors collected so far
     */
    protected void validateCustom(ActionMapping actionMapping, HttpServletRequest request, ActionErrors errors) {
      	// Each validator returns a fresh ActionErrors that is merged into errors, so several
      	// failures build up in one pass. The error helpers also switch the editing flags, and the
      	// last failing check decides the section: a zero page size followed by a bad auto-organize
      	// value leaves Reporting marked, not Monitor.
      	errors.add(validateNumericFormat(_maxNumPerPage));
    	errors.add(validateOnTokenCharacter(_autoOrgnizeRptDestination));
    	errors.add(validateOnTokenCharacter(_autoOrganizeAD));
    	// Goes through the getter, so a null color is tested as the default "#A4BBE8" and never as
    	// null.
    	errors.add(validateColor(getReportingChartBackgroundColor()));
    	
    }

	/**
	 * Accepts any text that Integer.parseInt can read, except 0.
	 */
	private ActionErrors validateNumericFormat(String data) {
		ActionErrors actionErrors = new ActionErrors();
		try {
			// Null or empty input gets the "not valid" error and returns at once, so parseInt is
			// never called on it.
			if (data == null || data.length() == 0) { //at least 1
				errorOnValue(actionErrors, data);
				return actionErrors;
			}
			// For example "25" passes, "0" gets the "not valid" error, and "abc" or "2.5" throws
			// and gets the "not a number" error.
			int i = Integer.parseInt(data);
			if (i == 0){
				errorOnValue(actionErrors, data);
			}
		} catch (NumberFormatException e) {
			errorOnFormat(actionErrors, data);
		}
		return actionErrors;
	}

	/**
	 * Null and empty values pass; any other value gets an error when
	 * Utilities.isEntirelyPrintableAsciiChars returns false for it.
	 */
	private ActionErrors validateOnTokenCharacter(String data) {
		ActionErrors actionErrors = new ActionErrors();
		if (data != null && data.length() != 0 && 
				!Utilities.isEntirelyPrintableAsciiChars(data)) {
				errorOnToken(actionErrors, data);
		}
		return actionErrors;
	}

	/**
	 * Returns an empty ActionErrors for valid input; every failure adds one error under the
	 * "color" key.
	 */
	private ActionErrors validateColor(String color) {
		ActionErrors actionErrors = new ActionErrors();
		// Null and empty colors are accepted, so the field may be left blank.
		if (color == null) {
			return actionErrors;
		}
		if (color.length() == 0) {
			return actionErrors;
		}
		// The value must be exactly seven characters, '#' plus six hex digits; "A4BBE8" fails here
		// on length.
		if (color.length() != 7) {
			actionErrors.add("color", 
					new ActionError("preferences.error.invalidColorspecification", color));
			
			return actionErrors;
		}
		// For example "A4BBE8F" has the right length but fails here.
		if (color.charAt(0) != '#') { 
			actionErrors.add("color", 
					new ActionError("preferences.error.invalidColorspecification", color));
			
			return actionErrors;
		}
		try {
			// Parses the six characters after '#' as base 16; "#A4BBE8" passes, "#GGGGGG" throws
			// and is reported. Six hex digits top out at 16777215, so a valid color always fits in
			// an int.
			Integer.valueOf(getReportingChartBackgroundColor().substring(1, 7), 16);
		} catch (NumberFormatException e) {
			actionErrors.add("color", 
					new ActionError("preferences.error.invalidColorspecification", color));
			
			return actionErrors;
		}
		  
		return actionErrors;
	}

    /**
     * Used when the page size is not a number; it marks Monitor as the section being edited, which
     * clears the other section flags that setMonitorEditing resets.
     */
    private void errorOnFormat(ActionErrors actionErrors, String data) {
		setEditHeader(null);
		setMonitorEditing(true);
		actionErrors.add("numericNumber", 
				new ActionError("preferences.error.dataIsNotNumber", data));
    }

    /**
     * Same section handling as errorOnFormat, but with the "not valid" message for empty or zero
     * input.
     */
    private void errorOnValue(ActionErrors actionErrors, String data) {
		setEditHeader(null);
		setMonitorEditing(true);
		actionErrors.add("numericNumber", 
				new ActionError("preferences.error.dataIsNotValid", data));
	}

	/**
	 * Marks Reporting as the section being edited for a disallowed character, under the
	 * "invalidCharacter" key.
	 */
	private void errorOnToken(ActionErrors actionErrors, String data) {
		setEditHeader(null);
		setReportingEditing(true);
		actionErrors.add("invalidCharacter", 
				new ActionError("preferences.error.invalidCharacter", data));
	}

    //getter and setters, getter is only for the properties needed to be selected, calculated on the fly
    public String getEditHeader(){
  	  return _editHeader;
    }
    /**
     * Written as null by every validation error helper.
     */
    public void setEditHeader(String v){
  	  _editHeader = v;
    }
    public User getUser() {
		return _user;
	}
	public void setUser(User user) {
		_user = user;
	}    
    public boolean isGeneralEditing() {
  	    return this._generalEditing;
    }
    
    public boolean isAlarmViewerEditing () {
     	return _alarmViewerEditing;
    }
    
    public boolean isPerspectiveEditing () {
    	return _perspectiveEditing;
    }
    
    //Only one section can be edited at a time
    public void setPerspectiveEditing(boolean v){
    	_perspectiveEditing = v;
    	// Passing false clears only this flag; passing true also clears the eight other section
    	// flags.
    	if (v) {
    		_myProspectEditing = !v;
    		_reportingEditing = !v;
        	_browseEditing = !v; 
        	_monitorEditing = !v;
        	_toolsEditing = !v;
        	_reportViewerEditing = !v;
        	_generalEditing = !v;
        	_alarmViewerEditing = !v;
    	}
    }
    
    public void setAlarmViewerEditing(boolean v){
    	_alarmViewerEditing = v;
    	// Passing true clears the general, MyProspect, reporting, browse, monitor, tools, report
    	// viewer and perspective flags.
    	if (v) {
    		_myProspectEditing = !v;
    		_reportingEditing = !v;
        	_browseEditing = !v; 
        	_monitorEditing = !v;
        	_toolsEditing = !v;
        	_reportViewerEditing = !v;
        	_generalEditing = !v;
        	_perspectiveEditing = !v;
    	}
    }
    public void setGeneralEditing(boolean v){
  	    _generalEditing = v;
  	    // Passing true clears the MyProspect, reporting, browse, monitor, tools, report viewer,
  	    // alarm viewer and perspective flags.
  	    if (v) {
  	    	_myProspectEditing = !v;
  	    	_reportingEditing = !v;
  	        _browseEditing = !v; 
  	        _monitorEditing = !v;
  	        _toolsEditing = !v;
  	        _reportViewerEditing = !v;
            _alarmViewerEditing = !v;
  	        _perspectiveEditing = !v;
  	    }
    }

    public boolean isMyProspectEditing() {
  	    return this._myProspectEditing;
    }
    //Only one section can be edited at a time
    public void setMyProspectEditing(boolean v){
  	    _myProspectEditing = v;
  	    // Passing true clears the general, reporting, browse, monitor, report viewer, alarm viewer
  	    // and perspective flags.
  	    if (v) {
  	    	_generalEditing = !v;
  	    	_reportingEditing = !v;
  	        _browseEditing = !v; 
  	        _monitorEditing = !v;
  	        _reportViewerEditing = !v;
            _alarmViewerEditing = !v;
  	        _perspectiveEditing = !v;
  	    }
    }

    public boolean isToolsEditing() {
  	    return this._toolsEditing;
    }
    //Only one section can be edited at a time
    public void setToolsEditing(boolean v){
  	    _toolsEditing = v;
  	    // Passing true clears the MyProspect, general, reporting, browse, monitor, report viewer,
  	    // alarm viewer and perspective flags.
  	    if (v) {
  	    	_myProspectEditing = !v;
  	    	_generalEditing = !v;
  	    	_reportingEditing = !v;
  	        _browseEditing = !v; 
  	        _monitorEditing = !v;
  	        _reportViewerEditing = !v;
            _alarmViewerEditing = !v;
  	        _perspectiveEditing = !v;
  	    }
    }

    public boolean isReportViewerEditing() {
  	    return this._reportViewerEditing;
    }
    //Only one section can be edited at a time
    public void setReportViewerEditing(boolean v){
  	    _reportViewerEditing = v;
  	    // Passing true clears the MyProspect, general, reporting, browse, monitor, tools, alarm
  	    // viewer and perspective flags.
  	    if (v) {
  	    	_myProspectEditing = !v;
  	    	_generalEditing = !v;
  	    	_reportingEditing = !v;
  	        _browseEditing = !v; 
  	        _monitorEditing = !v;
  	        _toolsEditing = !v;
            _alarmViewerEditing = !v;
  	        _perspectiveEditing = !v;
  	    }
    }

    public boolean isReportingEditing() {
  	    return this._reportingEditing;
    }
    //Only one section can be edited at a time
    public void setReportingEditing(boolean v){
  	    _reportingEditing = v;
  	    // Passing true clears the general, MyProspect, browse, monitor, tools, report viewer,
  	    // alarm viewer and perspective flags; errorOnToken relies on this.
  	    if (v) {
  	    	_generalEditing = !v;
  	    	_myProspectEditing = !v;
  	        _browseEditing = !v; 
  	        _monitorEditing = !v;
  	        _toolsEditing = !v;
  	        _reportViewerEditing = !v;
            _alarmViewerEditing = !v;
  	        _perspectiveEditing = !v;
  	    }
    }

    public boolean isBrowseEditing() {
  	    return this._browseEditing;
    }
    //Only one section can be edited at a time
    public void setBrowseEditing(boolean v){
  	    _browseEditing = v;
  	    // Passing true clears the general, MyProspect, reporting, monitor, tools, report viewer,
  	    // alarm viewer and perspective flags.
  	    if (v) {
  	    	_generalEditing = !v;
  	    	_myProspectEditing = !v;
  	        _reportingEditing = !v; 
  	        _monitorEditing = !v;
  	        _toolsEditing = !v;
  	        _reportViewerEditing = !v;
            _alarmViewerEditing = !v;
  	        _perspectiveEditing = !v;
  	    }
    }

    public boolean isMonitorEditing() {
  	    return this._monitorEditing;
    }
    //Only one section can be edited at a time
    public void setMonitorEditing(boolean v){
  	    _monitorEditing = v;
  	    // Passing true clears the general, MyProspect, reporting, browse, tools, alarm viewer and
  	    // perspective flags; errorOnFormat and errorOnValue rely on this.
  	    if (v) {
  	    	_generalEditing = !v;
  	    	_myProspectEditing = !v;
  	        _reportingEditing = !v; 
  	        _browseEditing = !v;
  	        _toolsEditing = !v;
            _alarmViewerEditing =! v;
  	        _perspectiveEditing = !v;
  	    }
    }
    
    //getter and setter for default page for General Section
	 public String[] getPages4General() {
		 // Built fresh on each call, so a change to the deployment feature takes effect on the
		 // next call; the list has six fixed pages, led by the dashboard page name when that
		 // feature is on, giving seven.
		 java.util.ArrayList tmp = new java.util.ArrayList();
         if (DeploymentProps.getInstance().isFeatureEnabled("mydashboard")) {
              tmp.add(DeploymentProps.getInstance().getPageName("mydashboard"));
         }
         tmp.add("Reporting");
         tmp.add("Browse");
         tmp.add("Monitor");
         tmp.add("Preferences");
         tmp.add("Tools");
         tmp.add("Alarms");			 
		 String[] result = new String[tmp.size()];
         tmp.toArray(result);
		 return result;
	 }

	 /**
	  * Same as getPages4General but can also add the configured MyProspect page name; with both
	  * features on it holds eight entries, in the order dashboard, MyProspect, then the six fixed
	  * pages.
	  */
	 public String[] getPages4GeneralWithMyPro() {
	   java.util.ArrayList tmp = new java.util.ArrayList();
       if (DeploymentProps.getInstance().isFeatureEnabled("mydashboard")) {
         tmp.add(DeploymentProps.getInstance().getPageName("mydashboard"));
       }
       if (DeploymentProps.getInstance().isFeatureEnabled("mypage")) {
         tmp.add(DeploymentProps.getInstance().getPageName("mypage"));
       }
       tmp.add("Reporting");
       tmp.add("Browse");
	   tmp.add("Monitor");
       tmp.add("Preferences");
	   tmp.add("Tools");
	   tmp.add("Alarms");	   
	   String[] result = new String[tmp.size()];	   
	   tmp.toArray(result);	   
	   return result;
	 }

	 public String getDefaultPage4General () {
	  	return _defPage4General;
	 }
	 /**
	  * Stores the value as given; it is not checked against getPages4General.
	  */
	 public void setDefaultPage4General(String v) {
	  	_defPage4General = v;
	 }

     //getter and setter for default page for MyProspect Section
	  public String[] getPages4MyProspect() {
	 	return _pages4MyProspect;
	  }

	  public String getDefaultPage4MyProspect () {
	  	return _defPage4MyProspect;
	  }
	  public void setDefaultPage4MyProspect(String v) {
	  	_defPage4MyProspect = v;
	  }
	  
	  /**
	   * Stores and returns the text unchanged; the getter and setter names are the ones
	   * PreferencesInfo also uses.
	   */
	  public String getRefreshFrenquency () {
		  	return _refreshFrequency;
		  }
		public void setRefreshFrenquency(String v) {
		  _refreshFrequency = v;
		}
	  //getter and setter for default favorite folder in MyProspect section
	  public String getFavoriteFolder() {
		return _favoriteFolder;
	}
	
	/**
	 * If the favorite select exists, its selected value wins; otherwise a saved value is kept, and
	 * only a null one falls back to the private root's id.
	 */
	public void setFavoriteFolder() {
		if (_folderSelectFavorite != null) {
			_favoriteFolder = _folderSelectFavorite.getSelectedOptionValue();
		} else if (_favoriteFolder == null) {
			// Needs initialize() to have loaded _privateRoot, because this dereferences it.
			_favoriteFolder = _privateRoot.getKey().fetchIdAsString(); // home folder
		}
	}

	public void setFavoriteFolder(String selectedFolder) {
		// Ignores null, the literal text "null" and the empty string, so a blank form value keeps
		// the previous folder; for example "" leaves "17" in place.
		if (selectedFolder != null && !"null".equals(selectedFolder) && !"".equals(selectedFolder)){
			_favoriteFolder =  selectedFolder;
		}
		
	}
	
	public String getFavoritePageDocId() {
		return _favoritePageDocId;
	}

	/**
	 * Copies the selected value of _documents; if setDocList has not rebuilt that list, it reads
	 * from the empty Select the field starts with.
	 */
	public void setFavoritePageDocId() {
		_favoritePageDocId = _documents.getSelectedOptionValue();
	}

	public String getDocList() {
		return _docList;
	}

	public void setDocList(String s) {
		_docList = s;
	}

	/**
	 * Returns the name of the WmDocument attached to the selected option, or null when nothing is
	 * selected.
	 */
	public String getFavoritePage() {
		if (getDocs().getSelectedOptionObject() != null)  {
			return ((WmDocument)getDocs().getSelectedOptionObject()).getName();
		}
		return null;
	}
	
	  
  //getter and setter for default pages array and default page for Reporting Section, static
  public String[] getPages4Reporting() {
		return _pages4Reporting;
  }

  public String[] getReportingViewTypes() {
  		return _reportingViewTypes;
  }
  
  public boolean isEnableDynamicCharting() {
	return _enableDynamicCharting;
  }

  public void setEnableDynamicCharting(boolean v) {
	_enableDynamicCharting = v;
  }
  
  public String[] getReportingDataTypes() {
  		return _reportingDataTypes;
  }
  
  public String getDefaultPage4Reporting () {
  	return _defPage4Reporting;
  }
  public void setDefaultPage4Reporting(String v) {
  	_defPage4Reporting = v;
  }
  
  public String getReportingViewType () {
  	return _reportingViewType;
  }
  public void setReportingViewType(String v) {
  	_reportingViewType = v;
  }
  
  public String getReportingDataType () {
  	return _reportingDataType;
  }
  public void setReportingDataType(String v) {
  	_reportingDataType = v;
  }

  public String getAutoOrgnizeRptDestination() {
	return _autoOrgnizeRptDestination;
  }

  public void setAutoOrgnizeRptDestination(String autoOrgnizeRptDestination) {
	// Trims surrounding spaces so that "  Reports  " is stored as "Reports"; null stays null.
	_autoOrgnizeRptDestination =  autoOrgnizeRptDestination == null ? null : autoOrgnizeRptDestination.trim();
  }


  //getter and setter for default page array and default page for Browse Section	
  public String[] getPages4Browse() {
    // Fixed when the bean is built from the privileges it was given.
    return _pages4Browse;
	}

  public String getDefaultPage4Browse() {
  	return _defPage4Browse;
  }

  public void setDefaultPage4Browse(String v) {
  	_defPage4Browse = v;
  }
	  
  //encoded permission setting for reports/schedules/exports/tools
  public boolean getFileReadPriviledge4Group() {
	return _fileReadPriviledge4Group;
  }

  public void setFileReadPriviledge4Group(boolean v) {
	_fileReadPriviledge4Group = v;
  }

  public boolean getFileWritePriviledge4Group() {
	return _fileWritePriviledge4Group;
  }

  public void setFileWritePriviledge4Group(boolean v) {
	_fileWritePriviledge4Group = v;
  }

  public boolean getFileExecutePriviledge4Group() {
	return _fileExecutePriviledge4Group;
  }

  public void setFileExecutePriviledge4Group(boolean v) {
	_fileExecutePriviledge4Group = v;
  }

  public boolean getFileReadPriviledge4World() {
	return _fileReadPriviledge4World;
  }

  public void setFileReadPriviledge4World(boolean v) {
	_fileReadPriviledge4World = v;
  }

  public boolean getFileWritePriviledge4World() {
	return _fileWritePriviledge4World;
  }

  public void setFileWritePriviledge4World(boolean v) {
	_fileWritePriviledge4World = v;
  }

  public boolean getFileExecutePriviledge4World() {
	return _fileExecutePriviledge4World;
  }

  public void setFileExecutePriviledge4World(boolean v) {
	_fileExecutePriviledge4World = v;
  }
  
  //getter and setter for default pages array and default page for Monitor Section
  public String[] getPages4Monitor() {
 		return _pages4Monitor;
  }

  public String getDefaultPage4Monitor() {
   	return _defPage4Monitor;
  }

  public void setDefaultPage4Monitor(String v) {
   	_defPage4Monitor = v;
  }
  
  //setting for all screens (all pages in Monitor section(JobList, TaskList))
  
  public boolean isSortingCaseSensitive() {
	return _sortingCaseSensitive;
  }

  public void setSortingCaseSensitive(boolean v) {
 	_sortingCaseSensitive = v;
  }

  /**
   * @return Returns the _nameMatchCaseSensitive.
   */
  public boolean isNameMatchCaseSensitive() {
      return _nameMatchCaseSensitive;
  }
  
  /**
   * @param matchCaseSensitive The _nameMatchCaseSensitive to set.
   */
  public void setNameMatchCaseSensitive(boolean matchCaseSensitive) {
      _nameMatchCaseSensitive = matchCaseSensitive;
  }

  public String getMaxNumPerPage() {
	return _maxNumPerPage;
  }

  /**
   * Stores the raw text; validateCustom checks it later through validateNumericFormat.
   */
  public void setMaxNumPerPage(String maxNumPerPage) {
	_maxNumPerPage = maxNumPerPage;
  }


  
  //getter and setter for default folder select
  public FolderSelect getFolderSelect() {
	// Goes through getFolderSelectFavorite, so the first call also restores the saved favorite
	// folder and rebuilds the document list.
	return (FolderSelect) this.getFolderSelectFavorite();
  }

  /**
   * @param folderSelect The _folderSelectFavorite to set.
   */
  public void setFolderSelect(FolderSelect folderSelect) {
	_folderSelectFavorite = folderSelect;
  }

  /**
   * Replaced by setDocList whenever a favorite folder is selected, and read by getFavoritePage and
   * setFavoritePageDocId.
   */
  public Select getDocs() {
		return _documents;
	}
	
	public void setDocs(Select documents) {
		_documents = documents;
	}
  
  
  //loads the private and public root folders and clears the cached folder selects
  public void initialize()
      throws LocalizedException
  {
	if(log.isDebugEnabled()) {
  	  log.debug("==================  initialize PreferencesBean....");
	}
	// Without a user the private root keeps its earlier value, which may still be null.
	if(_user != null) {
   	  _privateRoot = WmFolderManagerImpl.getInstance().getPrivateRoot(new WmUserKey(_user.getName()));
	} 
	// The public root is loaded on every call, with or without a user.
	_publicRoot = WmFolderManagerImpl.getInstance().getPublicRoot();

	// Dropping the cached selects makes each getter rebuild its list over the newly loaded roots
	// and restore its saved selection.
	_folderSelectFavorite = null;
	_folderSelectMyPro = null;
    _folderSelectRepDef = null;
	_folderSelectReport = null;
	_folderSelectSchDef = null;
	_folderSelectSchedule = null;
	_folderSelectToolsAD = null;
  }

  /**
   * Selects the first option, which is the fallback whenever no saved folder is set or the saved
   * one cannot be selected.
   */
  private void setDefaultValue(Select select) {
  		select.setSelectedOptionValue((String) select.getOptionValues().get(0));
  }
  
  // need to check user's privilege on this location?
  public void iniFolderSelectToolsAD() throws LocalizedException {
	// No saved location yet, so the first folder is used; otherwise the saved id is restored, and
	// a RuntimeException from the select sends it back to the first folder.
	if (_defToolsADFolderLocation == null) {
		setDefaultValue(getFolderSelectToolsAD());
	} else {
		try {
			getFolderSelectToolsAD().setSelectedOptionValue(_defToolsADFolderLocation);
		} catch (RuntimeException e) {
			//saved folder location no longer exists
			setDefaultValue(getFolderSelectToolsAD());
		}
	}
	// Reads the resulting selection back into the field, so a location that could not be restored
	// is replaced in the bean and in PreferencesInfo.
	setDefToolsADFolderLocation();
	_prefInfo.setDefToolsADFolderLocation(_defToolsADFolderLocation);
  }
	
  public void iniFolderSelectMyPro()  {
 	// Same restore-or-fallback steps as the Tools folder, over the private root.
 	if (_defMyProSaveLocation == null) {
		setDefaultValue(getFolderSelectMyPro());
	} else {
		try {
			getFolderSelectMyPro().setSelectedOptionValue(_defMyProSaveLocation);
		} catch (RuntimeException e) {
			//saved location no longer exists
			setDefaultValue(getFolderSelectMyPro());
		}
	}
 	// Writes back whatever ended up selected, then mirrors it into PreferencesInfo.
 	setDefMyProSaveLocation();
 	_prefInfo.setDefMyProSaveLocation(_defMyProSaveLocation);
  }

  public void iniFolderSelectFavorite() throws LocalizedException {
	// Only the favorite folder id is restored here; unlike the save locations it is not written
	// back or copied to PreferencesInfo.
	if (_favoriteFolder == null) {
		setDefaultValue(getFolderSelectFavorite());
	} else {
		try {
			getFolderSelectFavorite().setSelectedOptionValue(_favoriteFolder);
			if(log.isDebugEnabled()) {
        	  log.debug("iniFolderSelectFavorite: " + _favoriteFolder);
			}
		} catch (RuntimeException e) {
			//favorite folder no longer exists
			setDefaultValue(getFolderSelectFavorite());
		}
	}
	// Runs after the folder selection is settled, so the documents listed belong to the folder
	// actually selected.
	setDocList();
  }
  
  private void setDocList() throws LocalizedException {
    	// Reads the folder object attached to the selected option; with no selection the current
    	// document list is left as it was.
    	WmFolder selectedFolder = (WmFolder) getFolderSelectFavorite().getSelectedOptionObject();
    	if (selectedFolder != null) {
	    	// Asks the folder for its documents under "My Favorites"; each one becomes an option
	    	// labelled with its name, valued by its id, and carrying the WmDocument itself.
	    	List docs = selectedFolder.getDocuments("My Favorites");
	    	int size = docs.size();
	    	Select docSelect = new Select();
	    	WmDocument doc = null;
	    	for (int i = 0; i < size; i++) {
	    		doc = (WmDocument)docs.get(i);
	    		if(log.isDebugEnabled()) {
	        	  log.debug("adding doc" + doc.getName());
	       		}
	    		docSelect.addOption(doc.getName(), doc.getKey().fetchIdAsString(), doc);
	    		try {
	    			// The saved document id is tried after each addition and a failure is ignored,
	    			// so it becomes selected once the matching document has been added.
	    			docSelect.setSelectedOptionValue(_favoritePageDocId);
	    		} catch (RuntimeException e1) {
	    		}
	    	}
	    	// Sorts the options and then replaces _documents, so getFavoritePage and
	    	// setFavoritePageDocId see this folder's documents.
	    	docSelect.sort();
	    	setDocs(docSelect);
    	}
  }
  
  
  public void iniFolderSelectRepDef() {
  	// Same restore-or-fallback steps as the other private save locations, followed by write-back
  	// and a copy into PreferencesInfo.
  	if (_defRepDefSaveLocation == null) {
  		setDefaultValue(getFolderSelectRepDef());
  	} else {
  		try {
  			getFolderSelectRepDef().setSelectedOptionValue(_defRepDefSaveLocation);
  		} catch (RuntimeException e) {
  			//defaultRepDefLoc no longer exists
  			setDefaultValue(getFolderSelectRepDef());
  		}
  	} 
	setDefRepDefSaveLocation();
  	_prefInfo.setDefRepDefSaveLocation(_defRepDefSaveLocation);
  }

  public void iniFolderSelectReport() {
	// Same restore, fallback and write-back sequence, for the report location.
	if (_defReportSaveLocation == null) {
		setDefaultValue(getFolderSelectReport());
	} else {
		try {
			getFolderSelectReport().setSelectedOptionValue(_defReportSaveLocation);
		} catch (RuntimeException e) {
			//defaultRptSaveLoc no longer exists
			setDefaultValue(getFolderSelectReport());
		}
	}
	setDefReportSaveLocation();
	_prefInfo.setDefReportSaveLocation(_defReportSaveLocation);
  }

  public void iniFolderSelectSchDef() {
	// Same restore, fallback and write-back sequence, for the schedule definition location.
	if (_defSchDefSaveLocation == null) {
		setDefaultValue(getFolderSelectSchDef());
	} else {
		try {
			getFolderSelectSchDef().setSelectedOptionValue(_defSchDefSaveLocation);
		} catch (RuntimeException e) {
			//defaultSchDefSaveLoc no longer exists
			setDefaultValue(getFolderSelectSchDef());
		}
	}
	setDefSchDefSaveLocation();
	_prefInfo.setDefSchDefSaveLocation(_defSchDefSaveLocation);
  }

  public void iniFolderSelectSchedule() {
	// Same restore, fallback and write-back sequence, for the schedule location.
	if (_defScheduleSaveLocation == null) {
		setDefaultValue(getFolderSelectSchedule());
	} else {
		try {
			getFolderSelectSchedule().setSelectedOptionValue(_defScheduleSaveLocation);
		} catch (RuntimeException e) {
			//defaultScheduleSaveLoc no longer exists
			setDefaultValue(getFolderSelectSchedule());
		}
	}
	setDefScheduleSaveLocation();
	_prefInfo.setDefScheduleSaveLocation(_defScheduleSaveLocation);
  }
  
  public Select getFolderSelectMyPro() {
  	if (_folderSelectMyPro == null) {
  		// The field is assigned before iniFolderSelectMyPro runs; that method calls this getter
  		// again, and the non-null field stops it from recursing.
  		_folderSelectMyPro = new FolderSelect(_privateRoot, null, _pvBean);
     	iniFolderSelectMyPro();
  	}
	return _folderSelectMyPro;
  }

  public Select getFolderSelectToolsAD() throws LocalizedException {
  	if (_folderSelectToolsAD == null) {
  		// Needs both _user and _publicRoot to be set, and it is assigned before the init call for
  		// the same reason as the other lazy selects.
  		_folderSelectToolsAD = new FolderSelectReadWrite(_publicRoot, null, _user.getName(),_pvBean);
     	iniFolderSelectToolsAD();
  	}
	return _folderSelectToolsAD;
  }

  public String getDefaultFolderValue(HttpServletRequest request) {
     WmFolder folder = null;
     WmKey key = null;
     try {
         // Checks that the stored favorite id still names a folder; a null or non-numeric id
         // throws NumberFormatException and returns null. For example "42" yields "42" only when
         // folder 42 can be found.
         key = WmFolderManagerImpl.getInstance().getFolderKey(Integer.parseInt(_favoriteFolder));
         folder = WmFolderManagerImpl.getInstance().getFolderByKey(key);
     } catch (LocalizedException lx) {
         return null;
     } catch (NumberFormatException nfx) {
         return null;
     }
     if (folder == null) {
         return null;
     } else {
         return folder.getKey().fetchIdAsString();
     }
  }

  public Select getFolderSelectFavorite() {
  	if (_folderSelectFavorite == null) {
  		// The first access takes the select from _handler and restores the saved favorite folder;
  		// a lookup failure is logged, and the select is still returned.
  		_folderSelectFavorite = _handler.getFolderSelect();
     	try {
			iniFolderSelectFavorite();
		} catch (LocalizedException e) {
			log.error(e.getMessage(), e);
		}
    }   else {
  		// Later accesses replace the field with _handler's select again without restoring a
  		// selection.
  		_folderSelectFavorite = _handler.getFolderSelect();
    }
    return _folderSelectFavorite;
  }
 
  public WmFolder getSelectedFolderValue(String selectedFolderID) {
      WmFolder folder = null;
      WmKey key = null;
      try {
          // Parses and resolves the folder id; a non-numeric id or a lookup error returns null and
          // leaves the stored select unchanged.
          key = WmFolderManagerImpl.getInstance().getFolderKey(Integer.parseInt(selectedFolderID));
          folder = WmFolderManagerImpl.getInstance().getFolderByKey(key);
          // Also rebuilds the stored FolderSelect rooted at the found folder before returning it.
          _selectedFolderIDAfterChange = new FolderSelect(folder, null, _pvBean);
          return folder;
 
      } catch (LocalizedException lx) {
          return null;
      } catch (NumberFormatException nfx) {
          return null;
      }
  	  
  }

  public Select getFolderSelectRepDef() {
  	if (_folderSelectRepDef == null) {
  		// Each of these four getters builds a select over the private root and restores its saved
  		// location on first use; they all need initialize() to have run first.
  		_folderSelectRepDef = new FolderSelect(_privateRoot, null, _pvBean);
     	iniFolderSelectRepDef();
  	}
  	return _folderSelectRepDef;
  }
  
  public Select getFolderSelectReport() {
  	if (_folderSelectReport == null) {
  		_folderSelectReport = new FolderSelect(_privateRoot, null, _pvBean);
     	iniFolderSelectReport();
  	}
  	return _folderSelectReport;
  }
  
  public Select getFolderSelectSchDef() {
  	if (_folderSelectSchDef == null) {
  		_folderSelectSchDef = new FolderSelect(_privateRoot, null, _pvBean);
     	iniFolderSelectSchDef();
  	}
  	return _folderSelectSchDef;
  }

  public Select getFolderSelectSchedule() {
  	if (_folderSelectSchedule == null) {
  		_folderSelectSchedule = new FolderSelect(_privateRoot, null, _pvBean);
     	iniFolderSelectSchedule();
  	}
  	return _folderSelectSchedule;
  }
  
  //getter and setter for default report/schedule_def/schedule/exports
  public String getDefMyProSaveLocation() {
  	return _defMyProSaveLocation;
  }
  
  public String getDefToolsADFolderLocation(){
	  return _defToolsADFolderLocation;
  }
  
  public String getDefRepDefSaveLocation() {
  	return _defRepDefSaveLocation;
  }

  public String getDefReportSaveLocation() {
  	return _defReportSaveLocation;
  }

  public String getDefSchDefSaveLocation() {
  	return _defSchDefSaveLocation;
  }

  public String getDefScheduleSaveLocation() {
  	return _defScheduleSaveLocation;
  }

  public void setDefMyProSaveLocation() {
	// A built select is the source of truth; without one, a saved value is kept, and only a null
	// one falls back to the private root's id.
	if (_folderSelectMyPro != null) {
  		_defMyProSaveLocation = _folderSelectMyPro.getSelectedOptionValue();
	} else if (_defMyProSaveLocation == null)  {
		_defMyProSaveLocation = _privateRoot.getKey().fetchIdAsString();
	}
  }
  
  public void setDefToolsADFolderLocation(){
	 // Same rule as the other location setters, except that the fallback is the public root's id.
	 if (_folderSelectToolsAD != null) {
			_defToolsADFolderLocation = _folderSelectToolsAD.getSelectedOptionValue();
		} else if (_defToolsADFolderLocation == null)  {
			_defToolsADFolderLocation = _publicRoot.getKey().fetchIdAsString();
		}
  }
  
  public void setDefRepDefSaveLocation() {
		// Same select-first, then saved-value, then private-root rule; the three setters after
		// this one repeat it for the report, schedule definition and schedule locations.
		if (_folderSelectRepDef != null) {
	  		_defRepDefSaveLocation = _folderSelectRepDef.getSelectedOptionValue();
		} else if (_defRepDefSaveLocation == null)  {
			_defRepDefSaveLocation = _privateRoot.getKey().fetchIdAsString();
		}
  }

  public void setDefReportSaveLocation() {
		if (_folderSelectReport != null) {
	  		_defReportSaveLocation = _folderSelectReport.getSelectedOptionValue();
		} else if (_defReportSaveLocation == null)  {
			_defReportSaveLocation = _privateRoot.getKey().fetchIdAsString();
		}
  }

  public void setDefSchDefSaveLocation() {
		if (_folderSelectSchDef != null) {
	  		_defSchDefSaveLocation = _folderSelectSchDef.getSelectedOptionValue();
		} else if (_defSchDefSaveLocation == null)  {
			_defSchDefSaveLocation = _privateRoot.getKey().fetchIdAsString();
		}
  }

  public void setDefScheduleSaveLocation() {
		if (_folderSelectSchedule != null) {
	  		_defScheduleSaveLocation = _folderSelectSchedule.getSelectedOptionValue();
		} else if (_defScheduleSaveLocation == null)  {
			_defScheduleSaveLocation = _privateRoot.getKey().fetchIdAsString();
		}
  }
  
  //getter for default label names
  public String getDefMyProSaveLocLabel() {
  	// Looks up the display label for the saved location; calling it builds and initializes the
  	// select if needed, which can change the saved location first.
  	return removeSpace(getFolderSelectMyPro().getOptionLabelForValue(_defMyProSaveLocation));
  }
  /**
   * May throw LocalizedException, because building the Tools select can throw it.
   */
  public String getDefToolsADFolderLabel() throws LocalizedException{
	  return removeSpace(getFolderSelectToolsAD().getOptionLabelForValue(_defToolsADFolderLocation));
  }
  public String getDefRepDefSaveLocLabel() {
  	return removeSpace(getFolderSelectRepDef().getOptionLabelForValue(_defRepDefSaveLocation));
  }

  public String getDefReportSaveLocLabel() {
  	return removeSpace(getFolderSelectReport().getOptionLabelForValue(_defReportSaveLocation));
  }

  public String getDefSchDefSaveLocLabel() {
  	return removeSpace(getFolderSelectSchDef().getOptionLabelForValue(_defSchDefSaveLocation));
  }

  public String getDefScheduleSaveLocLabel() {
  	return removeSpace(getFolderSelectSchedule().getOptionLabelForValue(_defScheduleSaveLocation));
  }

  private String removeSpace(String folderName) {
  	if (folderName == null) return null;
  	// Keeps only the text after the last ';', so "a;b;Reports" becomes "Reports"; a label without
  	// ';' gives index -1 + 1 = 0 and comes back whole.
  	return folderName.substring(folderName.lastIndexOf(";") + 1);
  }
 
  //getter and setter for preferencesInfo
  public PreferencesInfo getPreferencesInfo() {
    // Stamps the current user's id on each call, so a user set after construction is still
    // recorded.
    if (_user != null) {
  	  _prefInfo.setUserId(_user.getId());
    }
    return _prefInfo;
  }
  
  /**
   * Pushes every persisted field into _prefInfo; setPreferencesBean reads back the same fields in
   * the same order, while the editing flags, _showTools and the folder selects stay out of both.
   */
  public void setPreferencesInfo() {
	_prefInfo.setDefaultPage4General(_defPage4General);		
	_prefInfo.setDefaultPage4MyProspect(_defPage4MyProspect);
	_prefInfo.setRefreshFrenquency(_refreshFrequency);
	_prefInfo.setDefMyProSaveLocation(_defMyProSaveLocation);
	_prefInfo.setFavoriteFolder(_favoriteFolder);
	_prefInfo.setFavoritePageDocId(_favoritePageDocId);
	_prefInfo.setDefaultPage4Reporting(_defPage4Reporting);
	_prefInfo.setEnableDynamicCharting(_enableDynamicCharting);
	_prefInfo.setReportingViewType(_reportingViewType);
	_prefInfo.setReportingDataType(_reportingDataType);
	_prefInfo.setDefRepDefSaveLocation(_defRepDefSaveLocation);
	_prefInfo.setDefReportSaveLocation(_defReportSaveLocation);
	_prefInfo.setDefSchDefSaveLocation(_defSchDefSaveLocation);
	_prefInfo.setDefScheduleSaveLocation(_defScheduleSaveLocation);
	_prefInfo.setAutoOrgnizeRptDestination(_autoOrgnizeRptDestination);
	_prefInfo.setDefaultPage4Browse(_defPage4Browse);
	_prefInfo.setFileReadPriviledge4Group(_fileReadPriviledge4Group);
	_prefInfo.setFileWritePriviledge4Group(_fileWritePriviledge4Group);
	_prefInfo.setFileExecutePriviledge4Group(_fileExecutePriviledge4Group);
	_prefInfo.setFileReadPriviledge4World(_fileReadPriviledge4World);
	_prefInfo.setFileWritePriviledge4World(_fileWritePriviledge4World);
	_prefInfo.setFileExecutePriviledge4World(_fileExecutePriviledge4World);
	_prefInfo.setDefaultPage4Monitor(_defPage4Monitor);
	_prefInfo.setMaxNumPerPage(_maxNumPerPage);
	_prefInfo.setNameMatchCaseSensitive(_nameMatchCaseSensitive);
	_prefInfo.setSortingCaseSensitive(_sortingCaseSensitive);
    _prefInfo.setDefToolsADFolderLocation(_defToolsADFolderLocation);
	_prefInfo.setAutoOrganizeAD(_autoOrganizeAD);
	_prefInfo.setBackload(_backload);
	_prefInfo.setDefaultRollupLevel(_defaultRollupLevel);
	_prefInfo.setReportingChartBackgroundColor(_reportingChartBackgroundColor);
	_prefInfo.setMaxNumPerPage4RV(_maxNumPerPage4RV);
	_prefInfo.setNumberOfDecimals(_numberOfDecimals);
	_prefInfo.setDAMaxNumPerPage(_daMaxNumPerPage);
	_prefInfo.setDefaultPage4Alarms(_defPage4Alarms);
	
}

   /**
    * Overwrites the fields from _prefInfo, including nulls; a null chart color is still shown as
    * the default through its getter. The folder selects are left alone, so initialize() is needed
    * for them to pick up restored locations.
    */
   public void setPreferencesBean() {
		_defPage4General = _prefInfo.getDefaultPage4General();		
		_defPage4MyProspect = _prefInfo.getDefaultPage4MyProspect();
		_refreshFrequency = _prefInfo.getRefreshFrenquency();
		_defMyProSaveLocation = _prefInfo.getDefMyProSaveLocation();
		_favoriteFolder = _prefInfo.getFavoriteFolder();
		_favoritePageDocId = _prefInfo.getFavoritePageDocId();
		_defPage4Reporting = _prefInfo.getDefaultPage4Reporting();
		_enableDynamicCharting = _prefInfo.isEnableDynamicCharting();
		_reportingViewType = _prefInfo.getReportingViewType();
		_reportingDataType = _prefInfo.getReportingDataType();
		_defRepDefSaveLocation = _prefInfo.getDefRepDefSaveLocation();
		_defReportSaveLocation = _prefInfo.getDefReportSaveLocation();
		_defSchDefSaveLocation = _prefInfo.getDefSchDefSaveLocation();
		_defScheduleSaveLocation = _prefInfo.getDefScheduleSaveLocation();
		_autoOrgnizeRptDestination = _prefInfo.getAutoOrgnizeRptDestination();
		_defPage4Browse = _prefInfo.getDefaultPage4Browse();
		_fileReadPriviledge4Group = _prefInfo.getFileReadPriviledge4Group();
		_fileWritePriviledge4Group = _prefInfo.getFileWritePriviledge4Group();
		_fileExecutePriviledge4Group = _prefInfo.getFileExecutePriviledge4Group();
		_fileReadPriviledge4World = _prefInfo.getFileReadPriviledge4World();
		_fileWritePriviledge4World = _prefInfo.getFileWritePriviledge4World();
		_fileExecutePriviledge4World = _prefInfo.getFileExecutePriviledge4World();
		_defPage4Monitor = _prefInfo.getDefaultPage4Monitor();
		_maxNumPerPage = _prefInfo.getMaxNumPerPage();
		_nameMatchCaseSensitive = _prefInfo.isNameMatchCaseSensitive();
		_sortingCaseSensitive = _prefInfo.isSortingCaseSensitive();
		_defToolsADFolderLocation = _prefInfo.getDefToolsADFolderLocation();
		_autoOrganizeAD = _prefInfo.getAutoOrganizeAD();
		_backload = _prefInfo.isBackload();
		_defaultRollupLevel = _prefInfo.getDefaultRollupLevel();
		_reportingChartBackgroundColor = _prefInfo.getReportingChartBackgroundColor();
		_maxNumPerPage4RV = _prefInfo.getMaxNumPerPage4RV();
		_numberOfDecimals = _prefInfo.getNumberOfDecimals();
		_daMaxNumPerPage = _prefInfo.getDAMaxNumPerPage();
		_defPage4Alarms = _prefInfo.getDefaultPage4Alarms();
	}

   /**
    * @return autoOrganizeAD - used for organizing assest discovery jobs
    * 
    */
   public String getAutoOrganizeAD(){
	   return this._autoOrganizeAD;
   }
   
   /**
    * @param autoOrganizeAD
    */
   public void setAutoOrganizeAD(String autoOrganizeAD){
	   this._autoOrganizeAD = autoOrganizeAD;
   }

   /**
    * @return backload - used for asset discovery backload jobs
    * 
    */
   public boolean isBackload(){
	   return this._backload;
   }
   
   /**
    * @param backload
    */
   public void setBackload(boolean backload){
	   this._backload = backload;
   }
   
   /**
    * Checked against DeploymentProps on each call, like the page lists.
    */
   public boolean isMyProspectAvailable() {
     return DeploymentProps.getInstance().isFeatureEnabled("mypage");
   }
   
   public String[] getDefaultRollupLevelCol() {
	   	// A new array on each call, so callers may change it freely.
	   	return new String[] {"Top", "Bottom"};
	   }
   
   public String getDefaultRollupLevel () {
	  	return _defaultRollupLevel;
	 }
   public String getReportingChartBackgroundColor() {
	   // Falls back to the same default as the field initializer when setPreferencesBean or the
	   // setter has stored null.
	   if (_reportingChartBackgroundColor == null) return "#A4BBE8";
	   return _reportingChartBackgroundColor;
   }
   
   public void setReportingChartBackgroundColor(String reportingChartBackgroundColor) {   
	   _reportingChartBackgroundColor = reportingChartBackgroundColor;
   }
	  
   public void setDefaultRollupLevel(String defaultRollupLevel) {
	 _defaultRollupLevel = defaultRollupLevel;
   }
   public String getMaxNumPerPage4RV() {
	   return _maxNumPerPage4RV;
   }
   
   public void setMaxNumPerPage4RV(String maxNumPerPage) { 
	 	_maxNumPerPage4RV = maxNumPerPage;
   }
     
   public String getNumberOfDecimals() {
   	return _numberOfDecimals;
   }
  
   public void setNumberOfDecimals(String numberOfDecimals) {
	  	_numberOfDecimals = numberOfDecimals;
   }
   
   public String getDAMaxNumPerPage() {
	   return _daMaxNumPerPage;
   }
   
   public void setDAMaxNumPerPage(String maxNumPerPage) {
	   _daMaxNumPerPage = maxNumPerPage;
   }
   
   public PreferencesInfo getPrefInfo() {
	   return _prefInfo;
   }
  
   /**
    * Later calls to setPreferencesInfo and setPreferencesBean work on the new instance, and
    * getPreferencesInfo stamps its user id.
    */
   public void setPrefInfo(PreferencesInfo prefInfo) {
	   this._prefInfo = prefInfo;
   }
   
   public String[] getPages4Alarms() {
	   // Built once in the constructor, always ending with "alarm help".
	   return _pages4Alarms;
   }
   
   public boolean isShowTools() {
	   // Kept only on this bean; neither sync method copies it.
	   return _showTools;
   }
   
   public void setShowTools(boolean tools) {
	   _showTools = tools;
   }
}
