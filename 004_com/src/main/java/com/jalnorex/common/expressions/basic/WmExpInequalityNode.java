/*
 * Compares two operands with !=, writing the left operand before the right and combining both
 * results through the writer's NE.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpInequalityNode extends WmExpBinaryNode {

  public WmExpInequalityNode(WmExpNode l, WmExpNode r) {
    super(l, r, "!=");
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.NE(_left.write(w), _right.write(w));
  }

}
