/*
 * Carries the DataSourceId returned by getLocalDataSourceId; result is null until set through the
 * one-argument constructor or setResult.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct {

    protected DataSourceId result;

    public DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct() {
    }

    public DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct(DataSourceId _result) {
        result = _result;
    }

    public DataSourceId getResult() {
        return result;
    }

    public void setResult(DataSourceId _result) {
        result = _result;
    }
}
