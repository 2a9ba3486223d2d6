/*
 * Marker interface with no members; it declares no behaviour itself.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface NotSelectable {

}
