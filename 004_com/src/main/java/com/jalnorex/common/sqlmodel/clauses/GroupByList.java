package com.jalnorex.common.sqlmodel.clauses;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionList;
import com.jalnorex.common.sqlmodel.properties.GroupingExpression;
import com.jalnorex.common.sqlmodel.util.ObjectList;

import java.util.Iterator;

/**
 * <code>ExpressionList</code> that transforms all object into
 * <code>GroupingExpression</code>.
 * <p>
 * If provided <code>Expression</code> is not a GroupingExpression,
 * adds it to the list as <code>GroupByExpr</code> (a trivial wrapper)
 */
public class GroupByList extends ObjectList implements GroupingExpression, ExpressionList {
	/**
	 * Already-grouping expressions pass through unchanged, so a GroupByFunctionExpr or a nested
	 * list is not wrapped twice.
	 */
	protected GroupingExpression makeGroupingExpression(Expression expr) {
		if (expr instanceof GroupingExpression)
			return (GroupingExpression) expr;
		return new GroupByExpr(expr);
	}

	/**
	 * Implements typed add - allows for just <code>GroupingExpression</code>
	 */
	public ExpressionList add(GroupingExpression f) {
		// Typed entry point: every other add path funnels here after wrapping, keeping the list
		// all GroupingExpression.
		_list.add(f);
		return this;
	}

	/**
	 * Iterates over the iterator, adding each element as a grouping
	 */
	public ExpressionList add(Iterator it) {
		while (it.hasNext()) {
			// Each element must be an Expression or this cast throws ClassCastException partway,
			// leaving earlier elements added.
			Expression o = (Expression) it.next();
			add(makeGroupingExpression(o));
		}
		return this;
	}

	/**
	 * If <code>Expression</code> is a GroupingExpression, adds it to the list as is.<br>
	 * Otherwise, creates a <code>GroupByExpr</code> and adds it to the list.
	 */
	public ExpressionList add(Expression expr) {
		add(makeGroupingExpression(expr));
		return this;
	}

	public ExpressionList set(int position, Expression expr) {
		// Replacement is wrapped the same way as additions so the list invariant holds after set.
		_list.set(position, makeGroupingExpression(expr));
		return this;
	}

	public Object[] templateStandard() {
		// Items are joined with ", ", e.g. a, ROLLUP(b, c).
		return makeTemplate(", ");
	}
}
