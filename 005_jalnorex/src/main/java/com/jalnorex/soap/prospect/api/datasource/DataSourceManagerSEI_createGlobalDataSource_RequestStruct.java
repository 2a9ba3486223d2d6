/*
 * Holds the single DataSource argument of a createGlobalDataSource request as a plain bean with no
 * checks. Its literal serializer rejects a null value in both directions.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_createGlobalDataSource_RequestStruct {
    protected DataSource dataSource_1;
    public DataSourceManagerSEI_createGlobalDataSource_RequestStruct() {
    }
    
    public DataSourceManagerSEI_createGlobalDataSource_RequestStruct(DataSource _dataSource_1) {
        dataSource_1 = _dataSource_1;
    }
    
    public DataSource getDataSource_1() {
        return dataSource_1;
    }
    
    public void setDataSource_1(DataSource value) {
        this.dataSource_1 = value;
    }
}
