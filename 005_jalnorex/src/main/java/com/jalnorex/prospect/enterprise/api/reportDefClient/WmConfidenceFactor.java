package com.jalnorex.prospect.enterprise.api.reportDefClient;

import java.io.Serializable;

/**
 * Tells whether a report shows the confidence factor of its data.
 */
public class WmConfidenceFactor implements Serializable {

	/**
	 * Kept fixed so serialized instances still read back after compatible changes to this class.
	 */
	private static final long serialVersionUID = -1987352250541128761L;

	/**
	 * Defaults to false: a new instance does not show the confidence factor.
	 */
	private boolean _cfSelected = false;

	/**
	 * Sets whether or not the report shows the confidence factor.
	 */
	public void setCFSelected(boolean cfSelected) {
		_cfSelected = cfSelected;
	}

	/**
	 * Returns true if the report shows the confidence factor.
	 */
	public boolean getCFSelected() {
		return _cfSelected;
	}
}
