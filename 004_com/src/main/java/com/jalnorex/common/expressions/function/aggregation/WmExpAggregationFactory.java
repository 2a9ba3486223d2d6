/*
 * Maps an aggregation keyword to a new aggregation function node, returning null for "nil", for
 * null and for any word it does not recognise.
 */
package com.jalnorex.common.expressions.function.aggregation;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.function.WmExpAggregationFunctionNode;

public abstract class WmExpAggregationFactory {
	/**
	 * Lower-cases the keyword first, so "AVG" and "Mean" both give an average node; each node
	 * takes its class's default value type.
	 */
	public static WmExpAggregationFunctionNode make (String aggr) {		
		WmExpAggregationFunctionNode	result = null;		
		if (aggr != null) {
			aggr = aggr.toLowerCase();
		}
		if ("mean".equals(aggr) || "avg".equals(aggr)) {
			result = new WmExpAvgFunctionNode(); 
		} else if ("sum".equals(aggr)) {
			result = new WmExpSumFunctionNode();
		} else if ("stddev".equals(aggr)) {
			result = new WmExpStdDevFunctionNode();
		} else if ("max".equals(aggr)) {
			result = new WmExpMaxFunctionNode();
		}  else if ("min".equals(aggr)) {
			result = new WmExpMinFunctionNode();
		} else if ("nil".equals(aggr)) {
			result = null;
		}
		return result;
	}
	/**
	 * Same mapping, but matching is case-sensitive and each node is built with the given value
	 * type, e.g. ("sum", t) yields new WmExpSumFunctionNode(t) while ("SUM", t) yields null.
	 */
	public static WmExpAggregationFunctionNode make (String aggr, WmExpNodeType type) {		
		WmExpAggregationFunctionNode	result = null;		
		if ("mean".equals(aggr) || "avg".equals(aggr)) {
			result = new WmExpAvgFunctionNode(type); 
		} else if ("sum".equals(aggr)) {
			result = new WmExpSumFunctionNode(type);
		} else if ("stddev".equals(aggr)) {
			result = new WmExpStdDevFunctionNode(type);
		} else if ("max".equals(aggr)) {
			result = new WmExpMaxFunctionNode(type);
		}  else if ("min".equals(aggr)) {
			result = new WmExpMinFunctionNode(type);
		} else if ("nil".equals(aggr)) {
			result = null;
		}
		return result;
	}
}
