package com.jalnorex.prospect.web.struts.common;

/**
 * Implemented by actions that manage a page with subtabs.
 */
public interface SubtabAction {
	
	/**
	 * Returns the action path that corresponds to the default subtab selection
	 * when a user reaches the page that is managed by this Action.
	 * @param prefs the current preferences bean for this session.
	 * @return an action path, the same as would be used in a forward element
	 * in a struts configuration file, e.g., "/browseVault.do"
	 */
	public String getDefaultSubtab(PreferencesBean prefs);
	
}
