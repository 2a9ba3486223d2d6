/*
 * Defines an entity node in the tree: the entity it stands for, ordering by entity, and
 * find-or-add operations for child entities, tables, expressions and fields. Each find-or-add
 * returns an existing child that compares equal, or adds and returns the argument.
 */
package com.jalnorex.common.hierarchy;

import com.jalnorex.common.expressions.WmEntity;

public interface HierarchyEntity extends HierarchyNode {

  public WmEntity getEntity();
  public String toString();

  public int compareTo(com.jalnorex.common.hierarchy.HierarchyEntity o);
  public int compareTo(WmEntity entity);

  public com.jalnorex.common.hierarchy.HierarchyEntity findOrAddEntity(com.jalnorex.common.hierarchy.HierarchyEntity entity);
  public HierarchyTable findOrAddTable(HierarchyTable table);
  public HierarchyExpression findOrAddExpr(HierarchyExpression expr);
  public HierarchyEntityField findOrAddField(HierarchyEntityField field);

  public void visitChildren(HierarchyVisitor v);
}
