/*
 * Holds the parent link in a protected field, which the add methods of the same package also set
 * directly.
 */
package com.jalnorex.common.hierarchy;

public class HierarchyNodeImpl implements HierarchyNode {

  protected HierarchyNode _parent;

  public HierarchyNode getParent() {
    return _parent;
  }

  public void setParent(HierarchyNode node) {
    _parent = node;
  }
}
