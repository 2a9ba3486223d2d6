/*
 * Abstract base for functions of exactly one argument: getMinimumArgs returns 1 and
 * getOptionalArgs returns 0. Its warp() rebuilds a clone of the subclass from the single warped
 * operand, and wraps that clone in a clone of the aggregator when a view is given. The subclasses
 * shown supply write, getName and getReturnType.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;

import java.util.Vector;

public abstract class WmExpSimpleFunctionNode extends WmExpFunctionNode
{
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

    public WmExpNode
    warp(WmExpNode aggr_fn, WmExpIdentifier view, WmExpNode scaler)
    throws Exception
    {
        WmExpNode	warped;
        if (view == null) {
            Vector	args = new Vector();
            // Only arg(0) is warped, matching the one-argument limit declared above.
            args.add(arg(0).warp(aggr_fn, view, scaler));
            WmExpFunctionNode e = cloneFunction();
            e.setArgList(args);
            warped = e;
        }
        else {
            // The operand is warped with a null view so that the aggregator below is applied once,
            // around the whole function. For example, sqrt(x) under view V becomes the aggregator
            // for V over sqrt(x').
            WmExpIdentifier  warp_view = null;
            Vector           args      = new Vector();
            args.add(arg(0).warp(aggr_fn, warp_view, scaler));
            WmExpFunctionNode  e = cloneFunction();
            e.setArgList(args);
            warped = aggr_fn.cloneAggregator(view, e);
        }
        return warped;
    }
}
