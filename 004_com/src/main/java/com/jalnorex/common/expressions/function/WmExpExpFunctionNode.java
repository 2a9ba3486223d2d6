package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * Expression node for the exponential function of a floating point number.
 */
public class WmExpExpFunctionNode extends WmExpSimpleFunctionNode {

	/**
	 * Method for creating the expression in the output language.
	 * @param writer the abstract writer object.
	 * @return the writer node.
	 */
	public WmExpWriterNode write(WmExpWriter writer) throws Exception {
		// Only argument 0 is written. The result is typed FLOAT whatever the operand type.
		WmExpWriterNode operand = arg(0).write(writer);
		return writer.exp(operand);
	}

	/**
	 * The name of this expression node.
	 * @return name of node
	 */
	public String getName() {
		return "exp";
	}

	/**
	 * the type of expression node.
	 * @return the node type.
	 */       
	public WmExpNodeType getReturnType() {
		return WmExpNodeType.FLOAT;
	}
}
