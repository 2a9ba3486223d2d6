/*
 * Marker for templated elements meant for a partition clause.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface PartitionExpression extends TemplateStandard {

}
