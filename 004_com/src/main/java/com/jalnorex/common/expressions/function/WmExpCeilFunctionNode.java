package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * The ceil function takes one operand and is always typed INT, whatever the operand type.
 */
public class WmExpCeilFunctionNode extends WmExpSimpleFunctionNode {

	/**
	 * Method for creating the expression in the output language.
	 * @param writer the abstract writer object.
	 * @return the writer node.
	 */
	public WmExpWriterNode write(WmExpWriter writer) throws Exception {
		WmExpWriterNode operand = arg(0).write(writer);
		return writer.ceil(operand);
	}

	public String getName() {
		return "ceil";
	}

	public WmExpNodeType getReturnType() {
		return WmExpNodeType.INT;
	}
}
