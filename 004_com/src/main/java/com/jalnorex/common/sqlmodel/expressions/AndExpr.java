/*
 * Conjunction of boolean expressions; and appends further operands to the inherited list and
 * returns itself for chaining.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;

public class AndExpr extends LogicalExpr {

	public AndExpr(ExpressionBoolean left, ExpressionBoolean right) {
		super(left, right, false);
	}
	
	public AndExpr and(ExpressionBoolean next) {
		_expressions.add(next);
		return this;
	}
}
