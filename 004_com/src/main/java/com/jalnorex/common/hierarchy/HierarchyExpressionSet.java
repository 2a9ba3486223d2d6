/*
 * Collects filter expressions in a hash set and prints or visits them in the set's iteration
 * order, which is unspecified.
 */
package com.jalnorex.common.hierarchy;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class HierarchyExpressionSet {
  Set _expressions = new HashSet();

  public void add(HierarchyExpression expr) {
    // HierarchyExpression as shown defines no equals or hashCode, so only adding the same object
    // twice is collapsed.
    _expressions.add(expr);
  }

  public boolean isEmpty() {
    return _expressions.isEmpty();
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    boolean first = true;
    for (Iterator it=_expressions.iterator(); it.hasNext();) {
      HierarchyExpression e = (HierarchyExpression)it.next();

      // A comma goes before every entry but the first.
      if (!first) {
        sb.append(",");
      }

      sb.append(e.toString());
      first = false;
    }

    return sb.toString();
  }

  public void visitChildren(HierarchyVisitor v) {
    for (Iterator it=_expressions.iterator(); it.hasNext();) {
      HierarchyExpression e = (HierarchyExpression)it.next();
      v.visit(e);
    }
  }
}
