/*
 * Named SQL function call whose arguments live in an ExpressionContainer. The constructors record
 * the name and argument bounds, then fill the container either from another container or from one
 * to three arguments passed through add. templateStandard renders name(args), or name() when there
 * are no arguments.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionFunction;
import com.jalnorex.common.sqlmodel.properties.ExpressionList;
import com.jalnorex.common.sqlmodel.util.ExpressionContainer;

/**
 * A named SQL function call with a bounded number of arguments.
 * If the maximum is below the minimum, the number of arguments is unbounded.
 */
public class FunctionExpr implements ExpressionFunction, ExpressionList {
	String _name;
	int _min;
	int _max;

	ExpressionContainer _expressions = new ExpressionContainer();

	public FunctionExpr(String name, int min, int max) {
		_min = min;
		_max = max;
		_name = name;

		// A maximum below the minimum means unbounded: for example, min 1 and max 0 become max
		// Integer.MAX_VALUE.
		if (_max < _min)
			_max = Integer.MAX_VALUE;
	}

	public FunctionExpr(String name, int min, int max, ExpressionContainer list) {
		this(name, min, max);
		// Items are copied straight from the given container's iterator, without passing through
		// add.
		_expressions.add(list.iterator());
	}

	public FunctionExpr(String name, int min, int max, Expression arg1) {
		this(name, min, max);
		add(arg1);
	}

	public FunctionExpr(String name, int min, int max, Expression arg1, Expression arg2) {
		this(name, min, max);

		add(arg1);
		add(arg2);
	}

	public FunctionExpr(String name, int min, int max, Expression arg1, Expression arg2, Expression arg3) {
		this(name, min, max);
		add(arg1);
		add(arg2);
		add(arg3);
	}

	public String getFunctionName() {
		return _name;
	}

	public int getMaximumSize() {
		return _max;
	}

	public int getMinimumSize() {
		return _min;
	}

	public ExpressionList add(Expression expr) {
		if (_expressions.size() > _max)
			throw new IllegalArgumentException();

		_expressions.add(expr);
		return this;
	}

	public ExpressionList set(int position, Expression expr) {
		// Positions outside min..max are ignored without error and leave the container unchanged.
		if (position >= _min && position <= _max)
			_expressions.set(position, expr);
		return this;
	}

	public Object[] templateStandard() {
		if (_expressions.isEmpty())
			return new Object[] { _name, "(", ")" };
		return new Object[] { _name, "(", _expressions, ")" };
	}
}
