/*
 * Base class for the vector function nodes. Arguments can be appended one at a time, at least one
 * is required, and the optional-argument count is -1. It can also find a literal zero among the
 * arguments and rebuild the node under warp.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;

import java.util.Vector;

public abstract class WmExpVectorFunctionNode extends WmExpFunctionNode {
	public void addArg(WmExpNode n) {
		_arguments.add(n);
	}
	
	public int getMinimumArgs() {
		return 1;
	}
	
	public int getOptionalArgs() {
		return -1;
	}
	
	/**
	 * Returns the index of the first literal argument that matches integer 0 or double 0.0, or -1
	 * if there is none; vsum's optimize uses this to detect a zero already present.
	 */
	public int indexZeroLiteral() {
		for(int i = 0; i < numArgs(); i++) {
			if(arg(i) instanceof WmExpLiteralAttrNode) {
				WmExpLiteralAttrNode l = (WmExpLiteralAttrNode)arg(i);
				if(l.value().match(0) || l.value().match(0.0)) {
					return i;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Warps each argument with the same three inputs, then sets the warped arguments, in order, on
	 * a clone of this function rather than on this node.
	 */
	public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
		Vector args = new Vector();
		for(int i = 0; i < numArgs(); i++) {
			args.add(arg(i).warp(aggrFn, relation, scaler));
		}
		WmExpFunctionNode result = this.cloneFunction();
		result.setArgList(args);
		return result;
	}
}
