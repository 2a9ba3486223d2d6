package com.jalnorex.common.expressions;

/**
 * Represents a field mapped to a DB function
 */

public class WmFunctionField
    extends WmFieldBase {
  /**
   * Field backed by a database function: sqlExpression returns that function, and the table and
   * column are empty.
   */
  String _sqlFunction; // for functions, this is used instead of the table

  public WmFunctionField(String fieldName, WmEntity entity, AggregationType aggregationType, String sqlFunction) {
    super(fieldName, entity, aggregationType);
    _sqlFunction = sqlFunction;
  }

  public String getColumnName() {
    return "";
  }

  public boolean isTimeSeries() {
    // Function fields always count as time series.
    return true;
  }

  public String sqlExpression() {
    return _sqlFunction;
  }

  public String tableColumn() {
    return "";
  }

  public String tableName() {
    return "";
  }

  public int frequencyId() {
    return -1;
  }
}
