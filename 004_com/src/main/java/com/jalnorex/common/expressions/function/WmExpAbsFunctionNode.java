/*
 * Writes abs of its single argument through the writer's abs builder.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

public class WmExpAbsFunctionNode extends WmExpSimpleFunctionNode {

    @Override
    public WmExpWriterNode write(WmExpWriter w) throws Exception {
        WmExpWriterNode argNode = arg(0).write(w);
        return w.abs(argNode);
    }

    @Override
    public String getName() {
        return "abs";
    }

    /**
     * Always FLOAT, whatever the argument's type, so an integer argument still yields a float
     * result type.
     */
    @Override
    public WmExpNodeType getReturnType() {
        return WmExpNodeType.FLOAT;
    }
}
