/*
 * Counts the rows reached over a relation by writing an aggregation that sums the literal 1 once
 * per row. analyze narrows the single argument to a relation, reducing a filterable attribute to
 * its relation part. write then takes one of two paths: a bridge-list path that joins the list's
 * left and right keys in an equality filter, or a plain relation path. write saves the writer's
 * filter depth and entity on entry and restores them on exit, because both paths clear and reset
 * them. warp and cloneAggregator support aggregation management, and warp rewrites the count as a
 * sum of ones.
 */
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
import com.jalnorex.common.expressions.basic.WmExpFilterableAttrNode;
import com.jalnorex.common.expressions.basic.WmExpFilterableRelationNode;
import com.jalnorex.common.expressions.basic.WmExpIntAttr;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.exception.WmRelationParameterExpectedException;
import com.jalnorex.common.expressions.exception.WmTooManyParametersException;
import com.jalnorex.common.expressions.function.aggregation.WmExpSumFunctionNode;

import java.util.StringTokenizer;
import java.util.Vector;

public class WmExpCountFunctionNode extends WmExpFunctionNode {

	/**
	 * The literal 1 summed once per related row, so the total of the sum is the row count.
	 */
	WmExpNode one = new WmExpLiteralAttrNode(new WmExpIntAttr(1)); 
	/**
	 * Replaces the base analysis so that a filterable attribute argument is swapped for the
	 * relation part, element 0 of extractRelationAndField. A null argument list or an index past
	 * its end leaves the arguments untouched.
	 */
	protected void analyzeArgument(int index, WmExpStack stack) throws WmDictionaryException {
        // analyze the argument and, for a filterable attribute,
        // keep only its relation part
        if (_arguments != null && index < _arguments.size()) {
            WmExpNode node = (WmExpNode) _arguments.get(index);

            if (node instanceof WmExpFilterableAttrNode) {
                // Filterable attributes go through analyzeSimple instead of the general analyze.
                node = ((WmExpFilterableAttrNode) node).analyzeSimple(stack);
            } else {
                node = node.analyze(stack);
            }

            if (node instanceof WmExpFilterableAttrNode) {
                WmExpFilterableAttrNode filterable = (WmExpFilterableAttrNode) node;
                node = filterable.extractRelationAndField()[0];
            }
            // A null relation part means the argument names no relation. The reported position is
            // 1-based, so index 0 reports "1".
            if(node==null){
            	throw new WmRelationParameterExpectedException(this.getName(), Integer.toString(1+index));
            }
            _arguments.set(index, node);
        }
    }
	
	public WmExpNode analyze(WmExpStack stack) throws WmDictionaryException {
		verifyArgumentSize();
		analyzeArgument(0, stack);
		if (!arg(0).isRelation()) {
			throw new WmRelationParameterExpectedException(this.getName(), "1");
		}
		// The relation check runs first, so a second argument is rejected only once the first is a
		// valid relation.
		if (numArgs() > 1) {
			throw new WmTooManyParametersException(this.getName());
		}
		return this;
	}

	public WmExpWriterNode write(WmExpWriter writer) throws Exception {
		// Saves the caller's filter context here; both branches below clear it, and it is restored
		// before returning.
		int filterDepth = writer.getFilterDepth();
		WmEntity filterEntity = writer.getFilterEntity();
		writer.clearFilterDepth();
		
		WmExpWriterNode result = null;
		// A bridge-list argument takes the key-join path, and any other relation is cast to a
		// filterable relation node.
		if (arg(0) instanceof WmExpBridgeListFunctionNode) {
			result = internalWriteBridgeList(writer, one);
		}
		else {
			result = internalWriteFilterable(writer, one);
		}
		
		writer.clearFilterDepth();
		writer.setFilterDepth(filterEntity, filterDepth);
		
		return result;
	}

