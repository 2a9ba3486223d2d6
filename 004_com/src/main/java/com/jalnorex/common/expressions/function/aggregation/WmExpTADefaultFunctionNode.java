/*
 * TA wrapper that pushes a null aggregation while its argument is written.
 */
package com.jalnorex.common.expressions.function.aggregation;

public class WmExpTADefaultFunctionNode extends WmExpTAFunctionNode {
	@Override
	public String getAggr() {return null;}
	@Override
	public String getName() {return("TADefault");}
}
