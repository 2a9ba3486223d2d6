package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmWarpAssistant;

/**
 * Represents the Addition (i.e., '+') binary operator.
 *
 */
public class WmExpAdditionNode extends WmExpBinaryNode {
	/**
	 * Constructor for WmExpAdditionNode.
	 * @param l the left hand side child represented as a WmExpNode.
	 * @param r the right hand side child represented as a WmExpNode.
	 */
	public WmExpAdditionNode( WmExpNode l, WmExpNode r ) {
		// Addition node with operator symbol "+".
		super(l,r,"+");
	}

	/**
	 * Return a node of a type WmExpWriterNode.
	 * @param w the reference to the WmExpWriter interface.
	 * @return the WmExpWriterNode node.
	 * @throws Exception
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		return w.add(_left.write(w),_right.write(w));
	}
	
	/* Memoized result of isLinearPolynomial */
	boolean _linearPolynomialSet = false;
	boolean  _linearPolynomialMemo;
	/**
	 * The result is cached on first call, so later changes to the children are not reflected.
	 */
	public boolean isLinearPolynomial() {
		if (!_linearPolynomialSet) {
			boolean ll = _left.isLinearPolynomial();
			boolean lr = _right.isLinearPolynomial();
			// A sum is linear when both sides are, or when one side is linear and the other is
			// constant.
			_linearPolynomialMemo = (ll&&lr) 
			|| (ll && _right.isConstant())
			|| (_left.isConstant() && lr);
			_linearPolynomialSet = true;
		}
		return _linearPolynomialMemo;
		
	}
	
	// calc(exp) -> agg(calc(exp)); in a protected sum a constant operand
	// is scaled by the scaler before it is warped
	public WmExpNode warp(
		WmExpNode aggrFn,WmExpIdentifier relation,WmExpNode scaler)
		throws Exception
	{
		WmExpNode op1;
		// In a protected sum, a constant is multiplied by the scaler before warping; for example 5
		// becomes 5 * scaler.
		if (isProtected() && _left.isConstant()) {
			WmExpBinaryNode scale = new WmExpMultiplicationNode(
				(WmExpNode)_left.clone(), (WmExpNode)scaler.clone());
			op1 = WmWarpAssistant.warp(scale,aggrFn, relation, scaler);
		} else {
			op1 = _left.warp(aggrFn, relation, scaler);
		}
		WmExpNode op2;
		if (isProtected() && _right.isConstant()) {
			WmExpBinaryNode scale = new WmExpMultiplicationNode(
				(WmExpNode)_right.clone(), (WmExpNode)scaler.clone());
			op2 = WmWarpAssistant.warp(scale,aggrFn, relation, scaler);
		} else {
			op2 = _right.warp(aggrFn, relation, scaler);
		}
		return new WmExpAdditionNode(op1,op2);
	}
}
