/*
 * Holds the single DataSourceId argument of the getGlobalDataSource request. The no-argument
 * constructor lets the literal serializer create an empty instance and fill it through
 * setDataSourceId_1.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getGlobalDataSource_RequestStruct {
    protected DataSourceId DataSourceId_1;

    public DataSourceManagerSEI_getGlobalDataSource_RequestStruct () {
    }

    public DataSourceManagerSEI_getGlobalDataSource_RequestStruct(DataSourceId datasourceid_1) {
        this.DataSourceId_1 = datasourceid_1;
    }

    public DataSourceId getDataSourceId_1() {
        return DataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }
}
