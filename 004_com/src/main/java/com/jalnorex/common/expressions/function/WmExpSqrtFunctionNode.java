/*
 * One-argument "sqrt" node typed FLOAT. write() renders arg(0) with the writer and passes the
 * result to wt.sqrt. Argument limits and view-aware warping come from WmExpSimpleFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpSqrtFunctionNode extends WmExpSimpleFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode operand = arg(0).write(wt);
        return wt.sqrt(operand);
    }

    public String
    getName()
    {
        return "sqrt";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.FLOAT;
    }
}
