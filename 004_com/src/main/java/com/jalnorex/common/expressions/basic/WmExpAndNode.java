package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

/**
 * Represents the logical and (i.e., '&&') binary operator.
 */
public class WmExpAndNode extends WmExpBinaryNode {
    /**
     * Constructor for WmExpAndNode.
     *
     * @param l the left-hand-side child.represented as a WmExpNode.
     * @param r the right-hand-side child.represented as a WmExpNode.
     */
    public WmExpAndNode(WmExpNode l, WmExpNode r) {
        // Logical AND node; its operands are written through the writer's AND operation.
        super(l, r, "&&");
    }

    /**
     * @param w
     * @return a node of a type WmExpWriterNode.
     * @throws Exception for writing errors
     */
    public WmExpWriterNode write(WmExpWriter w) throws Exception {
        // The left operand is written before the right one.
        return w.AND(_left.write(w), _right.write(w));
    }

}
