/*
 * Applies a unary plus or minus sign to a numeric expression.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.ExpressionNumeric;

public class UnaryExpr implements ExpressionNumeric {

    public static final int PLUS = 0;
    public static final int MINUS = 1;

    ExpressionNumeric _internal;
    int _op;

    /**
     * Accepts only PLUS or MINUS and throws a RuntimeException for any other code.
     */
    public UnaryExpr(ExpressionNumeric internal, int op) {
        _internal = internal;
        switch (op) {
            case PLUS: // Fall Through
            case MINUS:
                _op = op;
                return;
        }

        throw new RuntimeException("Invalid Unary Expression");
    }

    public String getOpName() {
        return (_op == MINUS) ? "-" : "+";
    }

    /**
     * Emits the sign, then a space, then the operand, for example "- x".
     */
    public Object[] templateStandard() {
        return new Object[]{getOpName(), " ", _internal};
    }
}
