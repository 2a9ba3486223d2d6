/*
 * "substring" node typed STRING, with two required arguments and one optional. write() chooses the
 * writer's two- or three-argument substring form from the number of arguments the node actually
 * holds.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.exception.WmTooManyParametersException;

public class WmExpSubstringFunctionNode extends WmExpFunctionNode
{
    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode string, begin;
        // The count is read from _arguments directly. With 2 arguments it emits substring(string,
        // begin); with 3 it emits substring(string, begin, length). Any other count raises
        // WmTooManyParametersException carrying "substring". Operands are rendered in argument
        // order before the writer call.
        int num_args = _arguments.size();
        if (num_args == 2) {
            string = arg(0).write(wt);
            begin  = arg(1).write(wt);
            return wt.substring(string, begin);
        }
        else if (num_args == 3) {
            WmExpWriterNode length;
            string = arg(0).write(wt);
            begin  = arg(1).write(wt);
            length = arg(2).write(wt);
            return wt.substring(string, begin, length);
        }
        else {
            throw new WmTooManyParametersException("substring");
        }
    }

    public String
    getName()
    {
        return "substring";
    }

    public WmExpNodeType
    getReturnType()
    {
        return WmExpNodeType.STRING;
    }

    public int
    getMinimumArgs()
    {
        return 2;
    }

    public int
    getOptionalArgs()
    {
        return 1;
    }
}
