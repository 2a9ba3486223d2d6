package com.jalnorex.common.sqlmodel.clauses;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionList;
import com.jalnorex.common.sqlmodel.properties.OrderingExpression;
import com.jalnorex.common.sqlmodel.util.ObjectList;

import java.util.Iterator;

/**
 * <code>ExpressionList</code> that transforms all object into
 * <code>OrderingExpression</code>.
 * <p>
 * If provided <code>Expression</code> is not a OrderingExpression,
 * adds it to the list as <code>OrderByExpression</code> (a trivial wrapper)
 */
public class OrderByList extends ObjectList implements OrderingExpression, ExpressionList {
	/**
	 * Non-ordering expressions get wrapped with the single-argument constructor, i.e. ASC NULLS
	 * LAST.
	 */
	protected OrderingExpression makeOrderingExpression(Expression expr) {
		if (expr instanceof OrderingExpression)
			return (OrderingExpression) expr;
		return new OrderByExpression(expr);
	}
	
	/**
	 * Implements typed add - allows for just <code>OrderingExpression</code>.
	 * Another <code>OrderByList</code> is flattened into this one.
	 */
	public ExpressionList add(OrderingExpression f) {
		// Nulls are refused up front instead of being rendered later as a list element.
		if (f == null)
			throw new NullPointerException();

		// A nested OrderByList is flattened into its elements, so rendering never nests one list
		// inside another.
		if (f instanceof OrderByList) {
			OrderByList other = (OrderByList) f;
			Iterator it = other.iterator();
			while (it.hasNext()) {
				// Elements are taken as they stand; they are already ordering expressions because
				// every add path wraps them.
				_list.add(it.next());
			}
		} else
			_list.add(f);

		return this;
	}

	/**
	 * If <code>Expression</code> is an OrderingExpression, adds it to the list as is.<br>
	 * Otherwise, creates a <code>OrderByExpression</code> and adds it to the list.
	 */
	public ExpressionList add(Expression expr) {
		add(makeOrderingExpression(expr));
		return this;
	}

	public ExpressionList set(int position, Expression expr) {
		// The replacement is wrapped too, so position keeps holding an OrderingExpression.
		_list.set(position, makeOrderingExpression(expr));
		return this;
	}

	public Object[] templateStandard() {
		return makeTemplate(", ");
	}
}
