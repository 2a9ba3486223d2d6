/*
 * Carries the one value of a getAllDataSourceIds response, the DataSourceIdArray result, with a
 * constructor and setter to fill it.
 */
package com.jalnorex.soap.prospect.api.datasource;

/**
 * Class DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct.
 */
public class DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct {
  /**
   * May be null here, but the response serializer refuses to write a null result and never sets
   * one on reading.
   */
  protected DataSourceIdArray result;

  /**
   * Method DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct.
   */
  public DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct() {
  }

  /**
   * Method DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct.
   *
   * @param result
   */
  public DataSourceManagerSEI_getAllDataSourceIds_ResponseStruct(DataSourceIdArray result) {
    this.result = result;
  }

  /**
   * Method getResult.
   *
   * @return DataSourceIdArray
   */
  public DataSourceIdArray getResult() {
    return result;
  }

  /**
   * Method setResult.
   *
   * @param result
   */
  public void setResult(DataSourceIdArray result) {
    this.result = result;
  }
  
}
