package com.jalnorex.soap.prospect.api.datasource;

/**
 * Class DataSourceManagerSEI_getAllDataSources_RequestStruct.
 */
public class DataSourceManagerSEI_getAllDataSources_RequestStruct {

  /**
   * Method DataSourceManagerSEI_getAllDataSources_RequestStruct.
   */
  public DataSourceManagerSEI_getAllDataSources_RequestStruct() {
  }
}
