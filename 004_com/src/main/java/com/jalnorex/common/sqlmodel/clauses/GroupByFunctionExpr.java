/*
 * Models a ROLLUP or CUBE grouping over a list of expressions. The constructor checks the operator
 * code and copies the given container's items into its own container. add and set then edit that
 * container, and templateStandard renders the operator name with the list in parentheses, or
 * nothing at all when the list is empty.
 */
package com.jalnorex.common.sqlmodel.clauses;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionList;
import com.jalnorex.common.sqlmodel.properties.GroupingExpression;
import com.jalnorex.common.sqlmodel.util.ExpressionContainer;

/**
 * This is a container class for grouping expressions
 */
public class GroupByFunctionExpr implements GroupingExpression, ExpressionList {
	public static int ROLLUP = 0;
	public static int CUBE = 1;

	int _op;
	ExpressionContainer _expressions = new ExpressionContainer();

	public GroupByFunctionExpr(int op, ExpressionContainer list) {
		// Any code other than ROLLUP (0) or CUBE (1) is rejected, so getOpName can treat every
		// non-zero code as CUBE.
		if (op != ROLLUP && op != CUBE)
			throw new RuntimeException("Invalid rollup expression.");
		_op = op;
		_expressions.add(list.iterator());
	}

	public ExpressionList add(Expression expr) {
		_expressions.add(expr);
		return this;
	}

	public ExpressionList set(int position, Expression expr) {
		_expressions.set(position, expr);
		return this;
	}

	public String getOpName() {
		return (_op == 0) ? "ROLLUP" : "CUBE";
	}

	public Object[] templateStandard() {
		if (_expressions.isEmpty())
			return new Object[0];
		return new Object[] { getOpName(), "(", _expressions, ")" };
	}
}
