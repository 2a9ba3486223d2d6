package com.jalnorex.soap.prospect.api.datasource;

/**
 * Class DataSourceManagerSEI_getAllDataSourceIds_RequestStruct.
 */
public class DataSourceManagerSEI_getAllDataSourceIds_RequestStruct {

  /**
   * Method DataSourceManagerSEI_getAllDataSourceIds_RequestStruct.
   */
  public DataSourceManagerSEI_getAllDataSourceIds_RequestStruct() {
  }
}
