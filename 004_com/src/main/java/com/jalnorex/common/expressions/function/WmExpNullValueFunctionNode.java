/*
 * Two-argument "nullValue" node. write() renders arg(0) and then arg(1) and passes both to
 * wt.nullValue. warp() rebuilds the node from every argument warped with the same aggregator, view
 * and scaler, and never wraps itself in an aggregator. optimize() looks for a literal zero as the
 * second argument and folds it into the first argument when that is a vsum or an aggregation over
 * a vsum; otherwise it defers to the superclass.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;

import java.util.Vector;

public class WmExpNullValueFunctionNode extends WmExpFunctionNode
{

    public boolean
    isProtected()
    {
        return true;
    }

    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode expr = arg(0).write(wt);
        WmExpWriterNode n = arg(1).write(wt);
        return wt.nullValue(expr, n);
    }

    public WmExpNode
    warp(WmExpNode aggr_fn, WmExpIdentifier view, WmExpNode scaler)
    throws Exception
    {

        // Unlike the single-operand nodes, the view is passed straight down to every argument.
        // Each argument therefore decides its own aggregation, and the clone receives the warped
        // list.
        Vector        v = new Vector();
        WmExpFunctionNode e;
        for (int i = 0; i < numArgs(); i++) {
            WmExpNode w = arg(i).warp(aggr_fn, view, scaler);
            v.add(w);
        }
        e = cloneFunction();
        e.setArgList(v);
        return e;
    }
    public WmExpNode
    optimize()
    {
        // Worked case: nullValue(vsum(a, b), 0) calls addArg with the literal 0 on the vsum,
        // giving vsum(a, b, 0), and returns that vsum optimized. The nullValue node itself
        // disappears from the result.
        if (arg(1) instanceof WmExpLiteralAttrNode) {
            WmExpLiteralAttrNode
            attr = (WmExpLiteralAttrNode)arg(1);
            // A zero written either as integer 0 or as float 0.0 qualifies. Any other literal, or
            // a non-literal second argument, falls through to super.optimize().
            if (attr.value().match(0) || attr.value().match(0.0)) {
                if (arg(0) instanceof WmExpVsumFunctionNode) {
                    WmExpVsumFunctionNode f = (WmExpVsumFunctionNode)arg(0);
                    f.addArg(arg(1));
                    return f.optimize();
                }
                if (arg(0) instanceof WmExpAggregationFunctionNode) {
                    WmExpAggregationFunctionNode g = (WmExpAggregationFunctionNode)arg(0);
                    WmExpNode ex = g.arg(1);
                    if (ex instanceof WmExpVsumFunctionNode) {
                        WmExpVsumFunctionNode vsum = (WmExpVsumFunctionNode)ex;
                        // For an aggregation whose second argument is a vsum reporting a positive
                        // indexZeroLiteral(), the nullValue wrapper is dropped and the optimized
                        // aggregation is returned alone. Because this reads g.arg(1), the
                        // aggregation must hold at least two arguments.
                        if (vsum.indexZeroLiteral() > 0) {
                            return arg(0).optimize();
                        }
                    }
                }
            }
        }
        return super.optimize();
    }

    public String
    getName()
    {
        return "nullValue";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.UNKNOWN;
    }

    public int
    getMinimumArgs()
    {
        return 2;
    }

    public int
    getOptionalArgs()
    {
        return 0;
    }
}
