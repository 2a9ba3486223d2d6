/*
 * Holds the single DataSourceId argument of deleteGlobalDataSource; the request serializer sets it
 * on read and refuses to write it while it is null.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct
{
  protected DataSourceId DataSourceId_1;
  
  public DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct() {}
  
  public DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct(DataSourceId DataSourceId_1)
  {
    this.DataSourceId_1 = DataSourceId_1;
  }
  
  public DataSourceId getDataSourceId_1() { return DataSourceId_1; }
  
  public void setDataSourceId_1(DataSourceId DataSourceId_1)
  {
    this.DataSourceId_1 = DataSourceId_1;
  }
}
