/*
 * Represents a left-shift node: write renders the left and right operands through the writer, then
 * passes both results to its shiftLeft method.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpShiftLeftNode extends WmExpBinaryNode {
	public WmExpShiftLeftNode (WmExpNode l, WmExpNode r) {
		super (l, r, "<<");
	}

	public WmExpWriterNode write (WmExpWriter w) throws Exception {
		return w.shiftLeft (_left.write (w), _right.write (w));
	}
}
