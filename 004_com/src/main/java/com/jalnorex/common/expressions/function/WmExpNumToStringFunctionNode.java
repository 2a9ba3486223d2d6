/*
 * Function node "NumToString", typed STRING. write() renders arg(0) with the writer and returns
 * wt.numToString applied to it. getMinimumArgs returns 3 with no optional arguments, and warping
 * is inherited from WmExpFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpNumToStringFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode operand = arg(0).write(wt);
        return wt.numToString(operand);
    }

    public String
    getName()
    {
        return "NumToString";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.STRING;
    }

    public int
    getMinimumArgs()
    {
        return 3;
    }

    public int
    getOptionalArgs()
    {
        return 0;
    }
}
