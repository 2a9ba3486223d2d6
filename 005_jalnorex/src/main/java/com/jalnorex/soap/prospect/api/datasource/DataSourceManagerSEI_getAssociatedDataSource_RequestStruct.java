/*
 * Holds the single input of the getAssociatedDataSource call, a DataSourceId. The no-argument
 * constructor and setter let the literal serializer fill it while reading.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSource_RequestStruct {
    /**
     * This field is null until it is set, and the request serializer refuses to write it while
     * null.
     */
    protected com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1;
    
    public DataSourceManagerSEI_getAssociatedDataSource_RequestStruct() {
    }
    
    public DataSourceManagerSEI_getAssociatedDataSource_RequestStruct(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
    
    public com.jalnorex.soap.prospect.api.datasource.DataSourceId getDataSourceId_1() {
        return dataSourceId_1;
    }
    
    public void setDataSourceId_1(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
}
