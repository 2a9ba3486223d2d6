/*
 * Registry of function nodes keyed by upper-cased name, so registration and lookup ignore case and
 * a later add under the same name replaces the earlier one.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.logging.LogHelper;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Looks up functions
 *  
 */
public class FunctionTable {

    protected Logger _logger = LogHelper.getLogger(this.getClass());

    private HashMap _funcs = new HashMap();

    /**
     * Register a function under its own name
     */
    protected final void add(final WmExpFunctionNode node) {
        this.add(node.getName(), node);
    }

    protected final void add(final String name, final WmExpFunctionNode node) {
        String n = name.toUpperCase();
        this._funcs.put(n, node);
    }

    /**
     * Returns cloneFunction() of the stored node rather than the node itself, or null when no
     * function is registered under that name.
     */
    public WmExpFunctionNode get(final String functionName) {
        WmExpFunctionNode result;
        result = (WmExpFunctionNode) this._funcs.get(functionName.toUpperCase());
        if (result != null) {
            result = result.cloneFunction();
        }
        return result;
    }

}
