/*
 * Sum aggregation node: it writes itself through the writer's sum call, and its value type
 * defaults to NUMBER; the no-argument constructor chains to the typed one.
 */
package com.jalnorex.common.expressions.function.aggregation;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.function.WmExpAggregationFunctionNode;

public class WmExpSumFunctionNode extends WmExpAggregationFunctionNode {
	public WmExpSumFunctionNode(WmExpNodeType type) {
		super(type);
	}
	public WmExpSumFunctionNode() {
		this(WmExpNodeType.NUMBER);
	}

	protected WmExpWriterNode internalWrite(WmExpWriter w, WmIdentifier ident, WmExpWriterNode reln, WmExpWriterNode node) throws java.lang.Exception {
		return w.sum(ident, reln, node);
	}

	/**
	 * Returns "sum", the keyword that WmExpAggregationFactory.make maps to this class.
	 */
	public String getName() {
		return("sum");
	}
}
