/*
 * Represents unary plus; write renders the operand and passes it to the writer's POSITIVE method,
 * with everything else inherited from the unary base.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpUnaryPlusNode extends WmExpUnaryNode {
	public WmExpUnaryPlusNode (WmExpNode n) {
		super (n, "+");
	}

	public WmExpWriterNode write (WmExpWriter w) throws Exception {
		return w.POSITIVE (_node.write (w));
	}
}
