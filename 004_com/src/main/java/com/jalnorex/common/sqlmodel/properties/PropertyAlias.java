/*
 * Alias access; hasAlias reports whether getAlias has a value set.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface PropertyAlias {

    boolean hasAlias();

    String getAlias();

    void setAlias(String alias);
}
