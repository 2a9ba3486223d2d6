/*
 * TA wrapper whose argument is written under the "min" aggregation.
 */
package com.jalnorex.common.expressions.function.aggregation;

public class WmExpTAMinFunctionNode extends WmExpTAFunctionNode {
	@Override
	public String getAggr() {return "min";}
	@Override
	public String getName() {return("TAmin");}
}
