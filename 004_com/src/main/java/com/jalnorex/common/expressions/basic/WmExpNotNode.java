/*
 * Logical negation of one operand: the operand is written first and its result is passed to the
 * writer's NOT, with "!" as the symbol.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpNotNode extends WmExpUnaryNode {

  public WmExpNotNode(WmExpNode n) {
    super(n, "!");
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.NOT(_node.write(w));
  }

}
