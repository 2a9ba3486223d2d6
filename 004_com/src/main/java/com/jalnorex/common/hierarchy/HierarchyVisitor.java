/*
 * Prints a tree to standard error, one node per line, indented by the current depth. Entities add
 * two spaces for their children and all other nodes add one. For example, an entity at depth 0
 * prints its table at 2 and that table's fields at 3.
 */
package com.jalnorex.common.hierarchy;

public class HierarchyVisitor {
  /**
   * Each visit restores the depth it raised, so sibling nodes line up.
   */
  int depth;

  void printspaces() {
    for (int i = 0; i < depth; i++) {
      System.err.print(" ");
    }
  }

  public void visit(com.jalnorex.common.hierarchy.HierarchyEntity h) {
    printspaces();
    System.err.println(h.toString());
    depth += 2;
    h.visitChildren(this);
    depth -= 2;
  }

  public void visit(HierarchyEntityField h) {
    printspaces();
    System.err.println(h.toString());
    depth ++;
    h.visitChildren(this);
    depth --;
  }

  public void visit(HierarchyExpression h) {
    printspaces();
    System.err.println(h.toString());
    depth ++;
    h.visitChildren(this);
    depth --;
  }

  public void visit(HierarchyTable h) {
    printspaces();
    System.err.println(h.toString());
    depth ++;
    h.visitChildren(this);
    depth --;
  }

  public void visit(HierarchyTableField h) {
    printspaces();
    System.err.println(h.toString());
    depth ++;
    h.visitChildren(this);
    depth --;
  }

}
