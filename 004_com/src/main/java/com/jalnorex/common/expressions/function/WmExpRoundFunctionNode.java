/*
 * One-argument "round" node typed INT. write() renders arg(0) through the writer before calling
 * wt.round on it. The one-required-argument limit and view-aware warping are inherited from
 * WmExpSimpleFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpRoundFunctionNode extends WmExpSimpleFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode operand = arg(0).write(wt);
        return wt.round(operand);
    }

    public String
    getName()
    {
        return "round";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.INT;
    }
}
