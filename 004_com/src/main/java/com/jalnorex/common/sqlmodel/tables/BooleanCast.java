/*
 * Wraps any expression so it can be used where a boolean expression is expected, rendering as the
 * wrapped expression itself.
 */
package com.jalnorex.common.sqlmodel.tables;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;

public class BooleanCast implements ExpressionBoolean {
	Expression _expr;

	public BooleanCast(Expression expr) {
		_expr = expr;
	}

	public Object[] templateStandard() {
		return new Object[] { _expr };
	}
}
