/*
 * A writer node holding an expression, a name and a conditional form. The conditional form equals
 * the expression unless the three-argument constructor supplies one, and the name defaults to
 * empty.
 */
package com.jalnorex.common.expressions;

public class WmExpTreeNode implements WmExpWriterNode {
	private String _expression;
	private String _name = "";
	private String _condition = "";

	public WmExpTreeNode(String expression){
		_expression = expression;
		_condition = expression;
	}

	public WmExpTreeNode(String expression, String name){
		_expression = expression;
		_name = name;
		_condition = expression;
	}

	public WmExpTreeNode(String expression, String name, String condition){
		_expression = expression;
		_name = name;
		_condition = condition;
	}

	public String asConditional() {
		return _condition;
	}

	public String asString() {
		return _expression;
	}

	public String name() {
		return _name;
	}

	public String getExpression() {
		return _expression;
	}
}
