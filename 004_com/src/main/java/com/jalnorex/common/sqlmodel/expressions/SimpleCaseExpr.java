/*
 * Builds a simple CASE that compares one expression against each WHEN value.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;

public class SimpleCaseExpr implements Expression {

    Expression _compare;
    Expression _else;
    ArrayList _list = new ArrayList();

    public SimpleCaseExpr(Expression compare, Expression elseExpr) {
        _compare = compare;
        _else = elseExpr;
    }

    /**
     * Pairs are emitted in insertion order, and the first matching test decides the value. Returns
     * this, so calls can be chained.
     */
    public SimpleCaseExpr add(Expression test, Expression value) {
        _list.add(new Pair(test, value));
        return this;
    }

    /**
     * The trailing space in "CASE " separates the keyword from _compare. A null else drops the
     * whole ELSE clause.
     */
    public Object[] templateStandard() {
        ArrayList list = new ArrayList();
        list.add("CASE ");
        list.add(_compare);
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
