/*
 * Holds the DataSource passed to updateGlobalDataSource as a mutable bean, with a no-arg
 * constructor and a setter for filling it in one step at a time.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_updateGlobalDataSource_RequestStruct {
  /**
   * Its name matches the DataSource_1 argument element of the request.
   */
  protected DataSource DataSource_1;

  public DataSourceManagerSEI_updateGlobalDataSource_RequestStruct() {
  }

  public DataSourceManagerSEI_updateGlobalDataSource_RequestStruct(DataSource DataSource_1) {
    this.DataSource_1 = DataSource_1;
  }

  public DataSource getDataSource_1() {
    return DataSource_1;
  }

  public void setDataSource_1(DataSource DataSource_1) {
    this.DataSource_1 = DataSource_1;
  }
}
