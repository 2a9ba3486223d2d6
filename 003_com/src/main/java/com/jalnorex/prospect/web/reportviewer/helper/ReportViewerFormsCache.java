package com.jalnorex.prospect.web.reportviewer.helper;

import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerForm;

import java.util.HashMap;
import java.util.Map;

/**
 * The report viewer forms of a session that wait for a "save as" window: each form is kept under
 * a key of its own until the window saves or cancels.
 */
public class ReportViewerFormsCache {

	private final Map _forms = new HashMap();
	/**
	 * Keys only grow, so a removed key is never handed out again. A form that is never removed
	 * stays held.
	 */
	private int _lastKey = 0;

	/**
	 * Keeps the form.
	 * @return the key to get it back with
	 */
	public synchronized String addForm(ReportViewerForm form) {
		// Pre-increment, so the first key is "1".
		String key = Integer.toString(++_lastKey);
		_forms.put(key, form);
		return key;
	}

	/**
	 * @return the form of the key, or null
	 */
	public synchronized ReportViewerForm getForm(String key) {
		return (ReportViewerForm) _forms.get(key);
	}

	/**
	 * Takes the form of the key out of the cache.
	 * @return the form, or null
	 */
	public synchronized ReportViewerForm removeForm(String key) {
		return (ReportViewerForm) _forms.remove(key);
	}
}
