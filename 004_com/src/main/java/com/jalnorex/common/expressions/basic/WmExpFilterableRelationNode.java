/*
 * Represents an identifier that names a relation, as built for the relation half of a filterable
 * attribute. Analysis resolves the identifier against the stack and refuses calculated
 * identifiers. Optimization builds a new node around the optimized identifier instead of changing
 * this one, and endEntity reports the entity at the identifier's end.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.expressions.visitor.ExpressionVisitorInterface;
import com.jalnorex.common.expressions.visitor.WmExpressionVisitor;

import java.util.List;

public class WmExpFilterableRelationNode extends WmExpAttrNode implements ExpressionVisitorInterface {

  protected WmExpIdentifier _identifier;

  public WmExpFilterableRelationNode(WmExpIdentifier identifier) {
    _identifier = identifier;
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    throw new UnsupportedOperationException();
  }

  /**
   * Ignores the aggregate function, relation and scaler and returns a plain copy, so a relation is
   * never wrapped in an aggregator here.
   */
  public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
    return (WmExpNode) this.clone();
  }

  public WmExpNode analyze(WmExpStack s) throws WmDictionaryException {
    _identifier.analyze(s);
    // A calculated identifier fails with IllegalStateException; anything else returns this same
    // node.
    if (_identifier.isCalc()) {
      throw new IllegalStateException("Invalid filterable relation node");
    }
    return this;
  }

  public WmExpNode optimize() {
    return new WmExpFilterableRelationNode(_identifier.optimize());
  }

  /**
   * Follows the identifier to its end and returns that end's entity.
   */
  public WmEntity endEntity() {
    WmIdentifier end = _identifier.getEnd();
    return end.getEntity();
  }

  public WmIdentifier getIdentifier() {
    return _identifier;
  }

  public boolean isConstant() {
    return false;
  }

  public boolean isRelation() {
    return true;
  }

  public boolean isProtected() {
    return true;
  }

  /**
   * Gives the copy its own cloned identifier, so the two nodes do not share one identifier object.
   */
  public Object clone() {
    WmExpFilterableRelationNode result = (WmExpFilterableRelationNode) super.clone();
    result._identifier = (WmExpIdentifier) _identifier.clone();
    return result;
  }

  public String asString() {
    StringBuffer sb = new StringBuffer();
    buildString(sb);
    return sb.toString();
  }

  public Object[] visitTemplate() {
    return new Object[] { _identifier };
  }

  public Object[] stringTemplate() {
    return new Object[] { _identifier };
  }

  public void visitContext(WmExpressionVisitor visitor, List children) throws Exception {
    visitor.visitContext(_identifier, children);
  }

  public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
    _identifier = _identifier.prepareCache(parser);
    return this;
  }

  public void print(WmExpCacheParser parser) {
    _identifier.print(parser);
  }
}
