/*
 * Marker for elements rendered inside a grouping clause, like ROLLUP.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface GroupingExpression extends TemplateStandard {


}
