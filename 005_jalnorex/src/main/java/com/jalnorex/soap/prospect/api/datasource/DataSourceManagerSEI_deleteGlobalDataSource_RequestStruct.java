/*
 * Holds the DataSourceId argument of a deleteGlobalDataSource request as a plain bean. Neither the
 * constructor nor the setter checks the value, so null is accepted here.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct {
    protected DataSourceId dataSourceId_1;
    public DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct() {
    }
    
    public DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct(DataSourceId _dataSourceId_1) {
        dataSourceId_1 = _dataSourceId_1;
    }
    
    public DataSourceId getDataSourceId_1() {
        return dataSourceId_1;
    }
    
    public void setDataSourceId_1(DataSourceId value) {
        this.dataSourceId_1 = value;
    }
}
