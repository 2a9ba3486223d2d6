/*
 * Marker for templated elements meant for an ordering clause.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface OrderingExpression extends TemplateStandard {

}
