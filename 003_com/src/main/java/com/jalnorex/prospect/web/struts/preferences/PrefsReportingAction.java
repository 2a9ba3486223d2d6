package com.jalnorex.prospect.web.struts.preferences;

import com.jalnorex.common.exception.LocalizedException;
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
 * Action class for updating the Reporting Settings in user preferences
 */
public final class PrefsReportingAction extends PrefsBaseAction{
    
    
    /**
     * Handles one submit of the reporting preferences section, following the same edit, cancel and
     * save flow as the other preference actions.
     */
    public ActionForward dispatchPrefs(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response){
        
        PreferencesBean ppBean = (PreferencesBean)form;
        DBAccess da;
        ActionErrors errors = new ActionErrors();
        
        String submitButton = ppBean.getSubmitButton();
        if("edit".equals(submitButton)){
            ppBean.setEditHeader(null);
            ppBean.setReportingEditing(true);
            return mapping.findForward("preferences");
        }
        else if ("unset".equals(submitButton)){
            //cancel: restore the stored preferences
            ppBean.setEditHeader(null);
            // Restoring stored preferences does not rebuild the folder selects, so each is
            // initialized again here to match the restored values.
            ppBean.setPreferencesBean();
            // Initialize the folder selects.
            ppBean.iniFolderSelectRepDef();
            ppBean.iniFolderSelectReport();
            ppBean.iniFolderSelectSchDef();
            ppBean.iniFolderSelectSchedule();
            return mapping.findForward("preferences");
        }
        else{
            //set the checkbox to be false if the 
            //check box is unselected... this happens if the 
            //preferences area is not in edit mode
            if (request.getParameter("enableDynamicCharting") == null)
                ppBean.setEnableDynamicCharting(false);
            
            //set editheader to section name 
            //that is being saved... if we find any errors 
            //we can come back to that one on return...
            ppBean.setEditHeader(submitButton);
        }
        
        // The default save locations are taken from the folder selects before setPreferencesInfo
        // copies them, so this order must be kept.
        ppBean.setDefRepDefSaveLocation();
        ppBean.setDefReportSaveLocation();
        ppBean.setDefSchDefSaveLocation();
        ppBean.setDefScheduleSaveLocation();
        
        da = new DBAccess();
        // Builds the preferences info from the bean after the checkbox and save locations have
        // been adjusted.
        ppBean.setPreferencesInfo();

        try{
            da.updateReportingPrefs(ppBean.getPreferencesInfo());
        }
        catch (LocalizedException le){
            errors.add(
                   ActionErrors.GLOBAL_ERROR,
                   new ActionError("general.localizedexception", le.getMessage()));
        }
            
        // Always true since errors is never null here; an empty list is still saved on success.
        if (errors != null)
            saveErrors(request,errors);

        return mapping.findForward("preferences");
    }
}
