/*
 * Describes a field of an entity: its name, column, table and SQL expression, its aggregation
 * types, time-series and calculated flags, and its data type code. The three constants below
 * define those codes. The field also supplies hooks to write, warp and analyze it inside an
 * expression tree.
 */
package com.jalnorex.common.expressions;

public interface WmField {

  public static final String DATA_TYPE_STRING = "S";
  public static final String DATA_TYPE_INTEGER = "I";
  public static final String DATA_TYPE_FLOAT = "F";

  public String fieldName();

  public WmEntity entity();

  public String entityName();

  public String descriptiveString();

  public boolean isTimeSeries();

  public AggregationType aggregationType();

  public AggregationType emitsAggrType();

  public String sqlExpression();

  public String tableColumn();

  public int frequencyId();

  public int getFieldId();

  public String tableName();

  public boolean isCalc();

  public boolean isProtected();

  public WmExpWriterNode write(WmExpWriter wrtr) throws Exception;

  public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier origRelation, WmExpNode scaler) throws Exception;

  public void analyze(WmExpStack stack) throws WmDictionaryException;

  public String getDataType();

  public void setDataType(String dataType);
}
