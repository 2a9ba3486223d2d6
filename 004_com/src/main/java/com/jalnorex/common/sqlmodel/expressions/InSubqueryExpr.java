/*
 * Membership test of an expression against a subquery result: a true match flag renders IN, false
 * renders NOT IN, and negate toggles that flag in place.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.properties.PropertyNegateable;
import com.jalnorex.common.sqlmodel.properties.Subquery;

/**
 * Used to implement where (col IN (subquery))
 */
public class InSubqueryExpr implements ExpressionBoolean, PropertyNegateable {
	boolean _match;
	Expression _test;
	Subquery _subquery;

	public InSubqueryExpr(Expression test, Subquery subquery, boolean match) {
		_test = test;
		_subquery = subquery;
		_match = match;
	}

	public void negate() {
		_match = !_match;
	}

	public String getOpName() {
		return _match ? " IN" : " NOT IN";
	}

	public Object[] templateStandard() {
		// The parentheses around the subquery come from this template.
		return new Object[] { _test, getOpName(), " (", _subquery, ")" };
	}
}
