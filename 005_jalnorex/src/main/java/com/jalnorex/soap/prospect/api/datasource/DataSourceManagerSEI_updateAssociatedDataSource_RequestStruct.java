/*
 * Holds the single data source sent with an associated-data-source update request; the no-argument
 * constructor leaves it null until setDataSource_1 is called.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct {
    
    /**
     * The request serializer rejects a null value here when writing, and it never stores null when
     * reading.
     */
    protected DataSource dataSource_1;

    public DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct(
            DataSource ds) {
        super();
        this.dataSource_1 = ds;
    }

    public DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct() {
        super();
    }

    /**
     * Get the DataSource_1 property.
     *
     * @return The DataSource_1 property.
     */
    public DataSource getDataSource_1() {
        return dataSource_1;
    }

    /**
     * Set The DataSource_1 property.
     */
    public void setDataSource_1(DataSource ds) {
        this.dataSource_1 = ds;
    }

}
