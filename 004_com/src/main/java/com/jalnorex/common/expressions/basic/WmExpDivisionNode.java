package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmValue;

/**
 * The division binary operator.
 * 
 *
 */
public class WmExpDivisionNode extends WmExpBinaryNode {
	/**
	 * Constructs a Division binary operator WmExpNode.
	 * @param l the left-hand-side operand of the division operator
	 * represented by a WmExpNode.
	 * @param r the right-hand-side operand of the division operator
	 * represented by a WmExpNode.
	 */
	public WmExpDivisionNode( WmExpNode l, WmExpNode r ) {
		super(l,r,"/");
	}

	public WmExpWriterNode write( WmExpWriter w ) throws Exception {


		boolean p2const = false;
		// Only a literal divisor counts as constant here, even when a non-literal right side is
		// constant.
		if ( this._right instanceof WmExpLiteralAttrNode ) {
			p2const = true;
		}

		return w.div( this._left.write( w ), this._right.write( w ), p2const );
	}

	/**
	 * A quotient is a linear polynomial when the dividend is one and the
	 * divisor is constant.
	 */
	public boolean isLinearPolynomial() {
		// For example, x / 4 is linear but 4 / x is not.
		if (_left.isLinearPolynomial() && _right.isConstant()) return true;
		return false;
	}



	public WmExpNode optimize() {
		WmExpNode result = null;

		WmExpNode left = this._left.optimize();
		WmExpNode right = this._right.optimize();
        WmValue r = null;
        WmValue l = null;
		if ( right instanceof WmExpLiteralAttrNode ) {
			r = ((WmExpLiteralAttrNode)right).value();
		}
		if ( left instanceof WmExpLiteralAttrNode ) {
			l = ((WmExpLiteralAttrNode)left).value();
		}

		// Division by a literal 1 or 1.0 reduces to the dividend.
		if (r != null && (r.match(1) || r.match(1.0))) {
			result = left;
		} else if (l != null && (l.match(0) || l.match(0.0))) {
			// A literal 0 dividend gives 0, the dividend itself; this check comes before the
			// zero-divisor check, so 0 / 0 gives 0.
			result = left;
		} else if (r != null && (r.match( 0 ) || r.match( 0.0 ))) {
			// A literal 0 divisor gives a null attribute rather than a division node.
			result = new WmExpNullAttrNode();
		}

		if ( result == null ) {
			result = new WmExpDivisionNode( left, right );
		}

		return result;
	}

	/**
	 * @see com.jalnorex.common.expressions.WmExpNode#warp(com.
	 * jalnorex.common.expressions. WmExpNode,
	 * com.jalnorex.common.expressions.WmExpIdentifier,
	 * com.jalnorex.common.expressions.WmExpNode)
	 *
	 */
	public WmExpNode warp( WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler ) throws Exception {
		WmExpNode operand1 = this._left.warp( aggrFn, relation, scaler );
		WmExpNode operand2;
		// A constant divisor is copied unwarped, so only the dividend is aggregated.
		if ( this._right.isConstant() ) {
			operand2 = (WmExpNode) this._right.clone();
		} else {
			operand2 = this._right.warp( aggrFn, relation, scaler );
		}
		return new WmExpDivisionNode( operand1, operand2 );
	}
}
