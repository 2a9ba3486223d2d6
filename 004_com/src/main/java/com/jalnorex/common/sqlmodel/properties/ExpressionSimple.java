/*
 * Marker interface with no members, shared by constants and fields.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface ExpressionSimple {

}
