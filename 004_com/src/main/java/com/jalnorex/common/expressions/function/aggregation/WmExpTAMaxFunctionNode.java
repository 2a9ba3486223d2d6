/*
 * TA wrapper whose argument is written under the "max" aggregation.
 */
package com.jalnorex.common.expressions.function.aggregation;

public class WmExpTAMaxFunctionNode extends WmExpTAFunctionNode {
	@Override
	public String getAggr() {return "max";}
	@Override
	public String getName() {return("TAmax");}
}
