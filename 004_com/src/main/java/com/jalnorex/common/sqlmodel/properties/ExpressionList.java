/*
 * Indexed or appended list of expressions; both methods return the list.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface ExpressionList {

    ExpressionList set(int index, Expression expr);

    ExpressionList add(Expression expr);
}
