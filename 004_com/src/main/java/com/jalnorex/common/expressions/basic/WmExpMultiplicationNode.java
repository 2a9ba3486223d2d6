/*
 * Product of two operands, written left then right through the writer's mul. Optimization folds
 * multiplications by a literal 0 or 1, and the linear-polynomial test is cached.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmValue;

public class WmExpMultiplicationNode extends WmExpBinaryNode {

  /**
   * Marks whether _linearPolynomialMemo already holds the computed answer.
   */
  boolean _linearPolynomialSet = false;

  boolean _linearPolynomialMemo;

  public WmExpMultiplicationNode(WmExpNode l, WmExpNode r) {
    super(l, r, "*");
  }

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.mul(_left.write(w), _right.write(w));
  }

  /**
   * A product is linear when one side is linear and the other constant, for example x*3 or 3*x but
   * not x*y; the answer is computed on the first call and reused after.
   */
  public boolean isLinearPolynomial() {
    if (!_linearPolynomialSet) {
      _linearPolynomialMemo = _left.isLinearPolynomial() && _right.isConstant() || _left.isConstant() && _right.isLinearPolynomial();
      _linearPolynomialSet = true;
    }
    return _linearPolynomialMemo;
  }

  /**
   * Operands are optimized first, so the 0 and 1 checks also see literals produced by
   * optimization. The right side is tested before the left and 0 before 1: for 1 * 0 the right 0
   * wins, and for x * 1 the result is the optimized x. When no rule applies, a new product of the
   * optimized operands is built.
   */
  public WmExpNode optimize() {
    WmExpNode result = null;
    WmExpNode left = _left.optimize();
    WmExpNode right = _right.optimize();
    WmValue r = null;
    WmValue l = null;
    if (right instanceof WmExpLiteralAttrNode) {
      r = ((WmExpLiteralAttrNode) right).value();
    }
    if (left instanceof WmExpLiteralAttrNode) {
      l = ((WmExpLiteralAttrNode) left).value();
    }
    // X * 0 = 0 * X = 0
    if (r != null && (r.match(0) || r.match(0.0))) {
      result = right;
    } else if (r != null && (r.match(1) || r.match(1.0))) {
      // X * 1 = X
      result = left;
    } else if (l != null && (l.match(0) || l.match(0.0))) {
      result = left;
    } else if (l != null && (l.match(1) || l.match(1.0))) {
      result = right;
    }
    if (result == null) {
      result = new WmExpMultiplicationNode(left, right);
    }
    return result;
  }

  /**
   * Unlike modulo, the relation is passed to each non-constant operand, so any aggregation happens
   * per operand and the product itself is never wrapped.
   */
  public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
    WmExpNode op1;
    if (_left.isConstant()) {
      op1 = (WmExpNode) _left.clone();
    } else {
      op1 = _left.warp(aggrFn, relation, scaler);
    }
    WmExpNode op2;
    if (_right.isConstant()) {
      op2 = (WmExpNode) _right.clone();
    } else {
      op2 = _right.warp(aggrFn, relation, scaler);
    }
    return new WmExpMultiplicationNode(op1, op2);
  }

}
