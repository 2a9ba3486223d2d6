/*
 * Combines several per-vendor calculated fields into one calc field. Its expression is built from
 * a vendor-id node plus all the member fields, and getCalc picks one member directly by vendor id.
 * The wrapper can only be analysed through its expression, because write always throws.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.basic.WmCaseExpression;

/**
 * WmGroupField is a wrapper for WmCalcField[] and WmVendorIdField, choosing the
 * calc field by vendor id.
 */
public class WmGroupField extends WmCalcField {

    private final WmCalcField[] calcs;
    private final WmVendorIdField vendorIdField;

    public WmGroupField(String name, WmVendorIdField vendorIdField, WmCalcField[] calcs) {
        // calcs must hold at least one element, or calcs[0] throws. The entity and aggregation
        // type come from the first member, the name also serves as the source, and the vendor
        // starts at 0.
        super(name, calcs[0].entity(), name, calcs[0].aggregationType(), 0);

        this.calcs = calcs;
        this.vendorIdField = vendorIdField;

        WmExpNode vendorExpression = new WmVendorIdExpNode(vendorIdField);
        WmCaseExpression expr = new WmCaseExpression(name, vendorExpression, calcs);
        // The wrapper takes on a member's vendor only when exactly one member exists and the built
        // expression reports no default. With two members, or a default, the vendor stays 0.
        if (!expr.hasDefault() && calcs.length == 1) {
            super.setVendor(calcs[0].getVendor());
        }

        super.setExpression(expr);
    }

    /**
     * Looks for an exact vendor match first, scanning in array order, so the first of any
     * duplicates wins.
     */
    public WmCalcField getCalc(int vendor) {
        for (int i = 0; i < calcs.length; ++i) {
            if (calcs[i].getVendor() == vendor) {
                return calcs[i];
            }
        }

        // No match found, check for default
        for (int i = 0; i < calcs.length; ++i) {
            // The second pass runs only when no member matched exactly, and falls back to the
            // neutral-vendor member.
            if (calcs[i].getVendor() == WmExpDictionary.VENDOR_NEUTRAL_VENDOR_ID) {
                // Default is vendor == 0
                return calcs[i];
            }
        }

        // Null means there is no exact match and no neutral member, so callers must handle it.
        return null;
    }

    public WmVendorIdField getVendorField() {
        return vendorIdField;
    }

    @Override
    public boolean isCalc() {
        return true;
    }

    public WmCalcField[] getFields() {
        return calcs;
    }

    /**
     * A WmGroupField cannot be written directly.
     */
    @Override
    public WmExpWriterNode write(WmExpWriter writer) throws Exception {
        // Any attempt to write the wrapper fails, so callers must resolve it to a concrete member
        // first.
        throw new RuntimeException("WmGroupField.write");
    }
}
