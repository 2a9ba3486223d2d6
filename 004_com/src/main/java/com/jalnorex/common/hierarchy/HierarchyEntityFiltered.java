/*
 * Wraps another entity and adds a filter expression. Everything except findOrAddExpr and toString
 * delegates to the wrapped entity, so child entities, tables and fields are stored in it and
 * parent links are shared with it. Expressions added through the wrapper are stored in the wrapped
 * entity and get the filter attached, whether they are new or already present.
 */
package com.jalnorex.common.hierarchy;

import com.jalnorex.common.expressions.WmEntity;

public class HierarchyEntityFiltered implements HierarchyEntity {
  HierarchyEntity _internal;
  HierarchyExpression _filter;

  public HierarchyEntityFiltered(HierarchyEntity entity, HierarchyExpression filter) {
    _internal = entity;
    _filter = filter;
  }

  // HierarchyNode Interface
  public HierarchyNode getParent() {
    return _internal.getParent();
  }

  public void setParent(HierarchyNode node) {
    _internal.setParent(node);
  }

  public WmEntity getEntity() {
    return _internal.getEntity();
  }

  public String toString() {
    return _internal.toString() + " [ " + _filter.toString() + "]";
  }

  public int compareTo(HierarchyEntity o) {
    return _internal.compareTo(o);
  }

  public int compareTo(WmEntity entity) {
    return _internal.compareTo(entity);
  }

  public HierarchyEntity findOrAddEntity(HierarchyEntity entity) {
    // Returns the wrapped entity's child unwrapped, so nested contexts are not filtered by this
    // wrapper.
    return _internal.findOrAddEntity(entity);
  }

  public HierarchyTable findOrAddTable(HierarchyTable table) {
    return _internal.findOrAddTable(table);
  }

  public HierarchyExpression findOrAddExpr(HierarchyExpression expr) {
    // Attaches the filter to the stored expression, whether newly added or already present.
    HierarchyExpression stored = _internal.findOrAddExpr(expr);
    stored.addFilter(_filter);
    return stored;
  }

  public HierarchyEntityField findOrAddField(HierarchyEntityField field) {
    return _internal.findOrAddField(field);
  }

  public void visitChildren(HierarchyVisitor v) {
    _internal.visitChildren(v);
  }
}
