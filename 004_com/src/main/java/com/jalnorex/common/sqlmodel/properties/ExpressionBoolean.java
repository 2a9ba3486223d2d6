/*
 * Marker for expressions that can be used as boolean conditions.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface ExpressionBoolean extends Expression {

}
