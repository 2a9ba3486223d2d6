/*
 * Implements an entity node that holds four lists of children: entities, tables, expressions and
 * fields. Each find-or-add scans its list linearly with compareTo and appends the argument only if
 * nothing matches, setting its parent to this entity. visitChildren passes fields, then tables,
 * then child entities, then expressions to the visitor.
 */
package com.jalnorex.common.hierarchy;

import com.jalnorex.common.expressions.WmEntity;

import java.util.Vector;

public class HierarchyEntityImpl extends HierarchyNodeImpl implements HierarchyEntity {
  WmEntity _entity;

  Vector<HierarchyEntity> _children = new Vector<HierarchyEntity>();
  Vector<HierarchyTable> _tables    = new Vector<HierarchyTable>();
  Vector<HierarchyExpression> _expr         = new Vector<HierarchyExpression>();
  Vector<HierarchyEntityField> _fields      = new Vector<HierarchyEntityField>();

  public HierarchyEntityImpl(WmEntity entity) {
    _entity = entity;
  }

  // HierarchyNode Interface
  public WmEntity getEntity() {
    return _entity;
  }

  public String toString() {
    return "Entity: " + _entity.entityName();
  }

  public int compareTo(HierarchyEntity o) {
    return compareTo(o.getEntity());
  }

  public int compareTo(WmEntity entity) {
    // Orders by id difference; for example, ids 7 and 3 give 4, and equal ids give 0, which is
    // what the find-or-add scans look for.
    return _entity.entityId() - entity.entityId();
  }

  // Entity Interface
  private void add(HierarchyEntity e) {
    e.setParent(this);
    _children.add(e);
  }

  private void add(HierarchyTable t) {
    t.setParent(this);
    _tables.add(t);
  }

  private void add(HierarchyEntityField t) {
    t.setParent(this);
    _fields.add(t);
  }

  private void add(HierarchyExpression t) {
    // Same effect as setParent, through the protected field.
    t._parent = this;
    _expr.add(t);
  }

  public HierarchyEntity findOrAddEntity(HierarchyEntity entity) {
    for (int i = 0; i < _children.size(); i++) {
      HierarchyEntity ent = _children.elementAt(i);
      if (ent.compareTo(entity) == 0) {
        return ent;
      }
    }

    add(entity);
    // The argument itself is stored and returned, so later lookups for an equal entity get this
    // object back.
    return entity;
  }

  public HierarchyTable findOrAddTable(HierarchyTable table) {
    for (int i = 0; i < _tables.size(); i++) {
      HierarchyTable tab = _tables.elementAt(i);
      if (tab.compareTo(table) == 0) {
        return tab;
      }
    }

    add(table);
    return table;
  }

  public HierarchyExpression findOrAddExpr(HierarchyExpression expr) {
    for (int i = 0; i < _expr.size(); i++) {
      HierarchyExpression h = _expr.elementAt(i);
      if (h.compareTo(expr) == 0) {
        return h;
      }
    }

    add(expr);
    return expr;
  }

  public HierarchyEntityField findOrAddField(HierarchyEntityField field) {
    for (int i = 0; i < _fields.size(); i++) {
      HierarchyEntityField f = _fields.elementAt(i);
      if (f.compareTo(field) == 0) {
        return f;
      }
    }

    add(field);
    return field;
  }

  /**
   * The fixed order here fixes the printed layout: fields before tables before sub-entities before
   * expressions.
   */
  public void visitChildren(HierarchyVisitor v) {
    for (int i = 0; i < _fields.size(); i++) {
      HierarchyEntityField f = _fields.elementAt(i);
      v.visit(f);
    }

    for (int i = 0; i < _tables.size(); i++) {
      HierarchyTable tab = _tables.elementAt(i);
      v.visit(tab);
    }

    for (int i = 0; i < _children.size(); i++) {
      HierarchyEntity ent = _children.elementAt(i);
      v.visit(ent);
    }

    for (int i = 0; i < _expr.size(); i++) {
      HierarchyExpression t = _expr.elementAt(i);
      v.visit(t);
    }

  }
}
