package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpEqualityNode extends WmExpBinaryNode {

	public WmExpEqualityNode( WmExpNode l, WmExpNode r ) {
		// Equality node with operator symbol "=".
		super( l, r,"=" );
	}

	/**
	 * @param w
	 * @return a node of type WmExpWriterNode
	 * @throws Exception
	 */
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		// Delegates to the writer's EQ operation, left operand written first.
		return w.EQ(_left.write(w), _right.write(w));
	}

}
