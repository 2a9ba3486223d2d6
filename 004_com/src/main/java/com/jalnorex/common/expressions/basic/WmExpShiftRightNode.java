/*
 * Represents a right-shift node: write renders the left operand, then the right one, through the
 * writer and hands both to its shiftRight method.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpShiftRightNode extends WmExpBinaryNode {
	public WmExpShiftRightNode (WmExpNode l, WmExpNode r) {
		super (l, r, ">>");
	}

	public WmExpWriterNode write (WmExpWriter w) throws Exception {
		return w.shiftRight (_left.write (w), _right.write (w));
	}
}
