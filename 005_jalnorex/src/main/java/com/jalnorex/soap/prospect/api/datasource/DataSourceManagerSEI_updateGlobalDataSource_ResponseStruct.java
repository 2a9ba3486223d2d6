/*
 * Holds the DataSource returned by updateGlobalDataSource; the response serializer fills it with
 * setResult and reads it with getResult.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct {
    protected DataSource result;

    public DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct() {
    }

    public DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct(DataSource result) {
        this.result = result;
    }

    public DataSource getResult() {
        return this.result;
    }

    public void setResult(DataSource result) {
        this.result = result;
    }
}
