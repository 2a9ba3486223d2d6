/*
 * Minimal WmField that carries only a name and its entity. Every other query gets a fixed answer:
 * it is a time series, aggregates by sum, and is neither a calculation nor protected. It has no
 * SQL, table, column or data type, and its frequency is 0. getFieldId throws
 * UnsupportedOperationException, and analyze, visitChildren and setDataType do nothing.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.visitor.WmExpressionVisitor;

/**
 * In-memory field created on demand by ParseOnlyDictionary
 */
class ParseOnlyField implements WmField {

    String _fieldName;

    WmEntity _entity;

    /**
     * Create a new ParseOnlyField
     * 
     * @param fieldName
     * @param entity
     */
    public ParseOnlyField(final String fieldName, final WmEntity entity) {
        // Name and entity are stored as given; no lookup or validation happens here.
        this._fieldName = fieldName;
        this._entity = entity;
    }

    /** {@inheritDoc} */
    @Override
    public String fieldName() {
        return this._fieldName;
    }

    /** {@inheritDoc} */
    @Override
    public WmEntity entity() {
        return this._entity;
    }

    @SuppressWarnings("unused")
    public void visitChildren(final WmExpressionVisitor visitor)
        throws Exception {
        // intentionally empty
    }

    @Override
    public String entityName() {
        // Delegates to the entity, so the entity must not be null.
        return this._entity.entityName();
    }

    @Override
    public String descriptiveString() {
        // Just the field name, without the entity.
        return this._fieldName;
    }

    @Override
    public boolean isTimeSeries() {
        // Every such field is reported as a time series.
        return true;
    }

    @Override
    public AggregationType aggregationType() {
        return AggregationType.sum;
    }

    @Override
    public AggregationType emitsAggrType() {
        // The emitted aggregation type is not known here.
        return null;
    }
    
    @Override
    public String sqlExpression() {
        // These fields have no SQL expression, table column or table name; all three return null.
        return null;
    }

    @Override
    public String tableColumn() {
        return null;
    }

    @Override
    public int frequencyId() {
        return 0;
    }

    @Override
    public String tableName() {
        return null;
    }

    @Override
    public boolean isCalc() {
        return false;
    }

    @Override
    public boolean isProtected() {
        return false;
    }

    @SuppressWarnings("unused")
    @Override
    public void analyze(final WmExpStack s) {
    }

    @SuppressWarnings("unused")
    @Override
    public WmExpNode warp(final WmExpNode aggrFn,
        final WmExpIdentifier relation, final WmExpNode scaler) {
        // No warped expression is produced; callers get null.
        return null;
    }

    @SuppressWarnings("unused")
    @Override
    public WmExpWriterNode write(final WmExpWriter w) throws Exception {
        // Writing produces no node and returns null.
        return null;
    }

    @Override
    public int getFieldId() {
        // These fields have no id, so any caller that asks for one gets an
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("should not be called");
    }

	@Override
	public String getDataType() {
		return null;
	}
	
	@SuppressWarnings("unused")
	@Override
	public void setDataType(String dataType) {
	}
}
