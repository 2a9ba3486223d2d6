/*
 * Two-argument "firstIndex" node typed INT. write() renders arg(0) as the string and arg(1) as the
 * pattern, in that order, and returns wt.firstIndex of the pair. Exactly two arguments are
 * declared (minimum 2, none optional), and warping is inherited from WmExpFunctionNode.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpStrFirstIndexFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode string = arg(0).write(wt);
        WmExpWriterNode pattern = arg(1).write(wt);
        return wt.firstIndex(string, pattern);
    }

    public String
    getName()
    {
        return "firstIndex";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.INT;
    }

    public int
    getMinimumArgs()
    {
        return 2;
    }

    public int
    getOptionalArgs()
    {
        return 0;
    }
}
