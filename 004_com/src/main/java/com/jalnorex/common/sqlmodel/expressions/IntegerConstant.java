/*
 * Numeric constant that renders its int value as a single boxed Integer template part.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.ExpressionConstant;
import com.jalnorex.common.sqlmodel.properties.ExpressionNumeric;

public class IntegerConstant implements ExpressionNumeric, ExpressionConstant {
	int _value;
	public IntegerConstant(int value) {
		_value = value;
	}

	public Object[] templateStandard() {
		return new Object[] {new Integer(_value)};
	}
}
