/*
 * Function expression exposing its name and its minimum and maximum sizes.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface ExpressionFunction extends Expression {

    public int getMinimumSize();

    public int getMaximumSize();

    public String getFunctionName();
}
