package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

import java.util.Vector;

/**
 * Every argument is written in order and passed to the writer's coalesce.
 */
public class WmExpCoalesceFunctionNode extends WmExpVectorFunctionNode {
	/**
	 * Method for creating the expression in the output language.
	 * @param writer the abstract writer object.
	 * @return the writer node.
	 */
	public WmExpWriterNode write(WmExpWriter writer) throws Exception {
		Vector<WmExpWriterNode> values = new Vector<WmExpWriterNode>();

		// A null argument list passes an empty vector to coalesce.
		if(_arguments!=null) {
			for(int i = 0; i < _arguments.size(); i++) {
				WmExpNode node = arg(i);
				values.add(node.write(writer));
			}
		}
		return writer.coalesce(values);
	}

	/**
	 * The name of this expression node.
	 * @return name of node
	 */
	public String getName() {
		return "coalesce";
	}

	/**
	 * the type of expression node.
	 * @return the node type.
	 */       
	public WmExpNodeType getReturnType() {
		return WmExpNodeType.UNKNOWN;
	}
}
