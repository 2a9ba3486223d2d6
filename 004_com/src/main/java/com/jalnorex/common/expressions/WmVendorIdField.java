/*
 * A field named by the vendor-id alias with the nilnil aggregation. Its SQL expression is
 * _fieldName, as the base class keeps it.
 */
package com.jalnorex.common.expressions;

public class WmVendorIdField extends WmFieldBase {

    public WmVendorIdField(WmEntity entity, String vendorIdAlias) {
        super(vendorIdAlias, entity, AggregationType.nilnil);
    }

    @Override
    public String sqlExpression() {
        return _fieldName;
    }
}
