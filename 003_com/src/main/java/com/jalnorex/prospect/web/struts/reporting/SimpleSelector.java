package com.jalnorex.prospect.web.struts.reporting;

import java.util.Collection;

/**
 * Selector over plain strings, where each string is both label and value unless indexed.
 */
public class SimpleSelector extends Selector {
	private boolean indexed;

	public SimpleSelector(String[] options) {
		this(options, false);
	}

	/**
	 * The flag must be set before createLVBs, because the superclass rebuild calls isIndexed.
	 */
	public SimpleSelector(String[] options, boolean indexed) {
		// We can use indexes instead of object identifiers
		this.indexed = indexed;
		// With no fake first row, indexed values start at "1".
		createLVBs(options);
	}

	protected boolean isIndexed() {
		return indexed;
	}

	/**
	 * Callback method invoked when a object name is selected in the UI.
	 * To be implemented by client logic.
	 */
	protected void businessObjectSelected() {
		// No need to implement
	}

	String getIdentifier(Object businessObject) {
		// Options must be Strings; anything else throws ClassCastException.
		return (String) businessObject;
	}

	String getDisplayName(Object businessObject) {
		return (String) businessObject;
	}

	/**
	 * No "Select one..." Option is created for this selector.
	 */
	protected void addFirstField(Collection options) {
		// Do nothing!  This will prevent the "Select one..." from appearing
		// and shutting down getSelectedLabels() that relies on a 1-1 option/LVB relation.
	}
}
