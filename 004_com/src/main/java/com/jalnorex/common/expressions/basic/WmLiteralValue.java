/*
 * Base for literal values: neither match overload ever matches, and the null flag starts false and
 * is switched through the protected setters.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmValue;

public abstract class WmLiteralValue implements WmValue {
	protected boolean _isNull = false;
	protected WmLiteralValue () {
	}
	public boolean match (int i) {
		return false;
	}
	public boolean match (double d) {
		return false;
	}
	public boolean isNull () {
		return _isNull;
	}
	protected void setNull () {
		_isNull = true;
	}
	protected void setNotNull () {
		_isNull = false;
	}
}
