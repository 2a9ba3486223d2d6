/*
 * TA wrapper whose argument is written under the "avg" aggregation.
 */
package com.jalnorex.common.expressions.function.aggregation;

public class WmExpTAAvgFunctionNode extends WmExpTAFunctionNode {
	@Override
	public String getAggr() {return "avg";}
	@Override
	public String getName() {return("TAAvg");}
}
