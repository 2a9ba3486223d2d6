/*
 * Holds the DataSource returned by the local data source call; its literal serializer sets result
 * when reading and refuses a null result when writing.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getLocalDataSource_ResponseStruct {
    protected DataSource result;
    
    public DataSourceManagerSEI_getLocalDataSource_ResponseStruct() {
    }
    
    public DataSourceManagerSEI_getLocalDataSource_ResponseStruct(DataSource result) {
        this.result = result;
    }
    
    public DataSource getResult() {
        return result;
    }
    
    public void setResult(DataSource result) {
        this.result = result;
    }
}
