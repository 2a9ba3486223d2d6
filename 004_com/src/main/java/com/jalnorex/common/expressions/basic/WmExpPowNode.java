/*
 * Represents an exponent node whose write call renders both operands through the writer and
 * combines them with its pow method. It counts as a linear polynomial only when the base is one
 * and the exponent is constant.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpPowNode extends WmExpBinaryNode {
	public WmExpPowNode (WmExpNode l, WmExpNode r) {
		super (l, r, "^");
	}

	public WmExpWriterNode write (WmExpWriter w) throws Exception {
		return w.pow (_left.write (w), _right.write (w));
	}
	public boolean isLinearPolynomial () {
		return _left.isLinearPolynomial () && _right.isConstant ();
	}
	public WmExpNode warp (WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
		WmExpNode op1 = _left.warp (aggrFn, relation, scaler);
		// A constant exponent is copied with clone instead of warped, so only the base is
		// rewritten.
		WmExpNode op2 = _right.isConstant () ? (WmExpNode) _right.clone () : _right.warp (aggrFn, relation, scaler);
		return new WmExpPowNode (op1, op2);
	}
}
