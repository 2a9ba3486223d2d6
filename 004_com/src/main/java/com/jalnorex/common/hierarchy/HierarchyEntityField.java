/*
 * Stores a field recorded directly on an entity, together with its aggregation label.
 */
package com.jalnorex.common.hierarchy;

import com.jalnorex.common.expressions.WmField;

public class HierarchyEntityField extends HierarchyNodeImpl {
  WmField _field;
  String _aggr;

  public HierarchyEntityField(WmField field, String aggr) {
    _field = field;
    _aggr = aggr;
  }

  public int compareTo(HierarchyEntityField t) {
    // Only a zero result is used when looking for duplicates: aggregation and field name must both
    // match.
    int i = _aggr.compareTo(t._aggr);
    return i == 0
        ? t._field.fieldName().compareTo(_field.fieldName())
        : i;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer(128);
    buffer.append("EntityField: ");
    buffer.append(_aggr);
    buffer.append(": ");
    buffer.append(_field.entityName());
    buffer.append(".");
    buffer.append(_field.fieldName());

    return buffer.toString();
  }

  public void visitChildren(HierarchyVisitor v) {
    return;
  }
}
