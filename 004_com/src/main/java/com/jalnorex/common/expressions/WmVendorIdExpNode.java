/*
 * An expression node that stands for the vendor-id column. WmGroupField uses it as the operand its
 * expression switches on. analyze returns the node unchanged, and the node always reports type
 * INT.
 */
package com.jalnorex.common.expressions;

public class WmVendorIdExpNode extends WmExpNode {

    private final WmVendorIdField vendorIdField;

    public WmVendorIdExpNode(WmVendorIdField vendorIdField) {
        this.vendorIdField = vendorIdField;
    }

    public WmExpNode analyze(WmExpStack dictionary) throws WmDictionaryException {
        return this;
    }

    @Override
    public Object[] stringTemplate() {
        // Renders as the vendor-id field's sqlExpression, which is its alias.
        return new Object[]{vendorIdField.sqlExpression()};
    }

    @Override
    public WmExpNodeType returnType() {
        return WmExpNodeType.INT;
    }
}
