package com.jalnorex.prospect.web.struts.reporting;

/**
 * The System Selector is indexed and uses neither identifiers nor display
 * names of its objects.
 */
public class SystemSelector extends Selector {
	// Every system selector is indexable!
	protected boolean isIndexed() {
		// A constant true means options are numbered by position.
		return true;
	}

	/**
	 * Callback method invoked when a object name is selected in the UI.
	 * To be implemented by client logic.
	 */
	protected void businessObjectSelected() {
		// No need to implement
	}

	/**
	 * The identifier is not used.
	 */
	String getIdentifier(Object businessObject) {
		// Always returns the same empty identifier; it is meant to be used with indexed numbering
		// only.
		return "";
	}

	/**
	 * Always returns an empty label.
	 */
	String getDisplayName(Object businessObject) {
		StringBuffer buff = new StringBuffer();
		return buff.toString();
	}
}
