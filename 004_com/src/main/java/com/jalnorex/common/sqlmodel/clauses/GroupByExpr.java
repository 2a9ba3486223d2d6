package com.jalnorex.common.sqlmodel.clauses;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.GroupingExpression;

/**
 * This class can also be used to wrap - SimpleExpression to mark it as Grouping
 */
public class GroupByExpr implements Expression, GroupingExpression {
	Expression _expr;

	public GroupByExpr(Expression e) {
		_expr = e;
	}

	/**
	 * Adds no text of its own; it only changes the type so a plain expression can sit where a
	 * grouping is required.
	 */
	public Object[] templateStandard() {
		return new Object[] { _expr };
	}
}
