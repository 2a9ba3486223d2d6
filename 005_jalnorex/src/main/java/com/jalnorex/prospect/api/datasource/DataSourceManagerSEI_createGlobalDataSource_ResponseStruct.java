/*
 * Holds the one DataSource returned by createGlobalDataSource; its literal serializer fills it
 * through setResult and refuses to write it while it is null.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_createGlobalDataSource_ResponseStruct
{
  protected DataSource result;
  
  public DataSourceManagerSEI_createGlobalDataSource_ResponseStruct() {}
  
  public DataSourceManagerSEI_createGlobalDataSource_ResponseStruct(DataSource result)
  {
    this.result = result;
  }
  
  public DataSource getResult() { return result; }
  
  public void setResult(DataSource result)
  {
    this.result = result;
  }
}
