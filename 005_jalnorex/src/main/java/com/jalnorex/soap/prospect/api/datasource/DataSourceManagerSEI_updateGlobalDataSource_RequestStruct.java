/*
 * Wraps the one data source sent with a global-data-source update request; the no-argument
 * constructor leaves it null until setDataSource_1 supplies it.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_updateGlobalDataSource_RequestStruct {
    
    /**
     * Set either by the one-argument constructor or by setDataSource_1; null when the no-argument
     * constructor is used.
     */
    protected DataSource dataSource_1;

    public DataSourceManagerSEI_updateGlobalDataSource_RequestStruct(
            DataSource ds) {
        super();
        this.dataSource_1 = ds;
    }

    public DataSourceManagerSEI_updateGlobalDataSource_RequestStruct() {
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
