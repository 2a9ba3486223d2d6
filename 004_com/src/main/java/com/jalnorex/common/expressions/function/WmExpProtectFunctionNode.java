/*
 * Single-argument "protect" node. write() renders the operand and wraps it with wt.protect,
 * isConstant defers to the operand, and isProtected reports true. warp() swaps the incoming scaler
 * for a literal integer 1 and warps the operand without a view. It then adds an aggregator over
 * the result only when a view was given.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.basic.WmExpAttrNode;
import com.jalnorex.common.expressions.basic.WmExpIntAttr;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;

public class WmExpProtectFunctionNode extends WmExpFunctionNode
{

    public boolean
    isConstant()
    {
        return	arg(0).isConstant();
    }

    public boolean
    isProtected()
    {
        return	true;
    }

    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode node = arg(0).write(wt);
        return wt.protect(node);
    }

    public WmExpNode
    warp(WmExpNode aggr_fn, WmExpIdentifier view, WmExpNode scaler)
    throws Exception
    {
        // The caller's scaler is never passed on. For example, protect(x) warped with scaler s
        // yields x warped with scaler 1, not with s.
        WmExpIntAttr  		     unity      = new WmExpIntAttr(1);
	    WmExpAttrNode 		     scaler_one = new WmExpLiteralAttrNode(unity);
        // A null view here keeps the operand from adding its own aggregator. The only aggregation,
        // if any, is the one added just below for the given view.
        WmExpNode warped = arg(0).warp(aggr_fn, null, scaler_one);
        if (view != null) {
            warped = aggr_fn.cloneAggregator(view, warped);
        }
        return warped;
    }

    public String
    getName()
    {
        return "protect";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.UNKNOWN;
    }

    public int
    getMinimumArgs()
    {
        return 1;
    }

    public int
    getOptionalArgs()
    {
        return 0;
    }
}
