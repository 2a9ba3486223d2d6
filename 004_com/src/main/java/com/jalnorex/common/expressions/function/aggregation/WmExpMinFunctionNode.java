/*
 * Minimum aggregation node: it writes itself through the writer's min call with the identifier,
 * relation and operand, and its value type defaults to UNKNOWN when it is built without one.
 */
package com.jalnorex.common.expressions.function.aggregation;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.function.WmExpAggregationFunctionNode;

public class WmExpMinFunctionNode extends WmExpAggregationFunctionNode {
	public WmExpMinFunctionNode() {
		this(WmExpNodeType.UNKNOWN);
	}

	public WmExpMinFunctionNode(WmExpNodeType type) {
		super(type);
	}

	protected WmExpWriterNode internalWrite(WmExpWriter w, WmIdentifier ident, WmExpWriterNode reln, WmExpWriterNode node) throws java.lang.Exception {
		return w.min(ident, reln, node);
	}
	/**
	 * Returns "min", the keyword that WmExpAggregationFactory.make maps to this class.
	 */
	public String getName() {
		return("min");
	}
}
