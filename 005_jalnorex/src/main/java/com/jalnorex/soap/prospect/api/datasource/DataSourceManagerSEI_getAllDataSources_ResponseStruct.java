package com.jalnorex.soap.prospect.api.datasource;

/**
 * Class DataSourceManagerSEI_getAllDataSources_ResponseStruct.
 */
public class DataSourceManagerSEI_getAllDataSources_ResponseStruct {
  /**
   * The operation's return value, an array of data sources. It is null until set by a constructor
   * or setter.
   */
  protected DataSourceArray result;

  /**
   * Method DataSourceManagerSEI_getAllDataSources_ResponseStruct.
   */
  public DataSourceManagerSEI_getAllDataSources_ResponseStruct() {
  }

  /**
   * Method DataSourceManagerSEI_getAllDataSources_ResponseStruct.
   *
   * @param result
   */
  public DataSourceManagerSEI_getAllDataSources_ResponseStruct(DataSourceArray result) {
    this.result = result;
  }

  /**
   * Method getResult.
   *
   * @return DataSourceArray
   */
  public DataSourceArray getResult() {
    return result;
  }

  /**
   * Method setResult.
   *
   * @param result
   */
  public void setResult(DataSourceArray result) {
    this.result = result;
  }
  
}
