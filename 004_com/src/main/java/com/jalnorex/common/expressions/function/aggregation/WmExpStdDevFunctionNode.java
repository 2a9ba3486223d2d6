/*
 * Standard deviation aggregation node: it writes itself through the writer's stddev call, and its
 * value type defaults to NUMBER when it is built with no type.
 */
package com.jalnorex.common.expressions.function.aggregation;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.function.WmExpAggregationFunctionNode;

public class WmExpStdDevFunctionNode extends WmExpAggregationFunctionNode {
	public WmExpStdDevFunctionNode() {
		this(WmExpNodeType.NUMBER);
	}

	public WmExpStdDevFunctionNode(WmExpNodeType type) {
		super(type);
	}

	protected WmExpWriterNode internalWrite(WmExpWriter w, WmIdentifier ident, WmExpWriterNode reln, WmExpWriterNode node) throws java.lang.Exception {
		return w.stddev(ident, reln, node);
	}

	/**
	 * Returns "stddev", the keyword that WmExpAggregationFactory.make maps to this class.
	 */
	public String getName() {
		return("stddev");
	}
}
