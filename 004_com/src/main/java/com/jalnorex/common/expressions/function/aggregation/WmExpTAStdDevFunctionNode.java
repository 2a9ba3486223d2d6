/*
 * TA wrapper whose argument is written under the "stddev" aggregation.
 */
package com.jalnorex.common.expressions.function.aggregation;

public class WmExpTAStdDevFunctionNode extends WmExpTAFunctionNode {
	@Override
	public String getAggr() {return "stddev";}
	@Override
	public String getName() {return("TAStdDev");}
}
