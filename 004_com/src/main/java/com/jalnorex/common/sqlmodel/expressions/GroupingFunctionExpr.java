package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionAggregation;
import com.jalnorex.common.sqlmodel.util.ExpressionContainer;

/**
 * A function expression that is also an aggregation.
 * <p>
 * A grouping function is a subset of aggregation functions.
 */
public class GroupingFunctionExpr extends FunctionExpr implements ExpressionAggregation {
	/**
	 * Adds only the aggregation marker type; argument limits and rendering come from FunctionExpr.
	 */
	public GroupingFunctionExpr(String name, int min, int max) {
		super(name, min, max);
	}

	public GroupingFunctionExpr(String name, int min, int max, ExpressionContainer list) {
		super(name, min, max, list);
	}

	public GroupingFunctionExpr(String name, int min, int max, Expression arg1) {
		super(name, min, max, arg1);
	}
}
