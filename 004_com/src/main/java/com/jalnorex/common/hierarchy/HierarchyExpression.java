/*
 * Stores an expression node under an entity with its aggregation label, the expression text taken
 * at construction, and any filters attached to it. Two expressions count as the same when
 * aggregation and text both match. For example, the same text under "SUM" and under "NONE" stays
 * as two entries.
 */
package com.jalnorex.common.hierarchy;

import com.jalnorex.common.expressions.WmExpNode;

import java.util.Vector;

public class HierarchyExpression extends HierarchyNodeImpl {
  String _exptext;
  String _aggr;
  WmExpNode _expression;
  Vector _dependencies = new Vector();
  HierarchyExpressionSet _filters = new HierarchyExpressionSet();

  public HierarchyExpression(WmExpNode expr, String aggr) {
    _expression = expr;
    _aggr = aggr;
    // The text is captured once, so comparisons and printing reflect the node as it was when it
    // was recorded.
    _exptext = expr.expressionString();
  }

  public void addFilter(HierarchyExpression expr) {
    _filters.add(expr);
  }

  public int compareTo(HierarchyExpression t) {
    int i = _aggr.compareTo(t._aggr);
    return i == 0 ? _exptext.compareTo(t._exptext) : i;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer(128);
    buffer.append("EntityExpression: ");
    buffer.append(_aggr);
    buffer.append(": ");
    buffer.append(_exptext);

    // Filters appear in brackets only when at least one has been attached.
    if (!_filters.isEmpty()) {
      buffer.append("[ ");
      buffer.append(_filters.toString());
      buffer.append(" ]");
    }

    return buffer.toString();
  }

  public void visitChildren(HierarchyVisitor v) {
    return;
  }
}
