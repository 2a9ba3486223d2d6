/*
 * Pattern match of a test expression against a value expression: a true match flag renders LIKE
 * and false renders NOT LIKE. The two-argument constructor defaults to LIKE, and negate flips the
 * flag.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.properties.PropertyNegateable;

/**
 * A Like Expression
 */
public class LikeExpr implements ExpressionBoolean, PropertyNegateable {
	boolean _match;
	Expression _test;
	Expression _value;

	public LikeExpr(Expression test, Expression value, boolean match) {
		_test = test;
		_value = value;
		_match = match;
	}

	public LikeExpr(Expression test, Expression value) {
		this(test, value, true);
	}

	public void negate() {
		_match = !_match;
	}

	public String getOpName() {
		return _match ? " LIKE " : " NOT LIKE ";
	}

	public Object[] templateStandard() {
		// The operator text carries its own spaces, so these parts need no separators between
		// them.
		return new Object[] { _test, getOpName(), _value };
	}
}
