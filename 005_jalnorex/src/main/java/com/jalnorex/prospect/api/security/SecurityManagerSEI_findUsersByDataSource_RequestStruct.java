/*
 * Holds the single request part of findUsersByDataSource, a data source id, as a plain bean that
 * is read and written through its accessors.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.datasource.DataSourceId;

/**
 * This JavaBean class represents the part accessor structure for the request
 * method com.jalnorex.prospect.api.security.SecurityManagerSEI#findUsersByDataSource .
 */
public class SecurityManagerSEI_findUsersByDataSource_RequestStruct {

    protected DataSourceId DataSourceId_1;

    public SecurityManagerSEI_findUsersByDataSource_RequestStruct() {
    }

    /**
     * The argument is not checked, so a null id is stored as given.
     */
    public SecurityManagerSEI_findUsersByDataSource_RequestStruct(final DataSourceId dataSourceId) {
        this.DataSourceId_1 = dataSourceId;
    }

    public DataSourceId getDataSourceId_1() {
        return DataSourceId_1;
    }

    public void setDataSourceId_1(final DataSourceId dataSourceId) {
        this.DataSourceId_1 = dataSourceId;
    }
}
