/*
 * TA wrapper whose argument is written under the "sum" aggregation.
 */
package com.jalnorex.common.expressions.function.aggregation;

public class WmExpTASumFunctionNode extends WmExpTAFunctionNode {
	@Override
	public String getAggr() {return "sum";}
	@Override
	public String getName() {return("TASum");}
}
