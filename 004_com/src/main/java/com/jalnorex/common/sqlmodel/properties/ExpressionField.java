/*
 * Field reference with a name, simple-expression status and outer-join support.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface ExpressionField extends Expression, PropertyName, ExpressionSimple, PropertyOuterJoin, TemplateOuterJoin {

}
