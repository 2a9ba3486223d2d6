/*
 * Two-argument "OffTraffic" node typed FLOAT. write() renders arg(0) as the offered value and
 * arg(1) as the carried value, in that order, and passes both to wt.offTraffic. warp() rebuilds
 * the node from its warped arguments. When a view is present, it places the rebuilt node inside a
 * clone of the aggregator for that view.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

import java.util.Vector;

public class WmExpOffTrafficFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode	offered = arg(0).write(wt);
        WmExpWriterNode	carried = arg(1).write(wt);
        return wt.offTraffic(offered, carried);
    }

    public WmExpNode
    warp(WmExpNode aggr_fn, WmExpIdentifier view, WmExpNode scaler)
    throws Exception
    {
        /*
         *	The arguments are warped without a view;
         *	when a view is given, the whole function
         *	is then wrapped in the aggregator.
         */
        WmExpNode		warped;
        // With no view, each argument is warped with the same null view and scaler. The clone is
        // returned unwrapped, so no aggregator is introduced at this level.
        if (view == null) {
            Vector	args = new Vector();
            for (int i = 0; i < numArgs(); i++) {
                args.add(arg(i).warp(aggr_fn, view, scaler));
            }
            WmExpFunctionNode	fnode = cloneFunction();
            fnode.setArgList(args);
            warped = fnode;
        }
        else {
            // Example: OffTraffic(x, y) under view V becomes one aggregator for V over
            // OffTraffic(x', y'), where x' and y' were warped with a null view. It does not become
            // OffTraffic of two separately aggregated values.
            WmExpIdentifier warp_view = null;
            Vector  args  = new Vector();
            for (int i = 0; i < numArgs(); i++) {
                args.add(arg(i).warp(aggr_fn, warp_view, scaler));
            }
            WmExpFunctionNode	fnode = cloneFunction();
            fnode.setArgList(args);
            warped = aggr_fn.cloneAggregator(view, fnode);
        }
        return warped;
    }

    public String
    getName()
    {
        return "OffTraffic";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.FLOAT;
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
