/*
 * Holds the DataSource returned by an updateAssociatedDataSource call, so that the response
 * literal serializer can read it from XML and write it back.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct {
  /**
   * Maps to the response's result element; the literal serializer does not allow it to be null.
   */
  protected DataSource result;

  public DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct() {
  }

  public DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct(DataSource result) {
    this.result = result;
  }

  public DataSource getResult() {
    return result;
  }

  public void setResult(DataSource result) {
    this.result = result;
  }
}
