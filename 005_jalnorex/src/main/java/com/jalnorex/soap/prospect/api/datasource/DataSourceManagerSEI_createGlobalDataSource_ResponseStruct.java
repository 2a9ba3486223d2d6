/*
 * Holds the DataSource returned by createGlobalDataSource as a plain bean with no checks. Its
 * literal serializer rejects a null result in both directions.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_createGlobalDataSource_ResponseStruct {
    protected DataSource result;
    public DataSourceManagerSEI_createGlobalDataSource_ResponseStruct() {
    }
    
    public DataSourceManagerSEI_createGlobalDataSource_ResponseStruct(DataSource _result) {
        result = _result;
    }
    
    public DataSource getResult() {
        return result;
    }
    
    public void setResult(DataSource value) {
        this.result = value;
    }
}
