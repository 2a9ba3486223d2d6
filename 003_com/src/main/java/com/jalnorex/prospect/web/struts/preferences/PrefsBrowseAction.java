/*
 * Handles the browse section of the preferences page. Edit turns on browse editing, and unset
 * calls setPreferencesBean. Any other button saves the bean's values through
 * DBAccess.updateBrowsePrefs. Before saving, each of the six group and world file permission flags
 * is forced to false when its request parameter is missing.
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
 * This class represents the Preferences Browse properties operations
 * 
 */
public final class PrefsBrowseAction extends PrefsBaseAction {

    public ActionForward dispatchPrefs(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        PreferencesBean ppBean = (PreferencesBean) form;
        ActionErrors errors = new ActionErrors();

        String submitButton = ppBean.getSubmitButton();

        // BEGIN:managing Edit, Unset, OK and Cancel buttons
        if ("edit".equals(submitButton)) {
            ppBean.setEditHeader(null);
            ppBean.setBrowseEditing(true);
            return mapping.findForward("preferences");
        }
        if ("unset".equals(submitButton)) {
            ppBean.setEditHeader(null);
            ppBean.setPreferencesBean();
            return mapping.findForward("preferences");
        }

        // HTML checkboxes post no parameter when unchecked, and Struts population only sets
        // properties that are present, so a box cleared by the user would keep its old true value.
        // An absent parameter is therefore mapped to false here. Example: clearing the group read
        // box posts no fileReadPriviledge4Group, and the flag becomes false.
        if (request.getParameter("fileReadPriviledge4Group") == null)
            ppBean.setFileReadPriviledge4Group(false);
        if (request.getParameter("fileWritePriviledge4Group") == null)
            ppBean.setFileWritePriviledge4Group(false);
        if (request.getParameter("fileExecutePriviledge4Group") == null)
            ppBean.setFileExecutePriviledge4Group(false);
        if (request.getParameter("fileReadPriviledge4World") == null)
            ppBean.setFileReadPriviledge4World(false);
        if (request.getParameter("fileWritePriviledge4World") == null)
            ppBean.setFileWritePriviledge4World(false);
        if (request.getParameter("fileExecutePriviledge4World") == null)
            ppBean.setFileExecutePriviledge4World(false);

        // Reached only for buttons other than edit and unset; the button value becomes the edit
        // header.
        ppBean.setEditHeader(submitButton);
        // END:managing Edit, Unset, OK and Cancel buttons

        DBAccess da = new DBAccess();
        ppBean.setPreferencesInfo();
        // A LocalizedException from the update becomes a global action error carrying its message,
        // and the errors are saved on the request for the view.
        try {
            // handling database
            da.updateBrowsePrefs(ppBean.getPreferencesInfo());
        } catch (LocalizedException e) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("general.localizedexception", e.getMessage()));
        }

        if (errors != null)
            saveErrors(request, errors);

        return mapping.findForward("preferences");
    }
}
