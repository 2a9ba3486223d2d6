package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * Represents the bitwise OR (i.e., |) binary operator. 
 */
public class WmExpBitOrNode extends WmExpBinaryNode {

	/**
	 * Constructor for WmExpBitOrNode class.
	 * @param l the left hand side operand represented as a WmExpNode.
	 * @param r the right hand side operand represented as a WmExpNode.
	 */
	public WmExpBitOrNode( WmExpNode l, WmExpNode r ) {
		// Bitwise OR node with operator symbol "|".
		super( l, r, "|" );
	}
	
	/**
	 * Return a node of a type WmExpWriterNode.
	 * @param w the reference to the WmExpWriter interface.
	 * @return the WmExpWriterNode node.
	 * @throws Exception for writing errors
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		// Delegates to the writer's bitOR; both children are written before the call.
		return w.bitOR(_left.write(w), _right.write(w));
	}

}
