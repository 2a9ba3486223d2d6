/*
 * OR chain that can be extended, one operand per call.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;

public class OrExpr extends LogicalExpr {

    public OrExpr(ExpressionBoolean left, ExpressionBoolean right) {
        super(left, right, true);
    }

    /**
     * Returns this, so calls can be chained, as in a.or(b).or(c).
     */
    public OrExpr or(ExpressionBoolean next) {
        _expressions.add(next);
        return this;
    }
}
