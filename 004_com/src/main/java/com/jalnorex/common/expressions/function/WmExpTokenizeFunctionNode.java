/*
 * Three-argument "tokenize" node. write() renders the string, delimiter and index arguments in
 * that order and returns wt.tokenize of them. isConstant defers to hasConstantArgs(), isProtected
 * reports true, and the return type is UNKNOWN. warp() rebuilds the node from its warped arguments
 * and, when a view is given, wraps the rebuilt node in a clone of the aggregator.
 */
package com.jalnorex.common.expressions.function;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;

import java.util.Vector;

public class WmExpTokenizeFunctionNode extends WmExpFunctionNode
{

    public
    WmExpTokenizeFunctionNode()
    {
    }

    /**
     * Builds the node directly from an argument Vector, for example one holding the string,
     * delimiter and index nodes, by passing it to setArgList.
     */
    public
    WmExpTokenizeFunctionNode(Vector arg_list)
    {
        setArgList(arg_list);
    }

    public boolean
    isConstant()
    {
        return	hasConstantArgs();
    }



    public WmExpWriterNode
    write(WmExpWriter wt)
    throws Exception
    {
        WmExpWriterNode  string = arg(0).write(wt);
        WmExpWriterNode  delim  = arg(1).write(wt);
        WmExpWriterNode  index  = arg(2).write(wt);
        return	wt.tokenize(string, delim, index);
    }

    public WmExpNode
    warp(WmExpNode aggr_fn, WmExpIdentifier view, WmExpNode scaler)
    throws Exception
    {
        WmExpNode		warped_node;
        // With no view, every argument is warped with the same null view and scaler, and the clone
        // is returned without an aggregator.
        if (view == null) {
            Vector	args = new Vector();
            for (int i = 0; i < numArgs(); i++) {
                args.add(arg(i).warp(aggr_fn, view, scaler));
            }
            WmExpFunctionNode	fnode = cloneFunction();
            fnode.setArgList(args);
            warped_node = fnode;
        }
        else {
            // The arguments are warped with a null view so that only one aggregator, for the given
            // view, surrounds the whole tokenize call. For example, tokenize(s, d, i) under V
            // becomes the aggregator for V over tokenize(s', d', i').
            WmExpIdentifier  warp_view = null;
            Vector		args = new Vector();
            for (int i = 0; i < numArgs(); i++) {
                args.add(arg(i).warp(aggr_fn, warp_view, scaler));
            }
            WmExpFunctionNode	fnode = cloneFunction();
            fnode.setArgList(args);
            warped_node = aggr_fn.cloneAggregator(view, fnode);
        }
        return	warped_node;
    }

    public boolean
    isProtected()
    {
        return true;
    }

    public String
    getName()
    {
        return	"tokenize";
    }

    public WmExpNodeType
    getReturnType()
    {
        return	WmExpNodeType.UNKNOWN;
    }

    public int
    getMinimumArgs()
    {
        return  3;
    }

    public int
    getOptionalArgs()
    {
        return  0;
    }
}
