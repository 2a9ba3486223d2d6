/*
 * Casts its single operand to INT: the base cast node gets the INT type, and writing emits the
 * operand and hands the result to castToInt.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpIntCastNode extends WmExpCastNode {

  public WmExpIntCastNode() {
    super(WmExpNodeType.INT);
  }

  public WmExpIntCastNode(WmExpNode node) {
    super(WmExpNodeType.INT, node);
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.castToInt(_body.write(w));
  }

}
