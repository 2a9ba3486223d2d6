/*
 * Builds a ROLLUP(...) or CUBE(...) grouping element over a list of expressions.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.GroupingExpression;
import com.jalnorex.common.sqlmodel.util.ExpressionContainer;

public class RollupFunctionExpr implements GroupingExpression {

    public static int ROLLUP = 0;
    public static int CUBE = 1;

    int _op;
    ExpressionContainer _expressions = new ExpressionContainer();

    /**
     * Rejects any op other than ROLLUP or CUBE with a RuntimeException. For example, op 2 fails at
     * construction instead of when rendering.
     */
    public RollupFunctionExpr(int op, ExpressionContainer expressions) {
        if ((op != ROLLUP) && (op != CUBE))
            throw new RuntimeException("Invalid rollup expression.");
        _op = op;
        _expressions.add(expressions.iterator());
    }

    public String getOpName() {
        return (_op == 0) ? "ROLLUP" : "CUBE";
    }

    /**
     * Returns null rather than an empty "ROLLUP()" when no expressions were supplied.
     */
    public Object[] templateStandard() {
        if (_expressions.isEmpty()) return null;
        return new Object[]{getOpName(), "(", _expressions, ")"};
    }
}
