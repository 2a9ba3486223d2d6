package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

import java.util.Vector;

/**
 * decode writes all of its arguments in order and passes them to the writer's decode. It needs at
 * least one argument.
 */
public class WmExpDecodeFunctionNode extends WmExpFunctionNode {
	/**
	 * Method for creating the expression in the output language.
	 * @param writer the abstract writer object.
	 * @return the writer node.
	 */
	public WmExpWriterNode write(WmExpWriter writer) throws Exception {
		Vector<WmExpWriterNode> values = new Vector<WmExpWriterNode>();

		// A null argument list passes an empty vector to decode.
		if(_arguments!=null) {
			for(int i = 0; i < _arguments.size(); i++) {
				WmExpNode node = arg(i);
				values.add(node.write(writer));
			}
		}
		return writer.decode(values);
	}
	
    /**
     * Method for supporting aggregation management.
     * This method creates and returns a clone of the function as needed by the aggregation manager.
     */
    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
 	   // Each argument is warped with a null relation, so only the outer clone is wrapped when a
 	   // relation is given.
 	   Vector<WmExpNode> args = new Vector<WmExpNode>();

		for(int i = 0;i < numArgs(); i++) {
			 args.add(arg(i).warp(aggrFn,null,scaler));
		 }

		WmExpFunctionNode fn = cloneFunction();
		fn.setArgList(args);
	   
        WmExpNode result;
		if(relation==null) {
			// no aggregator specified
			result = fn;
		} else {
			// if we have an aggregator, this a nested aggregation (max(sum(decode(X,Y))))
			result = aggrFn.cloneAggregator(relation, fn);
		}

		return (result);
	}

	/**
	 * The name of this expression node.
	 * @return name of node
	 */
	public String getName() {
		return "decode";
	}

	/**
	 * the type of expression node.
	 * @return the node type.
	 */       
	public WmExpNodeType getReturnType() {
		return WmExpNodeType.UNKNOWN;
	}

	/**
	 * The minimum number of arguments required for this expression node.
	 * @return minimum numbers of arguments.
	 */
	public int getMinimumArgs() {
		return 1;
	}
	
	/**
	 * The number of optional arguments.
	 * @return number of optional arguments.
	 */
	public int getOptionalArgs() {
		return -1;
	}
}
