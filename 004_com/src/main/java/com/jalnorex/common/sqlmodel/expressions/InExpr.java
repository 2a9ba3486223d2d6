/*
 * Membership test of one expression against a fixed list. The constructor copies the given
 * container's items into its own container, and negate flips between IN and NOT IN.
 * templateStandard renders the test, the operator and the list inside parentheses.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.properties.ExpressionSimple;
import com.jalnorex.common.sqlmodel.properties.PropertyNegateable;
import com.jalnorex.common.sqlmodel.util.ExpressionContainer;

/**
 * Used to implement where (col IN ('one','two','three'))<br/>
 * <b>Short-hand logic for,</b>
 * 
 * <pre>
 * (((col = 'one') OR (col='two')) OR (col = 'three'))
 * </pre>
 */
public class InExpr implements ExpressionBoolean, ExpressionSimple, PropertyNegateable {
	boolean _match;
	Expression _test;
	ExpressionContainer _expressions = new ExpressionContainer();

	public InExpr(Expression test, ExpressionContainer list, boolean match) {
		_test = test;
		_expressions.add(list.iterator());
		_match = match;
	}

	public void negate() {
		// Negating twice restores the original flag; the list itself is never touched.
		_match = !_match;
	}

	public String getOpName() {
		return _match ? " IN" : " NOT IN";
	}

	public Object[] templateStandard() {
		return new Object[] { _test, getOpName(), " (", _expressions, ")" };
	}
}
