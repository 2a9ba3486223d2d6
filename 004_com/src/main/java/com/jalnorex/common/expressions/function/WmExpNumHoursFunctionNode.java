/*
 * Function node named "NUMHOURS", typed INT, whose write() returns wt.numHours() without reading
 * any argument. Both getMinimumArgs and getOptionalArgs return 0, so it is declared with no
 * parameters, and warp() is inherited from WmExpFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpNumHoursFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        return wt.numHours();
    }

    public String
    getName()
    {
        return "NUMHOURS";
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
