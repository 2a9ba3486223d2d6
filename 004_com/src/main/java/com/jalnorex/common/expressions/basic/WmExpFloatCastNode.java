/*
 * Casts its single operand to FLOAT: the base cast node gets the FLOAT type, and writing emits the
 * operand first and passes the result to the writer's float cast.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpFloatCastNode extends WmExpCastNode {

  public WmExpFloatCastNode() {
    super(WmExpNodeType.FLOAT);
  }

  public WmExpFloatCastNode(WmExpNode node) {
    super(WmExpNodeType.FLOAT, node);
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.castToFloat(_body.write(w));
  }

}
