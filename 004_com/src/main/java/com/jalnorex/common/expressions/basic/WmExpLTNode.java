/*
 * Compares two operands with <, writing the left operand before the right and combining both
 * results through the writer's LT.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpLTNode extends WmExpBinaryNode {

  public WmExpLTNode(WmExpNode l, WmExpNode r) {
    super(l, r, "<");
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.LT(_left.write(w), _right.write(w));
  }

}
