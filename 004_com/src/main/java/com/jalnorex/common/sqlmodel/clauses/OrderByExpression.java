package com.jalnorex.common.sqlmodel.clauses;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.OrderingExpression;
import com.jalnorex.common.sqlmodel.properties.TemplateStandard;

/**
 * This class can also be used to wrap - SimpleExpression to mark it as
 * Ordering
 */
class OrderByExpression implements OrderingExpression, TemplateStandard {
	Expression _expr;
	boolean _asc;
	boolean _nullsfirst;

	public OrderByExpression(Expression expr, boolean asc, boolean nullsfirst) {
		super();
		_expr = expr;
		_asc = asc;
		_nullsfirst = nullsfirst;
	}

	/**
	 * Defaults to ascending with nulls last; neither flag is false-means-ascending.
	 */
	public OrderByExpression(Expression expr) {
		this(expr, true, false);
	}

	public String getOrdering() {
		// Both words carry spaces on each side so they separate from the expression and the NULLS
		// part.
		return _asc ? " ASC " : " DESC ";
	}

	public String getNulls() {
		return _nullsfirst ? " NULLS FIRST " : " NULLS LAST ";
	}

	public Object[] templateStandard() {
		// NULLS FIRST or NULLS LAST is always emitted, even when not requested.
		return new Object[] { _expr, getOrdering(), getNulls() };
	}
}
