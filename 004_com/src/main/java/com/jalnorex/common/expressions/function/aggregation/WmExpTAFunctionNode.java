/*
 * Base for one-argument functions that set the writer's current aggregation around the writing of
 * their argument; the argument's own writer node is returned as the result.
 */
package com.jalnorex.common.expressions.function.aggregation;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

abstract public class WmExpTAFunctionNode extends WmExpFunctionNode {

	@Override
	public int getMinimumArgs() {
		return 1;
	}

	@Override
	public int getOptionalArgs() {
		return 0;
	}

	public abstract String getAggr();

	/**
	 * The push and the pop bracket exactly one argument write, so a nested wrapper's aggregation
	 * is popped before the outer one.
	 */
	public WmExpWriterNode write(WmExpWriter w) throws java.lang.Exception {
		w.pushAggr(getAggr());
		WmExpWriterNode	result =  arg(0).write(w);
		w.popAggr();
		return(result);
	}

	public WmExpNodeType getReturnType() {
		return WmExpNodeType.UNKNOWN;
	}

}
