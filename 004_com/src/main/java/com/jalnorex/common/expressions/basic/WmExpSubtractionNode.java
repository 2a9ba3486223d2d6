/*
 * Represents a subtraction node: write uses the writer's sub method, isLinearPolynomial caches its
 * answer, and warp builds a new subtraction from the rewritten operands.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmWarpAssistant;

public class WmExpSubtractionNode extends WmExpBinaryNode {
	boolean _linearPolynomialSet = false;
	boolean _linearPolynomialMemo;
	public WmExpSubtractionNode (WmExpNode l, WmExpNode r) {
		super (l, r, "-");
	}

	public WmExpWriterNode write (WmExpWriter w) throws Exception {
		return w.sub (_left.write (w), _right.write (w));
	}
	public boolean isLinearPolynomial () {
		// The answer is computed on the first call and cached, so later changes to the operands
		// are not reflected.
		if (!_linearPolynomialSet) {
			boolean ll = _left.isLinearPolynomial ();
			boolean lr = _right.isLinearPolynomial ();
			// True if both sides are linear, or one side is linear and the other constant.
			_linearPolynomialMemo = ll && lr || ll && _right.isConstant () || _left.isConstant () && lr;
			_linearPolynomialSet = true;
		}
		return _linearPolynomialMemo;
	}
	public WmExpNode warp (WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
		WmExpNode op1;
		// When this node is protected, a constant operand is multiplied by a clone of the scaler
		// and that product is warped through the assistant, instead of warping the constant
		// directly.
		if (isProtected () && _left.isConstant ()) {
			WmExpBinaryNode scale = new WmExpMultiplicationNode ((WmExpNode) _left.clone (), (WmExpNode) scaler.clone ());
			op1 = WmWarpAssistant.warp (scale, aggrFn, relation, scaler);
		} else {
			op1 = _left.warp (aggrFn, relation, scaler);
		}
		WmExpNode op2;
		if (isProtected () && _right.isConstant ()) {
			WmExpBinaryNode scale = new WmExpMultiplicationNode ((WmExpNode) _right.clone (), (WmExpNode) scaler.clone ());
			op2 = WmWarpAssistant.warp (scale, aggrFn, relation, scaler);
		} else {
			op2 = _right.warp (aggrFn, relation, scaler);
		}
		return new WmExpSubtractionNode (op1, op2);
	}
}
