/*
 * Null test on one expression: the flag selects IS NULL or IS NOT NULL, the one-argument
 * constructor defaults to IS NULL, and negate toggles between the two.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.properties.ExpressionSimple;
import com.jalnorex.common.sqlmodel.properties.PropertyNegateable;

/**
 * Can only be applied to <i>single column</i>.
 * <p>
 * Does not take a list of arguments
 */
public class IsNullExpr implements ExpressionBoolean, ExpressionSimple, PropertyNegateable {
	boolean _isnull;
	Expression _internal;

	public IsNullExpr(Expression internal, boolean isnull) {
		_isnull = isnull;
		_internal = internal;
	}

	public IsNullExpr(Expression internal) {
		this(internal, true);
	}

	public void negate() {
		_isnull = !_isnull;
	}
	
	public String getOpName() {
		return _isnull ? " IS NULL" : " IS NOT NULL";
	}

	public Object[] templateStandard() {
		// The operator follows the expression; for example, column x with the flag false gives x,
		// then " IS NOT NULL".
		return new Object[] { _internal, getOpName() };
	}
}
