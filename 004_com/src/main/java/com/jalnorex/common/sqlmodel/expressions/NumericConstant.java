/*
 * Holds a numeric literal as a double and renders it as a Double. The float constructor widens
 * exactly, so 0.1f becomes 0.10000000149011612.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.ExpressionConstant;
import com.jalnorex.common.sqlmodel.properties.ExpressionNumeric;

public class NumericConstant implements ExpressionNumeric, ExpressionConstant {

    double _value;

    public NumericConstant(double value) {
        _value = value;
    }

    public NumericConstant(float value) {
        _value = value;
    }

    public Object[] templateStandard() {
        return new Object[]{new Double(_value)};
    }
}
