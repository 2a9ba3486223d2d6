/*
 * Gives fields their identity from the entity plus a name compared without case, and supplies
 * defaults for the rest of WmField. The defaults are: not time series, not calculated, protected,
 * no SQL expression, column equal to the name, frequency -1, and write and warp returning null.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.util.WmHashUtil;

/**
 * Partial implementation of WmField with default behaviour.
 */

abstract class WmFieldBase
    implements WmField {
  String _fieldName;
  WmEntity _entity;
  AggregationType _aggregationType;
  private String dataType;
  /**
   * Stays 0 until setFieldId is called.
   */
  int fieldId;

  public WmFieldBase(String fieldName, WmEntity entity, AggregationType aggregationType) {
    _fieldName = fieldName;
    _entity = entity;
    _aggregationType = aggregationType;
  }

  public String fieldName() {
    return _fieldName;
  }

  public WmEntity entity() {
    return _entity;
  }

  /**
   * Adding the entity hash makes fields of different entities usually hash apart. A null _entity
   * would throw here and in equals.
   */
  @Override
  public int hashCode() {
    // Case-folding the name keeps this consistent with equals, which ignores the case of the name.
    return _entity.hashCode() + 37 * WmHashUtil.makeCaseInsensitiveHashCode(_fieldName);
  }

  @Override
  public boolean equals(Object o) {
    // Accepts any WmField, not only subclasses of this base, and compares through its accessors.
    // For example, name "Id" on entity E equals "ID" on an equal E.
    if (!(o instanceof WmField)) return false;
    WmField that = (WmField) o;
    return (this._fieldName).equalsIgnoreCase(that.fieldName()) && this._entity.equals(that.entity());
  }

  public String entityName() {
    return _entity.entityName();
  }

  public String descriptiveString() {
    return new StringBuffer().append(_entity.entityName()).append(".").append(fieldName()).toString();
  }

  public boolean isTimeSeries() {
    return false;
  }

  public AggregationType aggregationType() {
    return _aggregationType;
  }

  public AggregationType emitsAggrType() {
    return null; // override this if applicable
  }

  public String sqlExpression() {
    return "";
  }

  public String tableColumn() {
    return _fieldName;
  }

  public int frequencyId() {
    return -1;
  }

  public String tableName() {
    return "wmn_instance_context";
  }

  public boolean isCalc() {
    return false;
  }

  /**
   * Fields are protected by default.
   */
  public boolean isProtected() {
    return true;
  }

  public WmExpWriterNode write(WmExpWriter wrtr) throws Exception {
    return null;
  }

  public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier origRelation, WmExpNode scaler) throws Exception {
    return null;
  }

  public void analyze(WmExpStack stack) throws WmDictionaryException {
  }

  @Override
  public int getFieldId() {
    return fieldId;
  }

  public void setFieldId(int fieldId) {
    this.fieldId = fieldId;
  }

  public String getDataType() {
    return dataType;
  }

  public void setDataType(String dataType) {
    this.dataType = dataType;
  }
}
