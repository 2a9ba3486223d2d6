/*
 * A fixed field named "tech_id" with the nilnil aggregation. Its SQL is the alias given at
 * construction, and its table name is taken from the entity's getEntTable.
 */
package com.jalnorex.common.expressions;

public final class WmTechIdField extends WmFieldBase {

    private final String fieldAlias;

    public WmTechIdField(WmEntity entity, String fieldAlias) {
        super("tech_id", entity, AggregationType.nilnil);
        this.fieldAlias = fieldAlias;
    }

    @Override
    public String sqlExpression() {
        return fieldAlias;
    }

    @Override
    public String tableName() {
        return _entity.getEntTable();
    }
}
