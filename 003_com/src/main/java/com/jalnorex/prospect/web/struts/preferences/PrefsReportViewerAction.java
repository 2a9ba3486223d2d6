/*
 * Handles the report viewer section of the preferences form: the submit button value chooses
 * between entering edit mode, cancelling back to the stored preferences, or saving the section
 * through DBAccess. Every path forwards to "preferences", and a failed save shows up as a global
 * error on that page.
 */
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
 * Action class for updating the Report Viewer Settings in user preferences
 */
public class PrefsReportViewerAction extends PrefsBaseAction {
	
	public ActionForward dispatchPrefs(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response){
        
        PreferencesBean ppBean = (PreferencesBean)form;
        DBAccess da;
        ActionErrors errors = new ActionErrors();
        
        String submitButton = ppBean.getSubmitButton();
        // Clearing the edit header and returning early means neither edit nor cancel touches the
        // database.
        if("edit".equals(submitButton)){
            ppBean.setEditHeader(null);
            ppBean.setReportViewerEditing(true);
            return mapping.findForward("preferences");
        }
        else if ("unset".equals(submitButton)){
            //cancel: restore the stored preferences
            ppBean.setEditHeader(null);
            ppBean.setPreferencesBean();
            return mapping.findForward("preferences");
        }
        else{
            //set editheader to section name 
            //that is being saved... if we find any errors 
            //we can come back to that one on return...
            ppBean.setEditHeader(submitButton);
        }
        
        da = new DBAccess();
        // Must stay ahead of the update, which reads getPreferencesInfo().
        ppBean.setPreferencesInfo();

        try{
            da.updateReportviewerPrefs(ppBean.getPreferencesInfo());
        }
        catch (LocalizedException le){
            // A failed save is reported through the message key with the exception text; the edit
            // header set above keeps the section being saved marked on the redisplayed page.
            errors.add(
                   ActionErrors.GLOBAL_ERROR,
                   new ActionError("general.localizedexception", le.getMessage()));
        }
                    
        if (errors != null)
            saveErrors(request,errors);

        return mapping.findForward("preferences");
    }
}
