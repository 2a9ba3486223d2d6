package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpStack;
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
 * bridgeList takes a left key, a relation and a right key. Its own write returns null, so an
 * enclosing function such as COUNT writes its sides through writeLeft and writeRight.
 */
public class WmExpBridgeListFunctionNode extends WmExpFunctionNode implements ExpressionVisitorInterface {

	/**
	 * The name of this expression node.
	 * @return name of node
	 */
	public String getName() {
		return "bridgeList";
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
		return 3;
	}
	/**
	 * The number of optional arguments.
	 * @return number of optional arguments.
	 */
	public int getOptionalArgs() {
		return 0;
	}

	public boolean isListFunction() { return true; }

	public boolean isConstant() {
		return false;
	}

	/**
	 * Reporting itself as a relation lets bridgeList pass relation-argument checks, such as the
	 * one in COUNT's analyze.
	 */
	public boolean isRelation() {
		return true;
	}
	
	public boolean isProtected() {
		return true;
	}

	/**
	 * Argument 2 is analyzed in the relation's end entity, while arguments 0 and 1 use the
	 * caller's context.
	 */
	public WmExpNode analyze(WmExpStack stack) throws WmDictionaryException {
		verifyArgumentSize();
		analyzeArgument(0, stack);
		analyzeArgument(1, stack);
		if(!arg(1).isRelation()) {
			throw new WmRelationParameterExpectedException(this.getName(), "2");
		}
		WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)arg(1);
		// push the relation context for the analysis of the filter
		stack.push(fan.endEntity());
		analyzeArgument(2, stack);
		stack.pop();
		return this;
	}

	/**
	 * The key is written in whatever bridge mode and filter depth the caller has set.
	 */
	public WmExpWriterNode writeLeft(WmExpWriter writer) throws Exception {
		return arg(0).write(writer);
	}

	public WmExpWriterNode writeRight(WmExpWriter writer) throws Exception {
		return arg(2).write(writer);
	}

	/**
	 * This always returns null; callers must use writeLeft and writeRight.
	 */
	public WmExpWriterNode write(WmExpWriter writer) throws Exception {
		return null;
	}
	
    /**
     *  Method for supporting aggregation management.
     * This method creates and returns a clone of the function as needed by the aggregation manager.
     */
    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception
	{
		WmExpNode result;
		Vector<WmExpNode> args = new Vector<WmExpNode>();

		// Each argument is warped with a null relation, so only the outer result is wrapped in the
		// aggregator.
		args.add(arg(0).warp(aggrFn,null,scaler));
		args.add(arg(1).warp(aggrFn,null,scaler));
		args.add(arg(2).warp(aggrFn,null,scaler));

		WmExpFunctionNode bl = cloneFunction();
		bl.setArgList(args);
		if(relation==null) {
			// no aggregator specified
			result = bl;
		} else {
			// if we have an aggregator, this a nested aggregation (max(sum(bridgeList(measure))))
			result = aggrFn.cloneAggregator(relation, bl);
		}

		return (result);
	}

	/**
	 * Returns null when argument 1 is not a relation.
	 */
	public WmEntity endEntity() {
		WmEntity result = null;
		WmExpNode relationArg = arg(1);
		if(relationArg.isRelation()) {
			WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)relationArg;
			result = fan.endEntity();
		}
		return result;
	}

	public WmIdentifier getIdentifier() {
		WmIdentifier result;
		WmExpNode relationArg = arg(1);
		// Precondition: argument 1 is a WmExpFilterableRelationNode; otherwise this cast throws
		// ClassCastException.
		WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)relationArg;
		result = fan.getIdentifier();
		return result;
	}

	public void visitContext(WmExpressionVisitor visitor, List children) throws Exception {
		// The left key is visited on its own. The right key and the children are visited in the
		// relation's context.
		visitor.visit(arg(0));
		WmExpNode relationArg = arg(1);
		if(relationArg instanceof WmExpFilterableRelationNode) {
			WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)relationArg;
			List args = new ArrayList(1+(children==null?0:children.size()));
			args.add(arg(2));
			if(children!=null) {
				args.addAll(children);
			}
			visitor.visitContext(fan, args);
		}
	}
	
	public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
		verifyArgumentSize();
		_arguments.set(0, arg(0).prepareCache(parser));
		// The clone taken before analysis is what gets prepared and stored at index 1. The
		// analyzed argument only supplies the end entity.
		WmExpNode arg1 = (WmExpNode)arg(1).clone();
		analyzeArgument(1, parser);
		if(!arg(1).isRelation()) {
			throw new WmRelationParameterExpectedException(this.getName(), "2");
		}
		WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)arg(1);
		// push the relation context for the analysis of the filter
		parser.push(fan.endEntity());
		_arguments.set(2, arg(2).prepareCache(parser));
		parser.pop();
		_arguments.set(1, arg1.prepareCache(parser));
		return this;
	}

}
