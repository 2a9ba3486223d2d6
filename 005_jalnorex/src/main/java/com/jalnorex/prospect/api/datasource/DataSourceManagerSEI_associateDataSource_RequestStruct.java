/*
 * Holds the single DataSourceId argument of an associateDataSource request, which the literal
 * serializer reads and writes as the DataSourceId_1 element.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_associateDataSource_RequestStruct {
    /**
     * Null until set; the literal serializer refuses to write a null value.
     */
    protected DataSourceId DataSourceId_1;

    public DataSourceManagerSEI_associateDataSource_RequestStruct() {
    }

    public DataSourceManagerSEI_associateDataSource_RequestStruct(DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }

    public DataSourceId getDataSourceId_1() {
        return DataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }

}
