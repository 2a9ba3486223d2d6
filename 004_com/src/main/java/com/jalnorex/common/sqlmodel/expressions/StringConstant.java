/*
 * Renders a string literal wrapped in single quotes.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionConstant;

public class StringConstant implements Expression, ExpressionConstant {

    String _value;

    public StringConstant(String value) {
        _value = value;
    }

    public Object[] templateStandard() {
        // Doubles embedded quotes, so O'Brien becomes 'O''Brien'. A null value stays null between
        // the quotes.
        return new Object[]{"'", (_value != null) ? _value.replace("'", "''") : _value, "'"};
    }
}
