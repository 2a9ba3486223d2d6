/*
 * Holds the single DataSourceId returned by the local data source id call; the matching literal
 * serializer fills it through setResult and refuses to write it while it is null.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct {
    protected DataSourceId result;
    
    public DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct() {
    }
    
    public DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct(DataSourceId result) {
        this.result = result;
    }
    
    public DataSourceId getResult() {
        return result;
    }
    
    public void setResult(DataSourceId result) {
        this.result = result;
    }
}
