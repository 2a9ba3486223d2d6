/*
 * Builds Struts global errors from exceptions or message keys and stores them on the request under
 * the Struts error attribute. Message keys are logged as warnings through the log the caller
 * supplies. Each save replaces any errors already stored on that request.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedMultiLineException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;

public class ProspectStrutsUtils {

	protected Log _log;

	public ProspectStrutsUtils(Log log) {
		_log = log;
	}

	//***************************************************
	//ERROR HANDLING FUNCTIONS
	//***************************************************

	// creates a localized exception action error, and saves it at the global scope

	public void createAndSaveActionError(LocalizedException e, HttpServletRequest request) {

		//concatenate more than one message
		if (e instanceof LocalizedMultiLineException) {
			// For a multi-line exception the extra lines are joined into one replacement value.
			// Message "A" with lines {"B","C"} gives "A<br>&nbsp;&nbsp;B<br>&nbsp;&nbsp;C".
			String concatString = e.getMessage();
			String[] messages = ((LocalizedMultiLineException) e).getMessages();
			if (messages != null) {
				if (messages.length > 0) {
					for (int idx = 0; idx < messages.length; idx++) {
						concatString = concatString + "<br>&nbsp;&nbsp;" + messages[idx];
					}
				}
			}
			createAndSaveActionError("general.localizedexception", new String[] { concatString }, request);

		} else {
			createAndSaveActionError("general.localizedexception", new String[] { e.getMessage() }, request);
		}
	}

	/**
	 * A null error saves nothing and leaves existing errors in place.
	 */
	void createAndSaveActionError(ActionError actionError, HttpServletRequest request) {
		if (actionError != null) {
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, actionError);
			saveErrors(request, errors);
		}
	}

	public void createAndSaveActionError(String error, HttpServletRequest request) {
		_log.warn(error);
		ActionErrors errors = new ActionErrors();
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(error));
		saveErrors(request, errors);
	}

	// creates an action error at the global scope for the error found at key,
	// with the given replacement values
	public void createAndSaveActionError(String error, String[] parameterList, HttpServletRequest request) {
		_log.warn(error);
		// A null or empty list falls back to the key-only overload, which logs the key a second
		// time.
		if ((parameterList == null) || (parameterList.length < 1)) {
			createAndSaveActionError(error, request);
			return;
		}

		ActionErrors errors = new ActionErrors();

		// ActionError takes at most four replacement values; any further values are dropped
		ActionError theError = null;
		switch (parameterList.length) {
		case 0: {
			theError = new ActionError(error);
			break;
		}

		case 1: {
			theError = new ActionError(error, parameterList[0]);
			break;
		}

		case 2: {
			theError = new ActionError(error, parameterList[0], parameterList[1]);
			break;
		}

		case 3: {
			theError = new ActionError(error, parameterList[0], parameterList[1], parameterList[2]);
			break;
		}

		default: {
			theError = new ActionError(error, parameterList[0], parameterList[1], parameterList[2], parameterList[3]);
		}
		}

		errors.add(ActionErrors.GLOBAL_ERROR, theError);
		saveErrors(request, errors);

	}

	void saveErrors(HttpServletRequest request, ActionErrors errors) {
		// Saving a null or empty collection removes the attribute, so it clears errors stored
		// earlier in the request.
		if ((errors == null) || (errors.isEmpty())) {
			request.removeAttribute("org.apache.struts.action.ERROR");
		} else {
			request.setAttribute("org.apache.struts.action.ERROR", errors);
		}
	}

}
