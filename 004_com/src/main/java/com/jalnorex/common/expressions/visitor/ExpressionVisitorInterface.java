/*
 * Lets an object take a visitor and an optional child list.
 */
package com.jalnorex.common.expressions.visitor;

import java.util.List;

public interface ExpressionVisitorInterface {
	public void visitContext(WmExpressionVisitor vc, List children) throws Exception;
}
