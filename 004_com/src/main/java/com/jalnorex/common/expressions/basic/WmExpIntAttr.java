/*
 * Holds a fixed int literal of type INT, shown with Integer.toString and written through the
 * writer's intValue.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.AttributeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpIntAttr extends WmLiteralValue {

  private int _value;

  public WmExpIntAttr(int v) {
    _value = v;
  }

  public int getValue() {
    return _value;
  }

  /**
   * Matches only an exactly equal int, so 5 matches 5 and 4 does not.
   */
  public boolean match(int v) {
    return v == _value;
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.intValue(_value);
  }

  public String valueAsString() {
    return Integer.toString(_value);
  }

  public AttributeType attributeType() {
    return AttributeType.INT;
  }
}
