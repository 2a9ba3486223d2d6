/*
 * Base for aggregation function nodes that evaluate an expression over a relation: the first
 * argument is a filterable relation or a bridge list, and the second is the expression, resolved
 * at the relation's end entity. analyze and prepareCache resolve the first argument in the current
 * context, push its end entity onto the stack, resolve the second argument, then pop. write saves
 * the writer's filter depth, dispatches on the kind of first argument and restores the depth, with
 * subclasses supplying the final form through internalWrite. warp and cloneAggregator rebuild
 * aggregations over longer relation paths.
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
import com.jalnorex.common.expressions.WmWarpAssistant;
import com.jalnorex.common.expressions.basic.WmExpAttrNode;
import com.jalnorex.common.expressions.basic.WmExpFilterableAttrNode;
import com.jalnorex.common.expressions.basic.WmExpFilterableRelationNode;
import com.jalnorex.common.expressions.exception.WmRelationParameterExpectedException;
import com.jalnorex.common.expressions.exception.WmTooFewParametersException;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.expressions.visitor.ExpressionVisitorInterface;
import com.jalnorex.common.expressions.visitor.WmExpressionVisitor;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

public abstract class  WmExpAggregationFunctionNode extends WmExpFunctionNode
    implements ExpressionVisitorInterface {

    /**
     * Fixed at construction and reported as the return type, independent of the arguments.
     */
    protected final WmExpNodeType _type;

    public WmExpAggregationFunctionNode(WmExpNodeType type) {
        _type = type;
    }

    public WmExpNodeType getReturnType() {
        return _type;
    }

    /**
     * One required argument plus one optional one, so a lone argument passes the count check;
     * analyze still needs two arguments after any splitting.
     */
    public int getMinimumArgs() {
        return 1;
    }

    public int getOptionalArgs() {
        return 1;
    }

    /**
     * Analyzes one argument in place, doing nothing when the list is null or the index is past its
     * end. A result that is still a filterable attribute is split, so one entry becomes two: the
     * analyzed relation at index and the field at index + 1, the field left unanalyzed for the
     * caller. When the relation part is null, the field takes the original index.
     */
    protected void analyzeArgument(int index, final WmExpStack s) throws
            WmDictionaryException {
        if ((_arguments != null) && (index < _arguments.size())) {
            WmExpNode n = (WmExpNode)_arguments.get(index);
            if (n instanceof WmExpFilterableAttrNode) {
                // Filterable attributes go through analyzeSimple and other nodes through full
                // analyze; either call may return a replacement node.
                n = ((WmExpFilterableAttrNode)n).analyzeSimple(s);
            }
            else {
                n = n.analyze(s);
            }
            // a filterable attribute is split into its relation and its field
            if (n instanceof WmExpFilterableAttrNode) {
                WmExpFilterableAttrNode f = (WmExpFilterableAttrNode)n;
                WmExpAttrNode[] tuple = f.extractRelationAndField();
                _arguments.remove(index);
                if (tuple[0] != null) {
                    // The post-increment places the field directly after the relation.
                    _arguments.add(index++, tuple[0].analyze(s));
                }
                if (tuple[1] != null) {
                    _arguments.add(index, tuple[1]);
                }
            }
            else {
                _arguments.set(index, n);
            }
        }
    }

    public WmExpNode analyze(final WmExpStack s) throws WmDictionaryException {

        analyzeArgument(0, s);  // analyzing the first argument of the aggregation function

        verifyArgumentSize(); // verifying the number of arguments
        WmEntity endEntity = null;
        // Exactly two arguments must exist after splitting; a bare relation with no expression
        // fails here.
        if (_arguments.size() != 2)
            throw new WmTooFewParametersException(getName());

        // The end entity is the context for the second argument; any first argument other than a
        // bridge list or filterable relation is rejected at position "1".
        if (arg(0) instanceof WmExpBridgeListFunctionNode) {
            WmExpBridgeListFunctionNode bl = (WmExpBridgeListFunctionNode)arg(0);
            endEntity = bl.endEntity();
        }
        else if (arg(0) instanceof WmExpFilterableRelationNode) {
            WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)arg(0);
            endEntity = fan.endEntity();
        }
        else {
            throw new WmRelationParameterExpectedException(getName(), "1");
        }
        // Pushing before and popping after makes names in the expression resolve from the
        // relation's end, and leaves the caller's context as it was.
        s.push(endEntity);
        analyzeArgument(1, s);
        s.pop();
        return this;
    }

    /**
     * Visits the relation argument with the aggregated expression placed ahead of any children
     * passed in, and brackets the visit with a push and pop of this aggregation's name. This
     * assumes analyze has already run, because any first argument that is not a bridge list is
     * cast to a filterable relation.
     */
    public void visitContext(WmExpressionVisitor visitor, List children) throws Exception {

        WmExpNode a0 = arg(0);
        List args = new ArrayList(1 + (children == null ? 0 : children.size()));
        args.add(arg(1));
        if (children != null) {
            args.addAll(children);
        }
        if (a0 instanceof WmExpBridgeListFunctionNode) {
            WmExpBridgeListFunctionNode bl = (WmExpBridgeListFunctionNode)a0;
            visitor.pushAggregation(getName());
            visitor.visitContext(bl, args);
            visitor.popAggregation();
        }
        else {
            WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)a0;
            visitor.pushAggregation(getName());
            visitor.visitContext(fan, args);
            visitor.popAggregation();
        }
    }

    /*
    * Writes the aggregation of the expression node over the relation node.
    */
    protected abstract WmExpWriterNode internalWrite(WmExpWriter w,
            WmIdentifier ident, WmExpWriterNode reln, WmExpWriterNode node) throws
            Exception;


    /**
     * Writes a bridge-list aggregation, and the order of steps matters. The left side is written
     * in left mode with no filter depth; the right side and the expression are written in right
     * mode at the end collection's depth; the mode and depth are then reset before the relation
     * itself is written. The two sides are joined as an equality filter, so left a.id and right
     * b.a_id give (a.id = b.a_id), and this filter is added before the identifier's own filters.
     */
    private WmExpWriterNode internalWriteBridgeList(WmExpWriter w) throws
            Exception {
        WmExpWriterNode result = null;
        WmExpBridgeListFunctionNode bl = (WmExpBridgeListFunctionNode)arg(0);
        WmIdentifier ident = bl.getIdentifier();

        w.preWrite(ident);

        w.setBridgeListLeft();
        w.clearFilterDepth();

        WmExpWriterNode left = bl.writeLeft(w);

        w.setBridgeListRight();
        w.setFilterDepth(ident.endCollection(), ident.depth());

        WmExpWriterNode right = bl.writeRight(w);

        WmExpWriterNode expr = arg(1).write(w);

        w.setBridgeListUndefined();
        w.clearFilterDepth();

        // use the relation itself in the time series query, NOT the end field in the relation
        WmExpWriterNode tsNode = w.relation(ident);

        // left = right in the filter
        String filter = new StringBuffer().append("(").append(left.asString()).
                append(" = ").append(right.asString()).append(")").toString();

        w.addFilter(new WmExpTreeNode(filter));
        ident.writeFilter(w, 0);

        result = internalWrite(w, ident, tsNode, expr);

        w.postWrite(ident);

        // When the writer's stack is not empty, the result is also added as a rollup field.
        if (w.stackSize() > 0) {
            w.addRollupField(result);
        }

        return result;
    }

    /**
     * Writes a relation aggregation. The relation node is written before the filter depth is set,
     * only the expression is written at the end collection's depth, and the depth is cleared again
     * before the identifier's filters are written at depth 0.
     */
    private WmExpWriterNode internalWriteFilterable(WmExpWriter w) throws
            Exception {
        WmExpWriterNode result = null;
        WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)arg(0);
        WmIdentifier ident = fan.getIdentifier();

        w.preWrite(ident);

        WmExpWriterNode tsNode = w.relation(ident);

        // write the expression at the depth of the relation's end collection
        w.setFilterDepth(ident.endCollection(), ident.depth());

        WmExpWriterNode p1 = arg(1).write(w);

        w.clearFilterDepth();

        ident.writeFilter(w, 0);

        result = internalWrite(w, fan.getIdentifier(), tsNode, p1);

        w.postWrite(ident);

        if (w.stackSize() > 0) {
            w.addRollupField(result);
        }

        return result;
    }


    /**
     * Saving and then restoring the filter depth and entity stops a nested aggregation from
     * changing the depth at which the enclosing expression is written.
     */
    public WmExpWriterNode write(WmExpWriter w) throws Exception {
        // the writer's filter depth is saved here and restored afterwards
        int filterDepth = w.getFilterDepth();
        WmEntity filterEntity = w.getFilterEntity();
        w.clearFilterDepth();

        WmExpWriterNode result = null;

        if (arg(0) instanceof WmExpBridgeListFunctionNode) {
            result = internalWriteBridgeList(w);
        }
        else {
            result = internalWriteFilterable(w);
        }

        w.clearFilterDepth();
        w.setFilterDepth(filterEntity, filterDepth);
        return result;
    }

    /**
     * Splits a dotted path into identifiers, each built with the previous one as its third
     * constructor argument, and returns the first. For "a.b" it creates a with null, then b with
     * a, and returns a; an empty string returns null, and empty segments are skipped.
     */
    public WmExpIdentifier identifierForString(final String relation) {
        WmExpIdentifier result = null;
        StringTokenizer t = new StringTokenizer(relation, ".");
        WmExpIdentifier chain = null;
        while (t.hasMoreTokens()) {
            chain = new WmExpIdentifier(t.nextToken(), null, chain);
            if (result == null) {
                result = chain;
            }
        }
        return result;
    }

    /**
     * Copies this function; given a relation, the copy's arguments become a filterable relation
     * over it, followed by the expression when that is non-null. With a null relation, the copy
     * keeps the arguments cloneFunction gave it and the expression is ignored.
     */
    public WmExpNode cloneAggregator(final WmExpIdentifier relation,
                                     final WmExpNode expression) {
        WmExpFunctionNode result = cloneFunction();
        if (relation != null) {
            Vector<WmExpNode> args = new Vector<WmExpNode>();
            args.add(new WmExpFilterableRelationNode(relation));
            if (expression != null) {
                args.add(expression);
            }
            result.setArgList(args);
        }
        return result;
    }

    /**
     * A list-based first argument is cloned unchanged. Otherwise this node's relation is appended
     * to the incoming path and the expression is warped with no relation of its own, so the result
     * aggregates over the full path.
     */
    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation,
                          WmExpNode scaler) throws Exception  {
        // this is used to push AGGR() functions out into the provided context

        WmExpIdentifier fullRelation = relation;
        WmExpNode result;
        if (firstArgIsList()) {
            result = (WmExpNode)clone();
        }
        else {
            WmExpFilterableRelationNode node =
                (WmExpFilterableRelationNode)arg(0);	// rel needs to be tacked on here
            fullRelation = WmWarpAssistant.append(fullRelation,
                                                  (WmExpIdentifier)node.
                                                  getIdentifier());
            result = cloneAggregator(fullRelation,
                                     arg(1).warp(aggrFn, null, scaler));
        }
        return result;
    }

    /**
     * Returning true means an enclosing AGGR's warp keeps this aggregation as its own aggregate,
     * wrapped rather than merged.
     */
    public boolean isProtected() {
        return true;
    }

    /*
    * prepareCache follows the same steps as analyze()
    *   to allow caches to be created
    */
    public WmExpNode prepareCache(final WmExpCacheParser s) throws
            WmDictionaryException {

        // The first argument is copied before analysis, because analyzeArgument may replace or
        // split it; the unanalyzed copy is the one cache-prepared at the end.
        WmExpNode saveArg0 = (WmExpNode)arg(0).clone();

        analyzeArgument(0, s);
        verifyArgumentSize();

        WmEntity endEntity = null;
        if (arg(0) instanceof WmExpBridgeListFunctionNode) {
            WmExpBridgeListFunctionNode bl = (WmExpBridgeListFunctionNode)arg(0);
            endEntity = bl.endEntity();
        }
        else if (arg(0) instanceof WmExpFilterableRelationNode) {
            WmExpFilterableRelationNode fan = (WmExpFilterableRelationNode)arg(0);
            endEntity = fan.endEntity();
        }
        else {
            throw new WmRelationParameterExpectedException(getName(), "1");
        }
        // The expression at index 1 is prepared against the end entity, and the stack is popped
        // before the first argument is prepared in the outer context.
        s.push(endEntity);

        // arg(1) is the aggregated expression
        _arguments.set(1, arg(1).prepareCache(s));
        s.pop();

        // Puts the cache-prepared original back in place of the analyzed first argument; two
        // arguments are assumed, since unlike analyze there is no explicit count check.
        _arguments.set(0, saveArg0.prepareCache(s));

        return this;
    }
}
