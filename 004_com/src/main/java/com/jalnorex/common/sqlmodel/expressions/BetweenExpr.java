/*
 * Range test that renders the tested expression, BETWEEN or NOT BETWEEN, the lower bound, AND, and
 * the upper bound as separate template parts.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.properties.NotSelectable;

public class BetweenExpr implements ExpressionBoolean, NotSelectable {
	boolean _not;
	Expression _test;
	Expression _left;
	Expression _right;

	public BetweenExpr(Expression test, Expression left, Expression right) {
		_test = test;
		_left = left;
		_right = right;
	}

	public String getOpName() {
		return _not ? "NOT BETWEEN" : "BETWEEN";
	}

	public Object[] templateStandard() {
		// The first bound follows the operator and the second follows AND, so swapping left and
		// right changes the generated SQL.
		return new Object[] { _test, getOpName(), _left, "AND", _right };
	}
}
