/*
 * Represents negation: write passes the rendered operand to the writer's NEGATE method, and
 * optimize folds a negated int or double literal into a new literal.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmValue;

public class WmExpUnaryMinusNode extends WmExpUnaryNode {
	public WmExpUnaryMinusNode (WmExpNode n) {
		super (n, "-");
	}

	public WmExpWriterNode write (WmExpWriter w) throws Exception {
		return w.NEGATE (_node.write (w));
	}
	public WmExpNode optimize () {
		WmExpNode result = null;
		// Only an int or double literal is folded, so -(3) becomes the literal -3; any other
		// operand is optimized and wrapped in a fresh minus node.
		if (_node instanceof WmExpLiteralAttrNode) {
			WmExpLiteralAttrNode n = (WmExpLiteralAttrNode) _node;
			WmValue v = n.value ();
			if (v instanceof WmExpIntAttr) {
				WmExpIntAttr i = (WmExpIntAttr) v;
				result = new WmExpLiteralAttrNode (new WmExpIntAttr (-i.getValue ()));
			} else if (v instanceof WmExpDoubleAttr) {
				WmExpDoubleAttr d = (WmExpDoubleAttr) v;
				result = new WmExpLiteralAttrNode (new WmExpDoubleAttr (-d.getValue ()));
			}
		}
		if (result == null) {
			result = new WmExpUnaryMinusNode (_node.optimize ());
		}
		return result;
	}
}
