/*
 * Read and write access to a name through getName and setName.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface PropertyName {

    String getName();

    void setName(String name);
}
