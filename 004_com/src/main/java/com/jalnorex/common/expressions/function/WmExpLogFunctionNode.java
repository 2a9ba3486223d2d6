/*
 * Expression node for the one-argument "log" function. write() first renders arg(0) through the
 * writer, then hands that result to wt.log. Arity and view-aware warping are inherited from
 * WmExpSimpleFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpLogFunctionNode extends WmExpSimpleFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode operand = arg(0).write(wt);
        return wt.log(operand);
    }

    public String
    getName()
    {
        return "log";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.INT;
    }
}
