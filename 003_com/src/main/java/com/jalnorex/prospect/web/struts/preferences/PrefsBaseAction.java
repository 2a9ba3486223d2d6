/*
 * Supplies the shared entry point for the preference actions. dispatch logs the concrete class's
 * simple name at debug level, then hands the request to the subclass's dispatchPrefs. The tab name
 * is "Preferences" unless a subclass overrides it.
 */
package com.jalnorex.prospect.web.struts.preferences;

import com.jalnorex.prospect.web.struts.common.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class represents abstract class to be extended by all Preferences
 * operations Actions.
 * 
 */
public abstract class PrefsBaseAction extends BaseAction {

	public ActionForward dispatch(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			// The class name is cut after its last dot, so a class named com.x.PrefsAlarmAction
			// logs as "In PrefsAlarmAction".
			log.debug("In "
					+ this.getClass().getName().substring(
							this.getClass().getName().lastIndexOf('.') + 1));
		}

		return dispatchPrefs(mapping, form, request, response);
	}

	public abstract ActionForward dispatchPrefs(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response);

	protected String getTabName() {
		return "Preferences";
	}

}
