/*
 * Wraps any expression so it can be used where a numeric expression is expected, rendering as the
 * wrapped expression itself.
 */
package com.jalnorex.common.sqlmodel.tables;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionNumeric;

public class NumericCast implements ExpressionNumeric {
	Expression _expr;

	public NumericCast(Expression expr) {
		_expr = expr;
	}

	public Object[] templateStandard() {
		return new Object[] { _expr };
	}
}
