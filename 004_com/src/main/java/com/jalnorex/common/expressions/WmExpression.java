package com.jalnorex.common.expressions;

import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Logger;

/**
 * Holds the source string of an expression together with its entity and
 * its parsed expression tree.
 */
public class WmExpression {
  
  /**
   * Unlike the other fields, the expression tree is replaced by optimize, warp and analyze.
   */
  private Logger _logger = LogHelper.getLogger(WmExpression.class);
  private String _source;
  private WmEntity _entity;
  private WmExpNode _expression;
  private AttributeType _returnType;

  public WmExpression(String s, WmEntity e, WmExpNode x) {
    _source = s;
    _entity = e;
    _expression = x;
    // Return type starts as INT and nothing in this class changes it.
    _returnType = AttributeType.INT;
  }

  public WmExpNode expression() {
    return _expression;
  }

  public WmEntity entity() {
    return _entity;
  }

  public String source() {
    return _source;
  }

  public AttributeType returnType() {
    return _returnType;
  }

  public String asString() throws Exception {
    // if we have an expression, it is always the most recent accurate interpretation
    // (if we don't have one, return the original source)
    String result = _source;

    if (_expression != null) {
      StringBuffer buff = new StringBuffer();
      _expression.buildString(buff);
      result = buff.toString();
    }

    return result;
  }

  public void optimize() {
    // Throws NullPointerException when no tree was parsed, unlike asString and warp, which check
    // for null.
    _expression = _expression.optimize();
  }

  /**
   * Needs both a tree and an entity; without either it throws an expression exception carrying the
   * source string.
   */
  private void analyze(WmExpDictionary dict) throws WmDictionaryException {
    if (_expression != null && _entity != null) {
      try {
        WmExpStack stack = new WmExpStack(dict, _entity);
        _expression = _expression.analyze(stack);
      } catch (WmDictionaryException dex) {
        // Rethrown as WmExpressionException wrapping the original exception together with the
        // current expression text.
        _logger.warn("analyze failed: ", dex); // map the failure to an expression exception
        String expstring = "";
        // _expression may already have been replaced by a partial analyze result before the
        // failure.
        if (_expression != null) {
          StringBuffer buff = new StringBuffer();
          _expression.buildString(buff);
          expstring = buff.toString();
        }
        throw new WmExpressionException(dex, expstring);
      }
    } else {
      throw new WmExpressionException(_source);
    }
  }

  /**
   * Warps the tree around aggrFn and scaler, then re-analyzes it, because warp builds new nodes
   * that have not been analyzed.
   */
  public void warp(WmExpNode aggrFn, WmExpNode scaler, WmExpDictionary dict) throws Exception {
    if (_expression != null) {
      // The top level has no originating relation, so null is passed.
      WmExpIdentifier ignoredIdentifier = null;
      _expression = _expression.warp(aggrFn, ignoredIdentifier, scaler);
      analyze(dict);
    }
  }
}
