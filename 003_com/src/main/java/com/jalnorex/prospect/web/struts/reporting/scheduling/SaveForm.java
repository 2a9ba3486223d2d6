/*
 * Form bean for saving a schedule. It holds the name and description being edited, plus the name
 * and folder key that were loaded, so isNameChanged and isFolderKeyChanged can tell whether the
 * user altered either. It also tracks whether the schedule is new, its primary key, and save,
 * overwrite-confirmation and edit flags. Folder handling comes from PrivatePublicForm:
 * initializeDocumentHandler must run first so the folder select exists before the default folder
 * is looked up. EditScheduleAction reads this form from the session to route Cancel.
 */
package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmSchedulePk;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/** 
 * form for saving schedules
 */
public class SaveForm extends PrivatePublicForm 
{	
    private static final long serialVersionUID = -8996954946582846985L;

    private String _scheduleName;
    private String _loadedScheduleName;
    private String _scheduleDesc;
    private String _loadedFolderKey = null;
    private String _selectedDocumentKey = null;

    private WmFolder _defaultFolder;
    private WmSchedulePk _schedulePk;
    
    private boolean _saved;
    /**
     * Starts true, so a form that never loads a schedule counts as new.
     */
    private boolean _isNewSchedule = true;
    private boolean _editSchedule;
    private boolean _mustConfirmOverwrite = false;
    
    private String _operation;
    private String _defaultFolderPath = null;
    private static final Log log = LogFactory.getLog(SaveForm.class);

    /**
     * Left empty, so Struts population overwrites only fields present in the request and the rest
     * keep their values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) 
    {
    }

    public String getScheduleName() { 
        return _scheduleName; 
    }
   
    public String getLoadedScheduleName() { 
        return _loadedScheduleName; 
    }
    
    public void setScheduleName(String scheduleName) {
	    _scheduleName = scheduleName; 
    }

    /** sets both the current and the loaded schedule name
     */
    public void setLoadedScheduleName(String scheduleName) { 
        // Setting both names makes isNameChanged false until setScheduleName supplies a different
        // value.
        _scheduleName = scheduleName;
        _loadedScheduleName = scheduleName; 
    }
    
    public boolean isNameChanged() {
        // Example: nothing loaded gives true; loaded "Daily" and current "Weekly" gives true; both
        // "Daily" gives false.
        if (_loadedScheduleName == null) return true;
        return !_loadedScheduleName.equals(_scheduleName);
    }

    public String getScheduleDesc() { 
        return _scheduleDesc; 
    }
    
    public void setScheduleDesc(String scheduleDesc) { 
        _scheduleDesc = scheduleDesc; 
    }
    
    public boolean isMustConfirmOverwrite() {
        return _mustConfirmOverwrite;
    }
    
    public void setMustConfirmOverwrite(boolean mustConfirmOverwrite) {
        _mustConfirmOverwrite = mustConfirmOverwrite;
    }

    public boolean isSaved() { 
        return _saved; 
    }
    
    public void setSaved(boolean saved) { 
        _saved = saved; 
    }

    public boolean isEditSchedule() {
        return _editSchedule;
    }

    public void setEditSchedule(boolean editSchedule) {
        _editSchedule = editSchedule;
    }
    
    public String getOperation() {
        return _operation;
    }

    public void setOperation(String operation) {
        _operation = operation;
    }

    /** returns true if the user selected folder has changed on the page
     */
    public boolean isFolderKeyChanged(){
        // With no loaded key the folder counts as changed; otherwise the loaded key is compared
        // with the folder select's current value, for example "17" against "17" gives false.
        if (_loadedFolderKey == null) return true;
        return ! _loadedFolderKey.equals(getFolderSelect().getSelectedOptionValue());
    } 

    public void setLoadedScheduleFolderKey(String selectedScheduleFolderKey) {
        // Recorded before the selection attempt, so the key is kept even when selecting the folder
        // fails.
        _loadedFolderKey = selectedScheduleFolderKey;
        try{
            this.selectFolderAdaptDomain(selectedScheduleFolderKey);
        }catch(PrivatePublicException ppx){
            // folder could not be selected; the loaded key is kept
        }
    }

    public String getSelectedDocumentKey() {
        return _selectedDocumentKey;
    }

    public void setSelectedDocumentKey(String selectedDocumentKey) {
         _selectedDocumentKey = selectedDocumentKey;
    }

    /** returns true when a schedule has just been created
     *  false means that this form shows an already saved schedule
     */
    public boolean getIsNewSchedule() {
        return _isNewSchedule;
    }
    
    public boolean isNewSchedule() {
        return _isNewSchedule;
    }
    
    public void setIsNewSchedule(boolean isNewSchedule) {
        _isNewSchedule = isNewSchedule;
    }
    
    public WmSchedulePk getSchedulePk() {
        return _schedulePk;
    }
    
    public void setSchedulePk(WmSchedulePk schedulePk) {
        _schedulePk = schedulePk;
    }
    
    public void initializeDocumentHandler(HttpServletRequest request) 
        throws LocalizedException {
		
        super.initializeDocumentHandler(request);
		
        // This must be done after the initialize above, since the default folder is looked up in the folder select.
        initializeDefaultFolderPath(getDefaultFolderValue(request));
    }

    /**
     * The default folder and its path are captured once here, from the preference value matched
     * against the folder select's options.
     */
    private void initializeDefaultFolderPath(String defaultFolderVal) {
        _defaultFolder = getDefaultFolder(defaultFolderVal);
        setDefaultFolderPath(getAbsoluteFolderPath(_defaultFolder));
    }
    
    /** returns WmFolder contained in the select list for the given foldervalue 
     *  searches the select object for the default folder 
     */
    public WmFolder getDefaultFolder(String defaultFolderVal){
        // Looks up the option whose value equals the preference value and returns its attached
        // folder object.
        return (WmFolder) getFolderSelect().getOptionObjectForValue(defaultFolderVal);
    }
    
    /** returns default save folder for this user 
     * 
     */
    public String getDefaultFolderValue(HttpServletRequest request){
        // Same lookup as OpenDeleteScheduleForm: requires a preferencesBean in the session and
        // returns its default schedule save location.
        PreferencesBean ppBean = (PreferencesBean)request.getSession().getAttribute("preferencesBean");
        return ppBean.getDefSchDefSaveLocation();
    }
	
    public String getDefaultFolderPath() {
        return _defaultFolderPath;
    }
	
    public void setDefaultFolderPath(String path) {
        _defaultFolderPath = path;
    }

    /**
     * Adds no errors of its own.
     */
    protected void validateCustom(ActionMapping actionMapping, 
                   HttpServletRequest request, ActionErrors errors) { 
    }
	
    public WmFolder getSelectedFolder() {
        return super.getSelectedFolder();
    }	
    /**
     * Path of the folder currently selected in the folder select, which can differ from the
     * default path fixed at initialization.
     */
    public String getAbsoluteFolderPath() {
        return getAbsoluteFolderPath(getSelectedFolder());
    }	
    
}
