/*
 * Wraps a constant value as an expression node that is constant and not a relation. It comes back
 * unchanged from analysis, optimization and cache preparation, and writing and printing delegate
 * to the value.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmValue;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

public class WmExpLiteralAttrNode extends WmExpAttrNode {

  WmValue _value;

  public WmExpLiteralAttrNode(WmValue v) {
    _value = v;
  }

  /**
   * The copy shares the same value object rather than cloning it.
   */
  public Object clone() {
    return new WmExpLiteralAttrNode(_value);
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return _value.write(w);
  }

  public String valueAsString() {
    return _value.valueAsString();
  }

  public Object[] visitTemplate() {
    return new Object[] { _value };
  }

  /**
   * String values are framed with double quotes, so a string abc appears as "abc" while a number
   * such as 5 appears bare.
   */
  public Object[] stringTemplate() {
    Object result[];
    if (_value instanceof WmExpStringAttr) {
      result = new Object[] { "\"", _value, "\"" };
    } else {
      result = new Object[] { _value };
    }
    return result;
  }

  public WmExpNode analyze(WmExpStack s) {
    return this;
  }

  /**
   * True for either int 0 or double 0.0, so a literal written as 0 or as 0.0 both count as zero.
   */
  public boolean isZeroLiteral() {
    return _value.match(0) || _value.match(0.0);
  }

  public WmValue value() {
    return _value;
  }

  public WmExpNode optimize() {
    return this;
  }

  public boolean isRelation() {
    return false;
  }

  public boolean isConstant() {
    return true;
  }

  public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
    return this;
  }

  public void print(WmExpCacheParser parser) {
    parser.append(_value.valueAsString());
  }
}
