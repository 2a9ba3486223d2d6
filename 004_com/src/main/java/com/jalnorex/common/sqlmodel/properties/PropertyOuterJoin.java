/*
 * Read and write flag marking an element as outer-joined.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface PropertyOuterJoin {

    boolean isOuter();

    void setOuter(boolean outer);
}
