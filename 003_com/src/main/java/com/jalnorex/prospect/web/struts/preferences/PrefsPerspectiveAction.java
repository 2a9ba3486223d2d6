/*
 * Handles the perspective section of the preferences page. Edit turns on perspective editing, and
 * unset calls setPreferencesBean. Any other button does no database update; it only saves an empty
 * error list before forwarding to the preferences view.
 */
package com.jalnorex.prospect.web.struts.preferences;

import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class represents the Preferences Perspective properties operations
 * 
 */
public final class PrefsPerspectiveAction extends PrefsBaseAction {

	public ActionForward dispatchPrefs(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		PreferencesBean ppBean = (PreferencesBean) form;
		ActionErrors errors = new ActionErrors();

		// Only "edit" and "unset" are matched, case-sensitively; a null or other value falls
		// through to the final forward.
		String submitButton = ppBean.getSubmitButton();

		// BEGIN:managing Edit, Unset, OK and Cancel buttons
		if ("edit".equals(submitButton)) {
			ppBean.setEditHeader(null);
			ppBean.setPerspectiveEditing(true);
			return mapping.findForward("preferences");
		}
		if ("unset".equals(submitButton)) {
			ppBean.setEditHeader(null);
			ppBean.setPreferencesBean();
			return mapping.findForward("preferences");
		}
		// END:managing Edit, Unset, OK and Cancel buttons

		if (errors != null)
			saveErrors(request, errors);

		return mapping.findForward("preferences");
	}

}
