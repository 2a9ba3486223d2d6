/*
 * Writes a vmax call. Constant arguments are moved to the front, and the writer is told whether
 * any constant was seen.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

import java.util.Vector;

public class WmExpVmaxFunctionNode extends WmExpVectorFunctionNode {
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		Vector v = new Vector();
		boolean likeNVL = false;
		if(_arguments != null) {
			for(int i = 0; i < _arguments.size(); i++) {
				WmExpNode n = arg(i);
				// With arguments a, 5, b the writer receives [5, a, b]. Two constants end up in
				// reverse order, and any constant sets likeNVL.
				if(n.isConstant()) {
					likeNVL = true;
					v.add(0, n.write(w));
				} else {
					v.add(n.write(w));
				}
			}
		}
		return w.vmax(v, likeNVL);
	}
	
	public String getName() {
		return "vmax";
	}

	public WmExpNodeType getReturnType() {
		return WmExpNodeType.UNKNOWN;
	}
}
