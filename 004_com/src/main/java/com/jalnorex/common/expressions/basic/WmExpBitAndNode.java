package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * Represents the bitwise AND (i.e., '&') binary operator. 
 */
public class WmExpBitAndNode extends WmExpBinaryNode {

	/**
	 * Constructor for the WmExpBitAndNode class
	 * @param l the left hand expression operand.
	 * @param r the right hand expression operand.
	 */
	public WmExpBitAndNode( WmExpNode l, WmExpNode r ) {
		// Bitwise AND node with operator symbol "&".
		super( l, r, "&" );
	}

	/**
	 * 
	 * @param w the reference to the WmExpWriter interface.
	 * @throws Exception for writing errors
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		// Delegates to the writer's bitAND, left operand written first.
		return w.bitAND(_left.write(w), _right.write(w));
	}

}
