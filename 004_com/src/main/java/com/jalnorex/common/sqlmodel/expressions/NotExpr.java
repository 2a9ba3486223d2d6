/*
 * Negates one boolean expression by placing " NOT " before its template. The inner expression
 * stays a separate element.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;

public class NotExpr implements ExpressionBoolean {

    ExpressionBoolean _internal;

    public NotExpr(ExpressionBoolean internal) {
        _internal = internal;
    }

    public Object[] templateStandard() {
        return new Object[]{" NOT ", _internal};
    }
}
