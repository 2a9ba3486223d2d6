/*
 * Joins boolean operands with AND or OR. The public constructor seeds the shared
 * ExpressionContainer with left and right, and subclasses such as OrExpr append more.
 * templateStandard picks the separator from _op and passes makeTemplate the class of the other
 * operator. For example, an OR node passes AndExpr. That class is loaded by name on first use and
 * cached in a static field.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.util.ExpressionContainer;

abstract public class LogicalExpr implements ExpressionBoolean {

    public static final int AND = 0;
    public static final int OR = 1;

    int _op;
    ExpressionContainer _expressions = new ExpressionContainer();

    /**
     * Starts with no operands, so a subclass using it must add them itself.
     */
    protected LogicalExpr(boolean or) {
        _op = or ? OR : AND;
    }

    public LogicalExpr(ExpressionBoolean left, ExpressionBoolean right, boolean isOr) {
        this(isOr);
        _expressions.add(left);
        _expressions.add(right);
    }

    public String getOpName() {
        return (_op == OR) ? " OR " : " AND ";
    }


    @SuppressWarnings("unchecked")
    static Class andExprClass;
    @SuppressWarnings("unchecked")
    static Class orExprClass;

    public Object[] templateStandard() {
        if (_op == OR) {
            return _expressions.makeTemplate("\n   OR ",
                    (andExprClass != null) ? andExprClass : (andExprClass = classForName("com.jalnorex.common.sqlmodel.expressions.AndExpr")),
                    true);
        }

        return _expressions.makeTemplate("\n   AND ",
                (orExprClass != null) ? orExprClass : (orExprClass = classForName("com.jalnorex.common.sqlmodel.expressions.OrExpr")),
                true);
    }

    /**
     * Turns a missing class into NoClassDefFoundError with the original exception as cause, so
     * callers need not handle a checked exception.
     */
    @SuppressWarnings("unchecked")
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
}
