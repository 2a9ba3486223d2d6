/*
 * Remainder of two operands, written left then right through the writer's mod.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpModuloNode extends WmExpBinaryNode {

  public WmExpModuloNode(WmExpNode l, WmExpNode r) {
    super(l, r, "%");
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.mod(_left.write(w), _right.write(w));
  }

  /**
   * Constant operands are cloned and the others are warped with no relation, so no aggregation is
   * applied inside. When a relation is given, the whole new remainder is then wrapped once in a
   * copy of the aggregate function, giving agg(a % b) rather than agg(a) % agg(b).
   */
  public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
    WmExpNode op1;
    if (_left.isConstant()) {
      op1 = (WmExpNode) _left.clone();
    } else {
      op1 = _left.warp(aggrFn, null, scaler);
    }
    WmExpNode op2;
    if (_right.isConstant()) {
      op2 = (WmExpNode) _right.clone();
    } else {
      op2 = _right.warp(aggrFn, null, scaler);
    }
    WmExpModuloNode mod = new WmExpModuloNode(op1, op2);
    WmExpNode result = mod;
    if (relation != null) {
      result = aggrFn.cloneAggregator(relation, mod);
    }
    return result;
  }
}
