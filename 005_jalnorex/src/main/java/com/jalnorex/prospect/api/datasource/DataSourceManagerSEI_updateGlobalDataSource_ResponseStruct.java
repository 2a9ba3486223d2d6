/*
 * Holds the single DataSource returned by updateGlobalDataSource; the no-argument constructor
 * leaves result null, and the paired literal serializer refuses to write a null result.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct {
    protected DataSource result;

    public DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct() {
    }

    public DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct(
        DataSource result) {
        this.result = result;
    }

    public DataSource getResult() {
        return result;
    }

    public void setResult(DataSource result) {
        this.result = result;
    }
}
