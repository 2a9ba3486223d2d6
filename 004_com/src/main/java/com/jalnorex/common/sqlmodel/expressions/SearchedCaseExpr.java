/*
 * Builds a searched CASE where each WHEN holds its own boolean condition.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;

public class SearchedCaseExpr implements Expression {

    ArrayList _list = new ArrayList();
    Expression _else;

    public SearchedCaseExpr(Expression elseExpression) {
        _else = elseExpression;
    }

    /**
     * Conditions are rendered in the order they were added. Returns this, so calls can be chained.
     */
    public SearchedCaseExpr add(ExpressionBoolean expression, Expression value) {
        _list.add(new Pair(expression, value));
        return this;
    }

    /**
     * One pair and an ELSE gives "CASE", " WHEN ", cond, " THEN ", val, " ELSE ", else, " END".
     * With no pairs and a null else, only "CASE" and " END" remain.
     */
    public Object[] templateStandard() {
        ArrayList list = new ArrayList();
        list.add("CASE");
        for (Iterator iter = _list.iterator(); iter.hasNext();) {
            Pair p = (Pair) iter.next();
            list.add(" WHEN ");
            list.add(p.first());
            list.add(" THEN ");
            list.add(p.second());
        }
        if (_else != null) {
            list.add(" ELSE ");
            list.add(_else);
        }
        list.add(" END");
        return list.toArray();
    }
}
