/*
 * Numeric-typed function call that forwards the function name, the min and max values and the
 * arguments unchanged to FunctionExpr. Implementing ExpressionNumeric lets the call appear where a
 * numeric expression is required.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionNumeric;
import com.jalnorex.common.sqlmodel.util.ExpressionContainer;

public class NumericFunctionExpr extends FunctionExpr implements	ExpressionNumeric {
	public NumericFunctionExpr(String name, int min, int max) {
		super(name, min, max);
	}
	/**
	 * Takes a prepared container instead of one to three separate arguments.
	 */
	public NumericFunctionExpr(String name, int min, int max,ExpressionContainer list){
		super(name,min,max,list);
	}
	public NumericFunctionExpr(String name, int min, int max,Expression arg1) {
		super(name, min, max, arg1);
	}
	public NumericFunctionExpr(String name, int min, int max,Expression arg1, Expression arg2) {
		super(name, min, max, arg1, arg2);
	}
	public NumericFunctionExpr(String name, int min, int max,Expression arg1, Expression arg2, Expression arg3) {
		super(name, min, max, arg1, arg2, arg3);
	}
}
