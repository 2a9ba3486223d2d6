/*
 * Exposes an integer identifier through a single getter, getId.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface PropertyId {

    public int getId();
}
