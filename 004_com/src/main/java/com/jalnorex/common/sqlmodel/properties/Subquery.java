/*
 * Marker for templated elements that represent a nested query.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface Subquery extends TemplateStandard {

}
