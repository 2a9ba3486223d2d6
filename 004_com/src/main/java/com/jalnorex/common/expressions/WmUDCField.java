/*
 * A calculated field flagged as UDC through isUDC. It adds a mutable complex flag that starts
 * false.
 */
package com.jalnorex.common.expressions;

public class WmUDCField extends WmCalcField {

    public WmUDCField(String name,
                      WmEntity entity,
                      String source,
                      AggregationType aggregationType) {
        // Without a vendor argument the vendor id passed up is 0.
        super(name, entity, source, aggregationType, 0);
    }

    public WmUDCField(String name,
                      WmEntity entity,
                      String source,
                      AggregationType aggregationType,
                      int vendorId) {
        super(name, entity, source, aggregationType, vendorId);
    }

    public boolean isUDC() {
        return true;
    }

    public boolean isComplex() {
        return complex;
    }

    public void setComplex(boolean complex) {
        this.complex = complex;
    }

    /**
     * Starts false and changes only through setComplex.
     */
    private boolean complex;
}
