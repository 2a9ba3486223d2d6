/*
 * Handles the monitor section of the preferences page. Edit turns on monitor editing, unset calls
 * setPreferencesBean, and other buttons save the bean's values through
 * DBAccess.updateMonitorPrefs. The two case-sensitivity checkboxes are normalized from the request
 * before saving.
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
 * This class represents the Preferences Monitor properties operations
 *
 */
public final class PrefsMonitorAction extends PrefsBaseAction {

	public ActionForward dispatchPrefs(ActionMapping mapping, ActionForm form, HttpServletRequest request,
	                                   HttpServletResponse response) {
		PreferencesBean ppBean = (PreferencesBean) form;
		ActionErrors errors = new ActionErrors();

		String submitButton = ppBean.getSubmitButton();

		// BEGIN:managing Edit, Unset, OK and Cancel buttons
		if ("edit".equals(submitButton)) {
			ppBean.setEditHeader(null);
			ppBean.setMonitorEditing(true);
			return mapping.findForward("preferences");
		}
		if ("unset".equals(submitButton)) {
			ppBean.setEditHeader(null);
			ppBean.setPreferencesBean();
			return mapping.findForward("preferences");
		}

		// An unchecked checkbox is not posted, so a missing sortingCaseSensitive or
		// nameMatchCaseSensitive parameter sets its flag to false. Without this, a box cleared
		// after being checked would keep its old true value.
		if (request.getParameter("sortingCaseSensitive") == null) ppBean.setSortingCaseSensitive(false);
		if (request.getParameter("nameMatchCaseSensitive") == null) ppBean.setNameMatchCaseSensitive(false);

		ppBean.setEditHeader(submitButton);
		// END:managing Edit, Unset, OK and Cancel buttons

		DBAccess da = new DBAccess();
		ppBean.setPreferencesInfo();
		// Update failures become a global error carrying the exception message.
		try {
			// handling database
			da.updateMonitorPrefs(ppBean.getPreferencesInfo());
		} catch (LocalizedException e) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("general.localizedexception", e.getMessage()));
		}

		if (errors != null) saveErrors(request, errors);

		return mapping.findForward("preferences");
	}

}
