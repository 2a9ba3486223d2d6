/*
 * Builds a tree of entities, tables, fields and expressions from expressions defined at one focal
 * entity. addExpression checks that the expression belongs to the focal entity, then walks it with
 * a fresh HierarchyBuilderVisitor whose entity stack starts with that entity. During the walk,
 * context pushes add or reuse child entities, and leaf fields and the first expression node after
 * each push are recorded under the entity on top of the stack, tagged with the current
 * aggregation. The tree in _focalEntity outlives each walk, so repeated calls merge into it, and
 * visitChildren hands its root to a HierarchyVisitor.
 */
package com.jalnorex.common.hierarchy;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpression;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.WmTableField;
import com.jalnorex.common.expressions.WmValue;
import com.jalnorex.common.expressions.WmVirtualField;
import com.jalnorex.common.expressions.visitor.ExpressionVisitorInterface;
import com.jalnorex.common.expressions.visitor.ExpressionVisitorTemplate;
import com.jalnorex.common.expressions.visitor.WmExpressionVisitor;

import java.util.Arrays;
import java.util.List;
import java.util.Stack;

public class HierarchyBuilder {
  /**
   * Root of the tree at construction; visitChildren follows parent links upward from it, so an
   * entity that gains a parent here would no longer be printed from the top.
   */
  HierarchyEntity _focalEntity;

  /**
   * Expression visitor that builds an entity/field hierarchy, tracking the entity context
   * and the aggregation state on stacks.
   */
  protected class HierarchyBuilderVisitor implements WmExpressionVisitor {
    /**
     * Each visit writes nodes into the owning builder's tree through its add methods.
     */
    HierarchyBuilder _builder;
    Stack _entitystack  = new Stack<HierarchyEntity>();
    Stack _aggrstack = new Stack<String>();
    Stack _filterstack = new Stack<HierarchyExpressionSet>();
    /**
     * Set by every push and cleared by process(WmExpNode) and filter, so only the first expression
     * node reached after a context push is recorded.
     */
    boolean _expr;

    protected HierarchyBuilderVisitor(HierarchyBuilder builder) {
      _builder = builder;
      _expr = false;
      // The base "NONE" entry keeps aggregation() from peeking an empty stack while
      // pushAggregation and popAggregation calls stay paired.
      pushAggregation(null);
    }

    // Stack manipulation wrappers which consist of:
    // - Entity stack - entity context stack
    // - Aggregation stack - tracking aggregation state

    private void push(HierarchyEntity e) {
      _entitystack.push(e);
      _expr = true;
    }

    public void pushContext(WmEntity entity) {
      // Needs a non-empty entity stack; addExpression pushes the focal entity before visiting for
      // this reason.
      HierarchyEntity top = (HierarchyEntity)_entitystack.peek();
      // findOrAddEntity matches on entity id, so visiting the same related entity twice reuses one
      // child node.
      push(top.findOrAddEntity(new HierarchyEntityImpl(entity)));
    }

    public void pushContext(WmEntity entity, WmExpNode f) {
      HierarchyEntity top = (HierarchyEntity)_entitystack.peek();
      HierarchyEntity he = top.findOrAddEntity(new HierarchyEntityImpl(entity));
      // The plain child is pushed first so that filter, which peeks the stack and visits the
      // filter's children, records the filter's fields inside the new entity.
      push(he);
      try {
        // The wrapper shares the child's storage, so anything recorded while it is on top lands in
        // the child, and expressions also get the filter attached.
        he = new HierarchyEntityFiltered(he, filter(f));
        _entitystack.pop();
        // If filter throws, the pop and this push are skipped and the unfiltered child stays on
        // top.
        push(he);
      } catch (Exception e) {
        // ignore; a bad filter leaves the unfiltered entity as the context
      }
    }

    public WmEntity popContext() {
      // Callers must pair this with an earlier pushContext; a filtered wrapper still reports its
      // wrapped entity.
      HierarchyEntity top = (HierarchyEntity)_entitystack.pop();
      return top.getEntity();
    }

    public WmEntity context() {
      HierarchyEntity top = (HierarchyEntity)_entitystack.peek();
      return top.getEntity();
    }

    public void pushAggregation(String s) {
      // Null becomes "NONE" so the compareTo methods of the stored nodes never compare against a
      // null aggregation.
      if (s == null) {
        s = "NONE";
      }

      _aggrstack.push(s);
    }

    public String popAggregation() {
      return (String)_aggrstack.pop();
    }

    protected String aggregation() {
      return (String)_aggrstack.peek();
    }

    // WmExpressionVisitor interface

    /**
     * Visitor for a list object.  Dispatches each child to the visit method matching its type.
     * @param children              list of expression children
     */
    public void visit(List children) throws Exception {
      if (children != null) {
        // The instanceof order decides which overload runs when an object matches more than one
        // type; objects matching none of these types are skipped.
        for (int i = 0; i < children.size(); i++) {
          Object o = children.get(i);
          if (o instanceof WmField) {
            this.visit((WmField)o);
          } else if (o instanceof WmValue) {
            this.visit((WmValue)o);
          } else if (o instanceof WmExpIdentifier) {
            this.visit((WmExpIdentifier)o);
          } else if (o instanceof WmIdentifier) {
            this.visit((WmIdentifier)o);
          } else if (o instanceof WmExpFunctionNode) {
            this.visit((WmExpFunctionNode)o);
          } else if (o instanceof WmExpNode) {
            this.visit((WmExpNode)o);
          }
        }
      }
    }


