/*
 * Zero-argument function node "nullInt", typed INT, whose write() just asks the writer for its
 * null-integer form through wt.nullInt(). getMinimumArgs and getOptionalArgs both return 0, so the
 * node is declared to carry no arguments.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpNullIntFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        return wt.nullInt();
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
        return "nullInt";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.INT;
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
