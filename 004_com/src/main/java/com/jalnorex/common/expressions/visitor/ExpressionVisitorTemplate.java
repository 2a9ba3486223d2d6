/*
 * Lets an object expose its parts as an array for visiting.
 */
package com.jalnorex.common.expressions.visitor;

public interface ExpressionVisitorTemplate {
	public Object[] visitTemplate();
}