    /**
     * single routine to determine if a given object should be visited for context or
     * should remain as a single leaf node child
     */
    protected boolean recurse(Object o) throws Exception {
      boolean result = false;
      if (o instanceof ExpressionVisitorInterface) {
        result = true;
        // Context-bearing nodes get null children and are left to drive their own pushes and pops
        // through this visitor.
        this.visitContext((ExpressionVisitorInterface)o, null);
      } else if (o instanceof ExpressionVisitorTemplate) {
        result = true;
        this.visitChildren((ExpressionVisitorTemplate)o);
      }

      // False means a plain leaf, which visit(WmField) then records itself.
      return result;
    }

    // nodes are processed as they come
    // fields are processed only at leafs
    // identifiers ultimately map to contexts

    public void visit(WmExpNode n) throws Exception {
      // The node is recorded before its children are walked, so it is stored in the context that
      // was current on arrival.
      if (_expr) {
        process(n);
      }
      recurse(n);
    }
    public void visit(WmField n) throws Exception {
      // A field that expands into further nodes is walked instead of stored; only leaf fields
      // become tree entries.
      if (!recurse(n)) {
        process(n);
      }
    }

    public void visit(WmValue v) throws Exception {
      // nothing here for hierarchy
    }

    public void visit(WmIdentifier n) throws Exception {
      // Identifiers only switch context; they record nothing themselves.
      n.visitContext(this, null);
    }

    // Recursive-continues
    public void visitContext(ExpressionVisitorInterface n, List children) throws Exception {
      n.visitContext(this, children);
    }

    public void visitChildren(ExpressionVisitorTemplate n) throws Exception {
      // visitTemplate returns an array, which is wrapped as a list and dispatched through
      // visit(List).
      this.visit(Arrays.asList(n.visitTemplate()));

    }

    // Dump the visited node into the builder context
    public void process(WmExpNode n) {
      _expr = false;
      String s = n.expressionString();
      System.err.println("Node: " + s);

      HierarchyEntity top = (HierarchyEntity)_entitystack.peek();
      // findOrAddExpr matches on aggregation and expression text, so the same node seen twice is
      // stored once.
      _builder.addExpNode(top, n, aggregation());
    }

    public void process(WmField f) {
      HierarchyEntity top = (HierarchyEntity)_entitystack.peek();
      // A table field is filed under a table node, matched by table name, inside the current
      // entity; a virtual field goes directly into the entity; any other kind is only logged.
      if (f instanceof WmTableField) {
        System.err.println("TableField: " + f.fieldName());
        WmTableField t = (WmTableField)f;
        _builder.addTableField(top, t, aggregation());
      } else if (f instanceof WmVirtualField) {
        System.err.println("VirtualField: " + f.fieldName());
        _builder.addEntityField(top, f, aggregation());
      } else {
        System.err.println("Unknown field: " + f.fieldName());
      }
    }

    public HierarchyExpression filter(WmExpNode n) throws Exception {
      _expr = false;
      String s = n.expressionString();
      System.err.println("Filter: " + s);

      HierarchyEntity top = (HierarchyEntity)_entitystack.peek();
      // Walks the filter's children in the current context so fields it references are recorded
      // before the filter expression is built.
      visitChildren(n);
      return _builder.addExpFilter(top, n, aggregation());
    }
  }


  public HierarchyBuilder(WmEntity entity) {
    _focalEntity = new HierarchyEntityImpl(entity);
  }

  public void visitChildren(HierarchyVisitor v) {
    HierarchyEntity e = _focalEntity;
    while (e.getParent() != null) {
      e = (HierarchyEntity)e.getParent();
    }

    v.visit(e);
  }

  public void addExpression(WmExpression expr) throws Exception {
    // Reference comparison: the expression's entity must be the same object the builder was
    // created with.
    if (expr.entity() != _focalEntity.getEntity()) {
       throw new IllegalArgumentException("Expression must be defined at the focal entity.");
    }
    HierarchyBuilderVisitor visitor = new HierarchyBuilderVisitor(this);
    // Seeds the visitor's entity stack with the focal entity so every context push nests beneath
    // it.
    visitor.push(_focalEntity);
    visitor.visit(expr.expression());
  }

  protected HierarchyEntityField addEntityField(HierarchyEntity top, WmField field, String aggr) {
    return top.findOrAddField(new HierarchyEntityField(field, aggr));
  }

  protected HierarchyExpression addExpNode(HierarchyEntity top, WmExpNode node, String aggr) {
    return top.findOrAddExpr(new HierarchyExpression(node, aggr));
  }

  protected HierarchyExpression addExpFilter(HierarchyEntity top, WmExpNode node, String aggr) {
    // The filter expression is returned without being stored in top's expression list; it is kept
    // only through the filtered wrapper.
    return new HierarchyExpression(node, aggr);
  }

  protected HierarchyTableField addTableField(HierarchyEntity top, WmTableField field, String aggr) {
    HierarchyTable tab = new HierarchyTable(field.getTable());
    // The freshly created table is discarded when one with the same name already exists, and
    // fields join the existing one.
    tab = top.findOrAddTable(tab);
    return tab.findOrAddField(new HierarchyTableField(field, aggr));
  }
}
