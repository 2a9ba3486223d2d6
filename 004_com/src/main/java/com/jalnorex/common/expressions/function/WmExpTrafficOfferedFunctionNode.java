/*
 * Two-argument "trafficOffered" node typed FLOAT. write() renders arg(0) as the carried value and
 * arg(1) as the gos value, in that order, and returns wt.trafficOffered of them. warp() rebuilds
 * the node from its warped arguments, and when a view is present it wraps the rebuilt node in a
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

public class WmExpTrafficOfferedFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode carried = arg(0).write(wt);
        WmExpWriterNode gos = arg(1).write(wt);
        return wt.trafficOffered(carried, gos);
    }

    public WmExpNode
    warp(WmExpNode aggr_fn, WmExpIdentifier view, WmExpNode scaler)
    throws Exception
    {

        WmExpNode		warped;
        // Without a view, each argument is warped with the same null view and scaler, and the
        // rebuilt clone is returned without an aggregator around it.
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
            // my_view stays null so the arguments do not aggregate themselves. For example,
            // trafficOffered(c, g) under view V becomes the aggregator for V over
            // trafficOffered(c', g'), aggregated once as a whole.
            WmExpIdentifier my_view = null;
            Vector  args          = new Vector();
            for (int i = 0; i < numArgs(); i++) {
                args.add(arg(i).warp(aggr_fn, my_view, scaler));
            }
            WmExpFunctionNode fnode = cloneFunction();
            fnode.setArgList(args);
            warped = aggr_fn.cloneAggregator(view, fnode);
        }
        return warped;
    }

    public String
    getName()
    {
        return "trafficOffered";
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
