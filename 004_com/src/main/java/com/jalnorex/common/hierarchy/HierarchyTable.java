/*
 * Stores a table under an entity and the table fields read from it; tables match by name, and
 * fields are added only when no equal one exists.
 */
package com.jalnorex.common.hierarchy;

import com.jalnorex.common.expressions.WmTable;

import java.util.Vector;

public class HierarchyTable extends HierarchyNodeImpl {
  WmTable _table;
  Vector _fields = new Vector<HierarchyTableField>();

  public HierarchyTable(WmTable table) {
    _table = table;
  }

  public int compareTo(HierarchyTable t) {
    return _table.tableName().compareTo(t._table.tableName());
  }

  public String toString() {
    return "Table: " + _table.tableName(); 
  }

  private void add(HierarchyTableField t) {
    t._parent = this;
    _fields.add(t);
  }

  public HierarchyTableField findOrAddField(HierarchyTableField f) {
    HierarchyTableField fld = null;
    for (int i = 0; i < _fields.size(); i++) {
      fld = (HierarchyTableField)_fields.elementAt(i);
      // Any zero compareTo result counts as a duplicate; see HierarchyTableField for what must
      // match.
      if (fld.compareTo(f) == 0) {
        return fld;
      }
    }

    add(f);
    return f;
  }

  public void visitChildren(HierarchyVisitor v) {
    for (int i = 0; i < _fields.size(); i++) {
      HierarchyTableField ent = (HierarchyTableField)_fields.elementAt(i);
      v.visit(ent);
    }
  }
}
