package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * Represents the bitwise NOT (i.e., ~) unary operator. 
 */
public class WmExpBitNotNode extends WmExpUnaryNode {

	/**
	 * Constructor for the WmExpBitNotNode class.
	 * @param n the operand to which the bitwise NOT is applied.
	 */
	public WmExpBitNotNode( WmExpNode n ) {
		// Unary bitwise NOT node with operator symbol "~".
		super(n,"~");
	}

	/**
	 * 
	 * @param w the reference to the WmExpWriter interface.
	 * @throws Exception for writing errors
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		// The single operand is written first, then passed to the writer's bitNOT.
		return w.bitNOT(_node.write(w));
	}


}
