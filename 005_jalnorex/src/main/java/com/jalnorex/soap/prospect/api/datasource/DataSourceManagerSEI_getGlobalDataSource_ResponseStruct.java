/*
 * Wraps the DataSource returned by getGlobalDataSource as one result property; the literal
 * serializer rejects the bean when result is null.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getGlobalDataSource_ResponseStruct {
    protected DataSource result;

    public DataSourceManagerSEI_getGlobalDataSource_ResponseStruct() {
    }

    public DataSourceManagerSEI_getGlobalDataSource_ResponseStruct(DataSource result) {
        this.result = result;
    }

    public DataSource getResult() {
        return result;
    }

    public void setResult(DataSource result) {
        this.result = result;
    }
}
