/*
 * One-argument "trunc" node typed FLOAT. write() renders arg(0) through the writer and returns
 * wt.trunc applied to it. Argument limits and view-aware warping come from
 * WmExpSimpleFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpTruncFunctionNode extends WmExpSimpleFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode operand = arg(0).write(wt);
        return wt.trunc(operand);
    }

    public String
    getName()
    {
        return "trunc";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.FLOAT;
    }
}
