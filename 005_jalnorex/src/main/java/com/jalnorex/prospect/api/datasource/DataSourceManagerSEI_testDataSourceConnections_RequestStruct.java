package com.jalnorex.prospect.api.datasource;

/**
 * Request wrapper for testDataSourceConnections, holding its single DataSource argument.
 */
public class DataSourceManagerSEI_testDataSourceConnections_RequestStruct {

    /**
     * The field name matches the "DataSource_1" element the serializer reads and writes.
     */
    protected DataSource DataSource_1;

    // Constructor that sets all members of this wrapper
    public DataSourceManagerSEI_testDataSourceConnections_RequestStruct(DataSource DataSource_1) {
        this.DataSource_1 = DataSource_1;
    }

    // Default constructor for this wrapper
    public DataSourceManagerSEI_testDataSourceConnections_RequestStruct() {
    }

    // DataSource_1
    public DataSource getDataSource_1() {
        return DataSource_1;
    }

    public void setDataSource_1(DataSource DataSource_1) {
        this.DataSource_1 = DataSource_1;
    }
}
