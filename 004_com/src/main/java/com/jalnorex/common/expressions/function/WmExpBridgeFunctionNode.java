package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpTreeNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.basic.WmExpFilterableRelationNode;
import com.jalnorex.common.expressions.exception.WmRelationParameterExpectedException;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.expressions.visitor.ExpressionVisitorInterface;
import com.jalnorex.common.expressions.visitor.WmExpressionVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * BRIDGE takes exactly four arguments: left key, relation, right key and value expression. It is
 * written as the maximum of the value over the relation rows whose right key equals the left key.
 */
public final class WmExpBridgeFunctionNode extends WmExpFunctionNode implements ExpressionVisitorInterface {
	/**
	 * The name of this expression node.
	 * @return name of node
	 */
	public String getName() {
		return "BRIDGE";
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
		// left key, relation, right key and the value expression
		return 4;
	}

	/**
	 * The number of optional arguments.
	 * @return number of optional arguments.
	 */
	public int getOptionalArgs() {
		return 0;
	}

	/**
	 * If true then this expression cannot be overridden by using patterns.
	 * @return true if this expression cannot be overridden.
	 */
	public boolean isProtected() {
		return true;
	}
	
	/**
	 * Analyze the expression to determine if it is valid.
	 * 
	 * The second argument must be a relation; the third and fourth arguments
	 * are analyzed in the context of the relation's end entity.
	 * 
	 * @param stack the entity stack providing the context for the analysis.
	 * @return the expression after analysis.
	 * @throws WmDictionaryException
	 */
	public WmExpNode analyze(WmExpStack stack) throws WmDictionaryException {
		// Arguments 0 and 1 are analyzed in the caller's context. Arguments 2 and 3 are analyzed
		// only after the relation's end entity is pushed.
		verifyArgumentSize();
		analyzeArgument(0, stack);
		analyzeArgument(1, stack);
		if(!arg(1).isRelation()) {
			throw new WmRelationParameterExpectedException(this.getName(), "2");
		}
		// This cast relies on the isRelation check above and assumes every relation here is a
		// WmExpFilterableRelationNode.
		WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)arg(1);
		// push the relation context for the analysis of the filter
		stack.push(fan.endEntity());
		analyzeArgument(2, stack);
		analyzeArgument(3, stack);
		stack.pop();
		return this;
	}

	/**
	 * Method for creating the expression in the output language.
	 * 
	 * Joins the left key to the right key over the relation and takes the
	 * maximum of the value expression.
	 * 
	 * @param writer the abstract writer object.
	 * @return the writer node.
	 */
	public WmExpWriterNode write(WmExpWriter writer) throws Exception {
		WmExpWriterNode result;
		// save the current context
		int filterDepth = writer.getFilterDepth();
		WmEntity filterEntity = writer.getFilterEntity(); 
		result = null;
		WmExpNode relationArg = arg(1);
		WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)relationArg;

		WmIdentifier ident = fan.getIdentifier();
		
		writer.preWrite(ident);
		// The left key is written in bridge-left mode with no filter depth, so it resolves in the
		// outer context.
		writer.setBridgeListLeft();
		writer.clearFilterDepth();
		WmExpWriterNode left = arg(0).write(writer);
		// The right key and the value are written at the relation's end collection, so they
		// resolve against the relation's rows.
		writer.setBridgeListRight();
		writer.setFilterDepth(ident.endCollection(), ident.depth());
		WmExpWriterNode right = arg(2).write(writer);
		WmExpWriterNode expr = arg(3).write(writer);
		// Bridge mode and filter depth are reset before the relation node and join filter are
		// written.
		writer.setBridgeListUndefined();
		writer.clearFilterDepth();
		WmExpWriterNode tsNode = writer.relation(ident);
		// Join condition text. For example, sides "a.id" and "b.ref" give "(a.id = b.ref)".
		String filter = "(" + left.asString() + " = " + right.asString() + ")";
		writer.addFilter(new WmExpTreeNode(filter));
			
		ident.writeFilter(writer, 0);
		result = writer.max(ident, tsNode, expr);
		writer.postWrite(ident);
		// register a rollup field while the writer stack is not empty
		if (writer.stackSize() > 0) {
			writer.addRollupField(result);
		}
		// restore the previous context
		writer.clearFilterDepth();
		writer.setFilterDepth(filterEntity, filterDepth);
		
		return result;
	}
	
    /**
     *  Method for supporting aggregation management.
     * This method creates and returns a clone of the function as needed by the aggregation manager.
     */
    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception
	{
		// Each argument is warped with a null relation, so only the outer result is wrapped in the
		// aggregator. Exactly four arguments are copied.
		Vector<WmExpNode> args = new Vector<WmExpNode>();

		for(int i=0;i<4;i++) {
			 args.add(arg(i).warp(aggrFn,null,scaler));
		 }

		WmExpFunctionNode bridge = cloneFunction();
		bridge.setArgList(args);

        WmExpNode result;
		if(relation==null) {
			// no aggregator specified
			result = bridge;
		} else {
			// if we have an aggregator, this a nested aggregation (max(sum(mean(measure))))
			result = aggrFn.cloneAggregator(relation, bridge);
		}

		return (result);
	}

	public void visitContext(WmExpressionVisitor visitor, List children) throws Exception {
		WmExpNode relationArg = arg(1);
		// Nothing is visited unless argument 1 is a relation. The left key is not visited here.
		if(relationArg.isRelation()) {
			WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)relationArg;
			// The right key and the value come first, followed by any children. A null children
			// list counts as empty.
			List args = new ArrayList(2+(children==null?0:children.size()));
			args.add(arg(2));
			args.add(arg(3));
			if(children!=null) {
				args.addAll(children);
			}
			visitor.visitContext(fan, args);
		}
	}
	
	public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
		verifyArgumentSize();
		_arguments.set(0, arg(0).prepareCache(parser));
		// The unanalyzed clone is what gets prepared and stored back at index 1. The analyzed
		// argument only supplies the end entity for arguments 2 and 3.
		WmExpNode arg1 = (WmExpNode)arg(1).clone();
		analyzeArgument(1, parser);
		if(!arg(1).isRelation()) {
			throw new WmRelationParameterExpectedException(this.getName(), "2");
		}
		WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)arg(1);
		// push the relation context for the analysis of the filter
		parser.push(fan.endEntity());
		_arguments.set(2, arg(2).prepareCache(parser));
		_arguments.set(3, arg(3).prepareCache(parser));
		parser.pop();
		_arguments.set(1, arg1.prepareCache(parser));
		return this;
	}
}
