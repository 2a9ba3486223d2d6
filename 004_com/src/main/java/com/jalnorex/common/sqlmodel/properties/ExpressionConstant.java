/*
 * Marker for literal expressions; also counts as a simple expression.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface ExpressionConstant extends Expression, ExpressionSimple {

}
