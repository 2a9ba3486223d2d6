/*
 * Wraps a SelectQuery so it can stand where an expression or subquery is expected.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.SelectQuery;
import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.Subquery;

public class SubqueryExpr implements Expression, Subquery {

    SelectQuery _query;

    public SubqueryExpr(SelectQuery query) {
        _query = query;
    }

    /**
     * Returns the query object itself rather than its text.
     */
    public Object[] templateStandard() {
        return new Object[]{_query};
    }
}
