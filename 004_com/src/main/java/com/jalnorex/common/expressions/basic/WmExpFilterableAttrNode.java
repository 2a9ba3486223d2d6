/*
 * Represents an identifier that may name a relation, a field, or a relation followed by a field,
 * and turns it into concrete nodes once analyzed against a stack. Both analyze methods resolve the
 * identifier first, then split it with extractRelationAndField. A lone relation or a lone field
 * replaces this node. A relation-and-field pair is kept as this node by analyzeSimple, or
 * rewritten as a max aggregation by analyze. The identifier is the only state: clone copies it and
 * prepareCache replaces it with the parser's result.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.exception.WmAttributeOrRelationExpectedException;
import com.jalnorex.common.expressions.function.WmExpAggregationFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpMaxFunctionNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.expressions.visitor.ExpressionVisitorInterface;
import com.jalnorex.common.expressions.visitor.WmExpressionVisitor;

import java.util.List;
import java.util.Vector;

public class WmExpFilterableAttrNode extends WmExpAttrNode implements ExpressionVisitorInterface {

  protected WmExpIdentifier _identifier;

  public WmExpFilterableAttrNode(WmExpIdentifier ident) {
    _identifier = ident;
  }

  /**
   * Splits the identifier into a two-slot array. Slot 0 holds a filterable relation node for the
   * relation part and slot 1 a named attribute node for the field part. Either slot stays null
   * when that part is absent.
   */
  public WmExpAttrNode[] extractRelationAndField() {
    WmExpIdentifier ident[] = _identifier.extractRelationAndField();
    WmExpAttrNode tuple[] = new WmExpAttrNode[2];
    tuple[0] = ident[0] == null ? null : new WmExpFilterableRelationNode(ident[0]);
    tuple[1] = ident[1] == null ? null : new WmExpNamedAttributeNode(ident[1].field());
    return tuple;
  }

  /**
   * Sets the aggregation's argument list to exactly two entries, relation first and field second,
   * and returns the same function node it was given.
   */
  protected WmExpNode buildFunction(WmExpAttrNode tuple[], WmExpAggregationFunctionNode node) {
    Vector v = new Vector(2);
    v.add(tuple[0]);
    v.add(tuple[1]);
    node.setArgList(v);
    return node;
  }

  /**
   * Keeps this node when both a relation and a field are present, so the pair stays together;
   * otherwise it returns whichever single part exists, and throws when neither does.
   */
  public WmExpNode analyzeSimple(WmExpStack s) throws WmDictionaryException {
    _identifier.analyze(s);
    WmExpAttrNode tuple[] = extractRelationAndField();
    if (tuple[0] != null && tuple[1] != null)
      return this;
    if (tuple[0] != null)
      return tuple[0];
    if (tuple[1] != null)
      return tuple[1];
    throw new WmAttributeOrRelationExpectedException();
  }

  public WmExpNode analyze(WmExpStack s) throws WmDictionaryException {
    _identifier.analyze(s);
    WmExpAttrNode tuple[] = extractRelationAndField();
    // Unlike analyzeSimple, a relation with a field is rewritten as a max aggregation over the
    // pair rather than kept as this node.
    if (tuple[0] != null && tuple[1] != null)
      return buildFunction(tuple, new WmExpMaxFunctionNode());
    if (tuple[0] != null)
      return tuple[0];
    if (tuple[1] != null)
      return tuple[1];
    throw new WmAttributeOrRelationExpectedException();
  }

  public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
    throw new UnsupportedOperationException();
  }

  public WmExpNode optimize() {
    return this;
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    throw new UnsupportedOperationException();
  }

  public boolean isRelation() {
    throw new UnsupportedOperationException();
  }

  public WmIdentifier getIdentifier() {
    return _identifier;
  }

  public boolean isConstant() {
    return false;
  }

  public boolean isProtected() {
    return true;
  }

  public Object clone() {
    WmExpFilterableAttrNode result = (WmExpFilterableAttrNode) super.clone();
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
