/*
 * Handles the general section of the preferences page. An edit button switches the bean into
 * general editing, and unset calls setPreferencesBean. Any other button value is kept as the edit
 * header while the bean's values are saved through DBAccess.updateGeneralPrefs. Edit and unset
 * return before any database work, and every path ends at the preferences view.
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
 * This class represents the Preferences General properties operations
 * 
 */
public final class PrefsGeneralAction extends PrefsBaseAction {

	public ActionForward dispatchPrefs(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		PreferencesBean ppBean = (PreferencesBean) form;
		ActionErrors errors = new ActionErrors();

		String submitButton = ppBean.getSubmitButton();

		// BEGIN:managing Edit, Unset, OK and Cancel buttons
		if ("edit".equals(submitButton)) {
			ppBean.setEditHeader(null);
			ppBean.setGeneralEditing(true);
			return mapping.findForward("preferences");
		}
		if ("unset".equals(submitButton)) {
			ppBean.setEditHeader(null);
			ppBean.setPreferencesBean();
			return mapping.findForward("preferences");
		}
		ppBean.setEditHeader(submitButton);
		// END:managing Edit, Unset, OK and Cancel buttons

		DBAccess da = new DBAccess();
		ppBean.setPreferencesInfo();
		// A LocalizedException from the update is added as a global error under
		// general.localizedexception with the exception message, then saved on the request.
		try {
			// handling database
			da.updateGeneralPrefs(ppBean.getPreferencesInfo());
		} catch (LocalizedException e) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"general.localizedexception", e.getMessage()));
		}

		if (errors != null)
			saveErrors(request, errors);

		return mapping.findForward("preferences");
	}

}
