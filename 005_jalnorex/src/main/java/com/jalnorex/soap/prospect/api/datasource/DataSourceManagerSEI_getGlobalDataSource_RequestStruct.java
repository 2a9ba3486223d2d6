/*
 * Carries the single DataSourceId argument of a getGlobalDataSource request; the literal
 * serializer writes it as DataSourceId_1 and refuses to send it while it is null.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getGlobalDataSource_RequestStruct {
    protected DataSourceId dataSourceId_1;

    public DataSourceManagerSEI_getGlobalDataSource_RequestStruct() {
    }

    public DataSourceManagerSEI_getGlobalDataSource_RequestStruct(DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }

    public DataSourceId getDataSourceId_1() {
        return dataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
}
