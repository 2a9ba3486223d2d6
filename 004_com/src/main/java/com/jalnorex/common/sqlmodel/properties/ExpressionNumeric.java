/*
 * Marker for expressions usable where a numeric value is required.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface ExpressionNumeric extends Expression {

}
