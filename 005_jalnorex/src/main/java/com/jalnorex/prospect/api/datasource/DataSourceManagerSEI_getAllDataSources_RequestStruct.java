/*
 * Holds the empty request body of getAllDataSources, which takes no parameters.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAllDataSources_RequestStruct  {
  public DataSourceManagerSEI_getAllDataSources_RequestStruct() {
  }
}
