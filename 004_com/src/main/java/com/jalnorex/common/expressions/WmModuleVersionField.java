/*
 * Holds a module version id with the numerator and denominator stored fields tied to it. The
 * values are set once in the constructor and only read afterwards, since no setters exist.
 */
package com.jalnorex.common.expressions;

public class WmModuleVersionField {
	private int _moduleVersionId;
	private WmStoredField _numerator;
	private WmStoredField _denominator;

	public WmModuleVersionField(int moduleVersionId, WmStoredField numerator, WmStoredField denominator) {
		_moduleVersionId = moduleVersionId;
		_numerator = numerator;
		_denominator = denominator;
	}

	public int getModuleVersionId() {
		return _moduleVersionId;
	}
	public WmStoredField getNumerator() {
		return _numerator;
	}
	public WmStoredField getDenominator() {
		return _denominator;
	}

}
