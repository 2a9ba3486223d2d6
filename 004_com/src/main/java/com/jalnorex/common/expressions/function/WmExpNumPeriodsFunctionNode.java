/*
 * Function node "NUMPERIODS" that takes exactly one argument (minimum 1, no optional ones).
 * write() renders that operand through the writer and returns wt.numPeriods applied to it, typed
 * INT. warp() is inherited from WmExpFunctionNode rather than using the single-operand logic of
 * WmExpSimpleFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpNumPeriodsFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode operand = arg(0).write(wt);
        return wt.numPeriods(operand);
    }

    public String
    getName()
    {
        return "NUMPERIODS";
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
