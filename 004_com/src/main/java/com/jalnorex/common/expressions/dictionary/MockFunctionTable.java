/*
 * Function table for tests whose makeFunction never returns null: names that the base table does
 * not know become generic function nodes.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmGeneralFunctionDesc;
import com.jalnorex.common.expressions.WmGeneralFunctionNode;

import java.util.Vector;

/**
 * Mock function table
 */
class MockFunctionTable extends WmBaseFunctionTable {

    /**
     * Create a new MockFunctionTable
     */
    public MockFunctionTable() {
        // Intentionally empty
    }

    /**
     * Builds a descriptor that uses the name as both of its names, node type UNKNOWN and the
     * values 0 and 100, then wraps it with the argument list; each call makes a new node.
     */
    public WmExpFunctionNode makeMock(String functionName, Vector arglist) {
        WmGeneralFunctionDesc desc = new WmGeneralFunctionDesc(functionName,
                functionName, WmExpNodeType.UNKNOWN, 0, 100);
        return new WmGeneralFunctionNode(desc, arglist);
    }

    // Lookup generates a mock if the real lookup fails.
    @Override
    public WmExpNode makeFunction(final String functionName,
        final Vector arglist, boolean inUDC) {
        WmExpNode result = super.makeFunction(functionName, arglist, inUDC);
        if (result == null) {
            result = this.makeMock(functionName, arglist);
        }
        return result;
    }
}
