package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * Represents the right-shift (i.e., >>>) operator
 * which is a binary operator.  This operator
 * does an unsigned shift to the right.
 */
public class WmExpBitShiftRightNode extends WmExpBinaryNode {
	
	/**
	 * Constructs a WmExpNode for a binary operator with the left and right child 
	 * WmExpNodes.
	 * @param l the left-hand-side child represented as a WmExpNode.
	 * @param r the right-hand-side child represented as a WmExpNode.
	 */
	public WmExpBitShiftRightNode( WmExpNode l, WmExpNode r ) {
		// Same operator symbol and writer call as WmExpBitShiftRight.
		super(l,r,">>>");
	}
	
	
	/**
	 * Return a node of a type WmExpWriterNode.
	 * @param w the reference to the WmExpWriter interface.
	 * @return the WmExpWriterNode node.
	 * @throws Exception for writing errors
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		// The unsigned right shift is produced by the writer's bitShiftRight.
		return w.bitShiftRight(_left.write(w),_right.write(w));
	}
}
