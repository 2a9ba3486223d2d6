/*
 * Maximum aggregation node: it writes itself through the writer's max call, and its value type
 * defaults to UNKNOWN, where the average, sum and standard deviation nodes default to NUMBER.
 */
package com.jalnorex.common.expressions.function.aggregation;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.function.WmExpAggregationFunctionNode;

public class WmExpMaxFunctionNode extends WmExpAggregationFunctionNode {
	public WmExpMaxFunctionNode() {
		this(WmExpNodeType.UNKNOWN);
	}

	public WmExpMaxFunctionNode(WmExpNodeType type) {
		super(type);
	}

	protected WmExpWriterNode internalWrite(WmExpWriter w, WmIdentifier ident, WmExpWriterNode reln, WmExpWriterNode node) throws java.lang.Exception {
		return w.max(ident, reln, node);
	}
	
	/**
	 * Returns "max", the same keyword that WmExpAggregationFactory.make maps to this class.
	 */
	public String getName() {
		return("max");
	}
	
}
