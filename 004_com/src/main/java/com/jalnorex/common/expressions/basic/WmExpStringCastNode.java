/*
 * Represents a cast of its body to the STRING node type; write renders the body through the writer
 * and wraps the result with castToString.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpStringCastNode extends WmExpCastNode {
	public WmExpStringCastNode () {
		super (WmExpNodeType.STRING);
	}
	public WmExpStringCastNode (WmExpNode node) {
		super (WmExpNodeType.STRING, node);
	}
	public WmExpWriterNode write (WmExpWriter w) throws Exception {
		return w.castToString (_body.write (w));
	}
}
