/*
 * One-argument "stringToInt" node typed INT. write() renders the operand through the writer and
 * returns wt.stringToInt applied to it. The minimum of 1 and optional count of 0 declare exactly
 * one argument, and warp() is inherited from WmExpFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpStringToIntFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode operand = arg(0).write(wt);
        return wt.stringToInt(operand);
    }

    public String
    getName()
    {
        return "stringToInt";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.INT;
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