	/**
	 * Applies the aggregation to the filtered bridge list.
	 * 
	 * @param writer the writer instance
	 * @param valueNode the value summed for each row
	 * @return the writer node
	 */
	private WmExpWriterNode internalWriteBridgeList(WmExpWriter writer, WmExpNode valueNode) throws Exception {
		WmExpWriterNode result = null;
		WmExpBridgeListFunctionNode bl = (WmExpBridgeListFunctionNode) arg(0);
		WmIdentifier ident = bl.getIdentifier();

		writer.preWrite(ident);
		// The left key is written with the filter depth cleared, in the outer context. The right
		// key is written at the relation's end collection and depth. The bridge-list mode is reset
		// to undefined once both keys are written.
		writer.setBridgeListLeft();
		writer.clearFilterDepth();
		WmExpWriterNode left = bl.writeLeft(writer);
		writer.setBridgeListRight();
		writer.setFilterDepth(ident.endCollection(), ident.depth());
		WmExpWriterNode right = bl.writeRight(writer);
		WmExpWriterNode expr = valueNode.write(writer);
		writer.setBridgeListUndefined();
		writer.clearFilterDepth();

		WmExpWriterNode tsNode = writer.relation(ident);
		// Joins the two keys with equality. For example, left "a.id" and right "b.id" give "(a.id
		// = b.id)".
		String filter = "(" + left.asString() + " = " + right.asString() + ")";
		writer.addFilter(new WmExpTreeNode(filter));

		ident.writeFilter(writer, 0);

		// Summing the value node, here the literal 1, over the relation yields the count.
		result = writer.sum(ident, tsNode, expr);
		writer.postWrite(ident);
		// register a rollup field while the writer stack is not empty
		if (writer.stackSize() > 0) {
			writer.addRollupField(result);
		}
		return result;
	}

	/**
	 * Applies the aggregation to a filterable attribute.
	 * 
	 * @param writer the writer instance.
	 * @param valueNode the value summed for each row
	 * @return the writer node
	 */
	private WmExpWriterNode internalWriteFilterable(WmExpWriter writer, WmExpNode valueNode) throws Exception {
		WmExpWriterNode result = null;
		WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode) arg(0);
		WmIdentifier ident = fan.getIdentifier();
		writer.preWrite(ident);
		
		// Unlike the bridge-list path, the relation node is written before the filter depth is
		// set.
		WmExpWriterNode tsNode = writer.relation(ident);

		writer.setFilterDepth(ident.endCollection(), ident.depth());

		WmExpWriterNode expr = valueNode.write(writer);


		writer.clearFilterDepth();

		ident.writeFilter(writer, 0);

		result = writer.sum(fan.getIdentifier(), tsNode, expr);
		writer.postWrite(ident);
		// register a rollup field while the writer stack is not empty
		if (writer.stackSize() > 0) {
			writer.addRollupField(result);
		}
		return result;
	}

	/**
	 * Splits a dotted path and creates one identifier per token, passing the previous identifier
	 * as the third constructor argument. It returns the identifier of the first token; an empty
	 * string gives null.
	 */
	public WmExpIdentifier identifierForString(String relation) {
		WmExpIdentifier result = null;
		StringTokenizer tokenizer = new StringTokenizer(relation, ".");
		WmExpIdentifier chain = null;

		while (tokenizer.hasMoreTokens()) {
			chain = new WmExpIdentifier(tokenizer.nextToken(), null, chain);
			if (result == null)
				result = chain;
		}

		return (result);
	}

	/**
	 * An empty relation leaves the clone with its cloned arguments. Otherwise the arguments become
	 * a relation node for the path, followed by the expression when it is not null.
	 */
	public WmExpNode cloneAggregator(String relation, WmExpNode expression) {
		WmExpFunctionNode result = this.cloneFunction();

		if (relation.length() > 0) {
			Vector<WmExpNode> args = new Vector<WmExpNode>();
			args.add(new WmExpFilterableRelationNode(identifierForString(relation)));
			if (expression != null) {
				args.add(expression);
			}
			result.setArgList(args);
		}
		return (result);
	}
	
    /**
     *  Method for supporting aggregation management.
     * This method returns the count as a sum of ones over the relation, as needed by the aggregation manager.
     */
    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
		// Rewrites the count as an INT sum of 1 over the original argument. When a relation is
		// given, the sum is wrapped in a clone of aggrFn.
		WmExpNode node = arg(0);
		Vector<WmExpNode> args = new Vector<WmExpNode>();
		args.add(node);
		args.add(new WmExpLiteralAttrNode(new WmExpIntAttr(1)));
		WmExpFunctionNode sum = new WmExpSumFunctionNode(WmExpNodeType.INT);
		sum.setArgList(args);
		WmExpNode result;
		if (relation == null) {
			result = sum;
		} else {
			result = aggrFn.cloneAggregator(relation, sum);
		}
		return result;
	}

	public boolean isProtected() {
		return true;
	}

	public String getName() {
		return "COUNT";
	}

	public WmExpNodeType getReturnType() {
		return WmExpNodeType.INT;
	}

	public int getMinimumArgs() {
		return 1;
	}

	public int getOptionalArgs() {
		return 0;
	}

}
