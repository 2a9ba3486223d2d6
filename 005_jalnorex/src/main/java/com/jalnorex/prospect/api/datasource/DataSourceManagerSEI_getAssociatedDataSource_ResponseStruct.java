/*
 * Carries the DataSource returned by getAssociatedDataSource; the constructor and setResult store
 * the reference as given, null included, leaving null checks to the response serializer.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct {
    protected DataSource result;

    public DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct() {
    }

    public DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct(DataSource _result) {
        this.result = _result;
    }

    public DataSource getResult() {
        return this.result;
    }

    public void setResult(DataSource _result) {
        this.result = _result;
    }
}
