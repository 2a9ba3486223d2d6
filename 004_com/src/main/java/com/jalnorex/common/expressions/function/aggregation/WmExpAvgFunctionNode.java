/*
 * Average aggregation node: it writes itself by asking the expression writer for a mean over the
 * given identifier, relation and operand nodes, and its value type defaults to NUMBER.
 */
package com.jalnorex.common.expressions.function.aggregation;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.function.WmExpAggregationFunctionNode;

public class WmExpAvgFunctionNode extends WmExpAggregationFunctionNode {
	public WmExpAvgFunctionNode() {
		this(WmExpNodeType.NUMBER);
	}

	public WmExpAvgFunctionNode(WmExpNodeType type) {
		super(type);
	}

	/**
	 * The mean result node comes straight from the writer, with no further wrapping here.
	 */
	protected WmExpWriterNode internalWrite(WmExpWriter w, WmIdentifier ident, WmExpWriterNode reln, WmExpWriterNode node) throws java.lang.Exception {
		return w.mean(ident, reln, node);
	}
	
	public String getName() {
		return("avg");
	}
	
}
