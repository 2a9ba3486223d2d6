/*
 * Marker for function expressions that aggregate; it adds no members.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface ExpressionAggregation extends ExpressionFunction {

}
