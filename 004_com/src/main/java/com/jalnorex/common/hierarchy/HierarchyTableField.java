/*
 * Stores a column read from a table, with its field alias and aggregation label.
 */
package com.jalnorex.common.hierarchy;

import com.jalnorex.common.expressions.WmTableField;

public class HierarchyTableField extends HierarchyNodeImpl {
  WmTableField _field;
  String _aggr;

  public HierarchyTableField(WmTableField field, String aggr) {
    _field = field;
    _aggr = aggr;
  }

  public int compareTo(HierarchyTableField t) {
    int i = t._field.tableName().compareTo(_field.tableName());
    i = i == 0 ? t._field.tableColumn().compareTo(_field.tableColumn()) : i;
    // Table name, column and aggregation must all match for a zero result; the alias from
    // fieldName is ignored, so two aliases of one column merge.
    return i == 0 ? t._aggr.compareTo(_aggr) : i;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer(128);
    buffer.append("TableField: ");
    buffer.append(_aggr);
    buffer.append(": ");
    buffer.append(_field.tableName());
    buffer.append(".");
    buffer.append(_field.tableColumn());
    buffer.append(" as ");
    buffer.append(_field.fieldName());

    return buffer.toString();
  }

  public void visitChildren(HierarchyVisitor v) {
    return;
  }
}
