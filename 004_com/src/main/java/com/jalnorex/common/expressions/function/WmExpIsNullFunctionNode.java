package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * Expression node used to check if the given value is null
 * 
 * Example of usage
 * i) isNull(Order.Quantity).
 */
public class WmExpIsNullFunctionNode extends WmExpFunctionNode{

	/**
	 * Exactly one argument is allowed, with no optional ones. Only argument 0 is written, and the
	 * result is typed BOOLEAN.
	 */
	public WmExpWriterNode write(WmExpWriter writer) throws Exception {
		return writer.isNull(arg(0).write(writer));
	}
	
	public String getName() {
		return "isNull";
	}

	public WmExpNodeType getReturnType() {
		return WmExpNodeType.BOOLEAN;
	}

	public int getMinimumArgs() {
		return 1;
	}

	public int getOptionalArgs() {
		return 0;
	}

}
