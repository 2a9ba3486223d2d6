/*
 * A table field whose SQL is an expression string given at construction. sqlExpression returns
 * that string instead of the base class's empty default.
 */
package com.jalnorex.common.expressions;

public class WmTableExpressionField extends WmTableField {
	String _sqlExpression;
	
	public WmTableExpressionField(String name, WmEntity entity, AggregationType aggregationType,
			WmTable table, String sqlExpression) {
		super(name, entity, aggregationType, table);
		_sqlExpression = sqlExpression;
	}

	public String sqlExpression() {
		return _sqlExpression;
	}
}
