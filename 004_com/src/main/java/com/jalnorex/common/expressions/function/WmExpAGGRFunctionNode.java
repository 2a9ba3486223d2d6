/*
 * Implements AGGR, an aggregation node that skips the base class's filter-depth handling on write
 * and instead hands both arguments straight to the writer. Its warp merges its relation into the
 * enclosing aggregation aggrFn and returns a replacement tree. Because isProtected returns false,
 * an enclosing warp pushes its relation into AGGR instead of keeping AGGR as a separate aggregate.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.WmWarpAssistant;
import com.jalnorex.common.expressions.basic.WmExpFilterableRelationNode;

import java.util.Vector;

public class WmExpAGGRFunctionNode extends WmExpAggregationFunctionNode {

    public WmExpAGGRFunctionNode(WmExpNodeType type) {
        super(type);
    }

    /**
     * Without a type, the return type is UNKNOWN.
     */
    public WmExpAGGRFunctionNode() {
        this(WmExpNodeType.UNKNOWN);
    }

    /*
     * Pushes this AGGR out into the context of aggrFn, prefixing its
     * relation with the given relation.
     */
    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation,
            WmExpNode scaler) throws Exception {
        WmExpNode result = null;
        WmExpNode expr = null;
        WmExpFilterableRelationNode node =
            (WmExpFilterableRelationNode)arg(0);
        WmExpIdentifier fullRelation = relation;

        // The list branch always ends by throwing, so only a relation-based AGGR can be warped.
        if (firstArgIsList()) {
            System.out.println("WARPING a list-based AGGR.");
            // list-based AGGR functions are not supported when warping
            WmExpFunctionNode inner = (WmExpFunctionNode)aggrFn.cloneAggregator(null, null);
            Vector args = new Vector<>();
            args.add(arg(0).clone());
            args.add(arg(1).clone());
            inner.setArgList(args);
            if (relation != null) {
                result = aggrFn.cloneAggregator(relation, inner);
            }
            else {
                result = inner;
            }
            throw new WmDictionaryException("dictionary.internal.list_aggr_not_supported");
        }
        else {
            // With an expression, this AGGR's relation is appended to the incoming prefix. A
            // protected expression, such as another aggregation, is wrapped in a copy of aggrFn
            // over that path; any other expression is warped with the path pushed into it.
            if (_arguments.size() > 1) {
                fullRelation = WmWarpAssistant.append(fullRelation,
                        (WmExpIdentifier)node.getIdentifier());
                if (arg(1).isProtected()) {
                    result = aggrFn.cloneAggregator(fullRelation, arg(1).warp(
                            aggrFn, null, scaler));
                }
                else {
                    result = arg(1).warp(aggrFn, fullRelation, scaler);
                }
            }
            else {
                // With only a relation, aggrFn is cloned over the incoming relation as given; this
                // AGGR's own relation is not appended in this branch.
                result = aggrFn.cloneAggregator(fullRelation, null);
            }
        }
        return result;
    }

    /**
     * Writes the relation and then the expression, and lets the writer build the AGGR form; this
     * skips the filter-depth save and restore that the base write performs, and it assumes two
     * arguments.
     */
    @Override
    public WmExpWriterNode write(WmExpWriter w) throws Exception {
        WmExpWriterNode relationNode = arg(0).write(w);
        WmExpWriterNode exprNode = arg(1).write(w);
        return w.AGGR(relationNode, exprNode);
    }

    @Override
    public boolean isProtected() {
        return false;
    }


    @Override
    protected WmExpWriterNode internalWrite(WmExpWriter w,
                                            WmIdentifier ident,
                                            WmExpWriterNode reln,
                                            WmExpWriterNode node) throws Exception {
        // never reached, write() is overridden
        throw new WmDictionaryException("dictionary.internal.aggr_must_warp");
    }

    @Override
     public String getName() {
        return "AGGR";
    }

}
