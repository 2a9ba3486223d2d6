package com.jalnorex.common.expressions;

public class WmVendorField extends WmFieldBase {

    /**
     * Create a pseudo-field to indicate the vendor-id column.
     */
	public WmVendorField(WmEntity entity) {
		// Always named vendor_id with integer data type.
		super("vendor_id", entity, AggregationType.lbl);
        setDataType("I");
	}
}
