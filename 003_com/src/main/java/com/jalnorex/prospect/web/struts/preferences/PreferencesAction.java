/*
 * Prepares the preferences form for display. The edit header is cleared, the bean is initialized
 * and each default save location is filled in. Any failure becomes an action error before the
 * request is forwarded to the preferences view.
 */
package com.jalnorex.prospect.web.struts.preferences;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class represents the Preferences operations
 * 
 */
public final class PreferencesAction extends PrefsBaseAction {

	public ActionForward dispatchPrefs(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		PreferencesBean ppBean = (PreferencesBean) form;
		ppBean.setEditHeader(null);

		try {
			// An exception from any call skips the calls after it. LocalizedException is recorded
			// directly, while ForwardRuntimeException is recorded with its message and parameter
			// list; the view is forwarded to either way.
			ppBean.initialize();
			ppBean.setDefMyProSaveLocation();
			ppBean.setDefRepDefSaveLocation();
			ppBean.setDefReportSaveLocation();
			ppBean.setDefSchDefSaveLocation();
			ppBean.setDefScheduleSaveLocation();
			ppBean.setDefToolsADFolderLocation();
			WmFolder selectedFolder = (WmFolder) ppBean
					.getFolderSelectFavorite().getSelectedOptionObject();
		} catch (LocalizedException e) {
			createAndSaveActionError(e, request);
		} catch (ForwardRuntimeException e) {
			createAndSaveActionError(e.getMessage(), e.getParameterList(),
					request);
		}

		return mapping.findForward("preferences");
	}

}
