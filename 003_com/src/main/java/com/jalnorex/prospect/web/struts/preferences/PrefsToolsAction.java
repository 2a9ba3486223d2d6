/*
 * Handles the tools section of the preferences form. An edit request, or a document list value of
 * "Show", switches the form into tools editing mode. Any other submit first clears the backload
 * flag when its checkbox was not posted, then checks the selected document folder for write and
 * read access. A cancel restores the stored preferences and the folder select, while the "Tools"
 * submit defaults DAMaxNumPerPage to "20" when it is empty and saves through DBAccess. Folder
 * check errors and a failed save end up as global errors on the "preferences" page.
 */
package com.jalnorex.prospect.web.struts.preferences;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class for updating the Tools Settings in user preferences
 */
public final class PrefsToolsAction extends PrefsBaseAction{
    
    public ActionForward dispatchPrefs(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response){
        
        PreferencesBean ppBean = (PreferencesBean)form;
        DBAccess da;
        ActionErrors errors = new ActionErrors();
        
        String submitButton = ppBean.getSubmitButton();
        // The document list check lets a "Show" value open edit mode whatever button was pressed.
        if("edit".equals(submitButton) || "Show".equals(ppBean.getDocList())){
            ppBean.setToolsEditing(true);
            return mapping.findForward("preferences");
        }
        else{
            if (request.getParameter("backload") == null)
                //backloading data 
                //box will be unchecked here if the request 
                //param for this checkbox is not set... 
                //which will happen 
                //if the preferences JSP's tools editing section is 
                //not set
                ppBean.setBackload(false);
        }

        try {
            // The check runs for cancel and save alike; a failure only reverts the folder select
            // and records the error, so the save below still goes ahead.
            errors = verifySelectedFolder(ppBean);

            // Cancel returns before saveErrors, so any error from the folder check is not shown.
            if ("unset".equals(submitButton)){
                //cancel: restore the stored preferences
                ppBean.setPreferencesBean();
                ppBean.iniFolderSelectToolsAD();
                return mapping.findForward("preferences");
            }

            else if ("Tools".equals(submitButton)){
    	            ppBean.setDefToolsADFolderLocation();
    	            
    	            da = new DBAccess();
    	            ppBean.setPreferencesInfo();
    	            
    	            // An empty string counts as missing too; the default goes into both the info
    	            // object and the bean so the saved value and the redisplayed field agree.
    	            if (ppBean.getPreferencesInfo().getDAMaxNumPerPage() == null ||
    	                    ppBean.getPreferencesInfo().getDAMaxNumPerPage().length() == 0){
    	                //if the value of DAMaxNumPerPage was null set to 20
    	                
    	                ppBean.getPreferencesInfo().setDAMaxNumPerPage("20");
    	                ppBean.setDAMaxNumPerPage("20");
    	                
    	                if(log.isDebugEnabled()) log.debug("Set to 20: "+ppBean.getPreferencesInfo().getDAMaxNumPerPage());
    	            }
    	            da.updateToolsPrefs(ppBean.getPreferencesInfo());
            }
        } catch (LocalizedException le) {
            // errors is null when the folder check passed, so a list is created here before adding
            // the save error.
            if (errors == null) {
                errors = new ActionErrors();
            }
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "general.localizedexception", le.getMessage()));
        }
            
        if (errors != null){
            saveErrors(request,errors);        	
        }

        return mapping.findForward("preferences");
    }

    /**
		 * Check that the folder selected is writable by 
		 * the user and return any errors.
		 */
    private ActionErrors verifySelectedFolder(
    PreferencesBean ppBean) {
        // Returns null when the folder passes both checks, otherwise a list holding one error; the
        // write check runs first and the read check only if it passed, so a folder failing both
        // reports only the non-writable error naming the folder.
        ActionErrors errors = null;
        try {
        	ActionError error = null;
            WmFolder selectedFolder = (WmFolder) ppBean.getFolderSelectToolsAD().getSelectedOptionObject();
            WmUserKey user = new WmUserKey(ppBean.getUser().getName());
            if (!NodeHelper.isWritable(selectedFolder, user)) {
                error = new ActionError("general.nonwritable_folder", selectedFolder.getName());
            }
            if (error == null) {
                if (!NodeHelper.isReadable(selectedFolder, user)) {
                    error = new ActionError("general.no_read_permission");
                }
            }					
            if (error == null) {
                return null;
            }
            // Puts the folder select back to its earlier choice so a rejected folder is not kept.
            ppBean.getFolderSelectToolsAD().revertToPreviouslySelectedValue();
            errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, error);
            return errors;
        } catch (LocalizedException e) {
            // A folder lookup failure is logged and rethrown as ForwardLocalizedException rather
            // than returned as an error.
            String errorMessage = "Problem initializing Document Folders.";
            log.error(errorMessage, e);
            throw new ForwardLocalizedException(errorMessage, e);
        }
    }
}
