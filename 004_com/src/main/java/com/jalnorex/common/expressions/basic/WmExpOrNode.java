/*
 * Logical or of two operands, written left before right and joined through the writer's OR, with
 * "||" as the symbol given to the base node.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpOrNode extends WmExpBinaryNode {

  public WmExpOrNode(WmExpNode l, WmExpNode r) {
    super(l, r, "||");
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.OR(_left.write(w), _right.write(w));
  }

}
