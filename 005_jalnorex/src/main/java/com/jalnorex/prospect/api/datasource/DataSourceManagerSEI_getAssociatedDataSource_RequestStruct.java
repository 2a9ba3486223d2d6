/*
 * Request wrapper for fetching one associated data source, carrying its DataSourceId argument in
 * DataSourceId_1.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSource_RequestStruct {
    
    /**
     * Null after the no-argument constructor until setDataSourceId_1 is called.
     */
    protected com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_1;
    
    public DataSourceManagerSEI_getAssociatedDataSource_RequestStruct() {
    }
    
    public DataSourceManagerSEI_getAssociatedDataSource_RequestStruct(com.jalnorex.prospect.api.datasource.DataSourceId dataSourceId) {
        this.DataSourceId_1 = dataSourceId;
    }
    
    public com.jalnorex.prospect.api.datasource.DataSourceId getDataSourceId_1() {
        return DataSourceId_1;
    }
    
    public void setDataSourceId_1(com.jalnorex.prospect.api.datasource.DataSourceId dataSourceId) {
        this.DataSourceId_1 = dataSourceId;
    }
}
