/*
 * Aliased, outer-joinable source that looks up field expressions by name.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface FromView extends PropertyAlias, PropertyOuterJoin {

    ExpressionField getFieldExpression(String name);
}
