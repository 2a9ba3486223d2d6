/*
 * Writes a vmean call by writing each argument in order and passing the results to the writer's
 * vmean method.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

import java.util.Vector;

public class WmExpVmeanFunctionNode extends WmExpVectorFunctionNode {
	public WmExpWriterNode write(WmExpWriter w) throws Exception {
		Vector v = new Vector();
		// A null argument list results in an empty vector for the writer.
		if(_arguments != null) {
			for(int i = 0; i < _arguments.size(); i++) {
				WmExpNode n = arg(i);
				v.add(n.write(w));
			}
		}
		return w.vmean(v);
	}
	
	public String getName() {
		return "vmean";
	}

	public WmExpNodeType getReturnType() {
		return WmExpNodeType.UNKNOWN;
	}
}
