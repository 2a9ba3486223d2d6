/*
 * Holds the getAllDataSources response as a single DataSourceArray result, readable and settable
 * through its accessors.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAllDataSources_ResponseStruct  {
  /**
   * Stays null after the no-argument constructor until setResult runs; the literal serializer
   * rejects null in both directions.
   */
  protected com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray result;
  public DataSourceManagerSEI_getAllDataSources_ResponseStruct() {
  }
  public DataSourceManagerSEI_getAllDataSources_ResponseStruct(com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray result) {
    this.result = result;
  }
  public com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray getResult() {
    return result;
  }
  public void setResult(com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray result) {
    this.result = result;
  }
}
