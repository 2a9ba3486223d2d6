/*
 * Gives tree nodes a parent link.
 */
package com.jalnorex.common.hierarchy;

interface HierarchyNode {

  public HierarchyNode getParent();
  public void setParent(HierarchyNode node);

}
