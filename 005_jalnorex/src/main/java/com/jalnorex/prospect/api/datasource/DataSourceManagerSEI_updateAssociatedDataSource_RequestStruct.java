/*
 * Holds the single DataSource argument of an updateAssociatedDataSource request, so that a literal
 * serializer can map it to and from XML.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct {
  /**
   * Its name matches the request's DataSource_1 element, and the literal serializer rejects a null
   * value here.
   */
  protected DataSource DataSource_1;

  public DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct() {
  }

  public DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct(DataSource DataSource_1) {
    this.DataSource_1 = DataSource_1;
  }

  public DataSource getDataSource_1() {
    return DataSource_1;
  }

  public void setDataSource_1(DataSource DataSource_1) {
    this.DataSource_1 = DataSource_1;
  }
}
