/*
 * Carries the DataSource returned by getLocalDataSource; result stays null unless given to the
 * constructor or setResult.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getLocalDataSource_ResponseStruct {

    protected DataSource result;

    public DataSourceManagerSEI_getLocalDataSource_ResponseStruct() {
    }

    public DataSourceManagerSEI_getLocalDataSource_ResponseStruct(DataSource _result) {
        result = _result;
    }

    public DataSource getResult() {
        return result;
    }

    public void setResult(DataSource _result) {
        result = _result;
    }
}
