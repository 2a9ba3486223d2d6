/*
 * Query shape: its field count and fields looked up by name.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface Query {

    int fieldCount();

    PropertyAlias getField(String name);
}
