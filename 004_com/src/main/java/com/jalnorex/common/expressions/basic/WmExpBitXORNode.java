/*
 * Binary node that prints its operator as "XOR" and writes through the writer's bitXOR.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpBitXORNode extends WmExpBinaryNode {

	public WmExpBitXORNode(WmExpNode l, WmExpNode r) {
		super(l,r,"XOR");
	}
	
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		// The left operand is written before the right.
		return w.bitXOR(_left.write(w),_right.write(w));
	}

}
