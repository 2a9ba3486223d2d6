package com.jalnorex.prospect.enterprise.api.reportDefClient;

/**
 * A subclass of WmDateTimeScope that adds the ability to assign a name to a
 * scope intended to be used by the same client API call that the WmDateTimeScope
 * is used by.
 *
 */
public class WmNamedDateTimeScope extends WmDateTimeScope {

	/** serialVersionUID = 8268940890065072717L */
	private static final long serialVersionUID = 8268940890065072717L;

	/**
	 * Null until set; no validation is applied to the name.
	 */
	private String _name;

	/**
	 * Returns the assigned name.
	 * 
	 * @return Name.
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Assigns a name.
	 * 
	 * @param name
	 *            Name to assign.
	 */
	public void setName(String name) {
		_name = name;
	}
}
