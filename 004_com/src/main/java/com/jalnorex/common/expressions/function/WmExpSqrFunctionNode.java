/*
 * One-argument "sqr" node typed FLOAT. write() renders arg(0) with the writer and passes the
 * result to wt.sqr. Argument limits and view-aware warping come from WmExpSimpleFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpSqrFunctionNode extends WmExpSimpleFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode operand = arg(0).write(wt);
        return wt.sqr(operand);
    }

    public String
    getName()
    {
        return "sqr";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.FLOAT;
    }
}
