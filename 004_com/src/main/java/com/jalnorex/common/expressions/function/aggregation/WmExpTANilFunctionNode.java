/*
 * TA wrapper whose argument is written under the "nil" aggregation.
 */
package com.jalnorex.common.expressions.function.aggregation;

public class WmExpTANilFunctionNode extends WmExpTAFunctionNode {
	@Override
	public String getAggr() {return "nil";}
	@Override
	public String getName() {return("TAnil");}
}
