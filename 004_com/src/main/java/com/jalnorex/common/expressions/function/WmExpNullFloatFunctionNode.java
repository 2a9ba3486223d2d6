/*
 * Zero-argument function node "nullFloat", typed FLOAT, whose write() just asks the writer for its
 * null-float form through wt.nullFloat(). getMinimumArgs and getOptionalArgs both return 0, so the
 * node is declared to carry no arguments.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpNullFloatFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        return wt.nullFloat();
    }

    /**
     * The aggregator, view and scaler are all ignored here, so no aggregator is placed around the
     * result even when a view is passed.
     */
    public WmExpNode
    warp(WmExpNode aggr_fn, String view, WmExpNode scaler)
    throws Exception
    {
        /*
         *  No arguments, so the warped node is a plain copy
         */
        return cloneFunction();
    }


    public String
    getName()
    {
        return "nullFloat";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.FLOAT;
    }

    public int
    getMinimumArgs()
    {
        return 0;
    }

    public int
    getOptionalArgs()
    {
        return 0;
    }
}
