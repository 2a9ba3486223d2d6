/*
 * Handles the alarm viewer section of the preferences page. An edit request switches the bean into
 * alarm viewer editing, and an unset request calls setPreferencesBean. Any other button value
 * becomes the edit header, and the bean's values are then written with DBAccess.updateAlarmPrefs.
 * Every path forwards to the preferences view.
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
 * This class represents the Preferences Alarm Viewer properties operations
 * 
 */
public final class PrefsAlarmAction extends PrefsBaseAction {

    public ActionForward dispatchPrefs(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response) {
	PreferencesBean ppBean = (PreferencesBean) form;
	ActionErrors errors = new ActionErrors();

	// Only "edit" and "unset" are matched, case-sensitively; anything else, including null,
	// reaches the save path.
	String submitButton = ppBean.getSubmitButton();

	// BEGIN:managing Edit, Unset, OK and Cancel buttons
	if ("edit".equals(submitButton)) {
	    ppBean.setEditHeader(null);
	    ppBean.setAlarmViewerEditing(true);
	    return mapping.findForward("preferences");
	}
	if ("unset".equals(submitButton)) {
	    ppBean.setEditHeader(null);
	    ppBean.setPreferencesBean();
	    return mapping.findForward("preferences");
	}
	// The button value, whatever it is, is stored as the edit header before saving.
	ppBean.setEditHeader(submitButton);
	// END:managing Edit, Unset, OK and Cancel buttons

	DBAccess da = new DBAccess();
	ppBean.setPreferencesInfo();
	// A LocalizedException from the update becomes a global error keyed general.localizedexception
	// that carries the exception message.
	try {
	    // handling database
	    da.updateAlarmPrefs(ppBean.getPreferencesInfo());

	} catch (LocalizedException e) {
	    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
		    "general.localizedexception", e.getMessage()));
	}

	if (errors != null)
	    saveErrors(request, errors);

	return mapping.findForward("preferences");
    }

}
