package com.jalnorex.prospect.enterprise.api.dashboard;

import java.io.Serializable;

/**
 * A name and its value: an entity and field name pair, or a launch parameter of a wizard.
 */
public class AttributeValue implements Serializable {

	private static final long serialVersionUID = -4153920398160227371L;

	/**
	 * Both fields are set once and never change; either may be null.
	 */
	private final String _attributeName;
	private final String _attributeValue;

	public AttributeValue(String attributeName, String attributeValue) {
		_attributeName = attributeName;
		_attributeValue = attributeValue;
	}

	public String getAttributeName() {
		return _attributeName;
	}

	public String getAttributeValue() {
		return _attributeValue;
	}

	/**
	 * Gives "name=value", for example "host=alpha". A null part prints as "null".
	 */
	public String toString() {
		return _attributeName + "=" + _attributeValue;
	}
}
