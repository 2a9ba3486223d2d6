/*
 * Holds the DataSourceId argument of getRemoteFileTypes as a bean. The field stays null until the
 * one-argument constructor or the setter assigns it.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct {
    protected com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_1;

    public AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct() {
    }

    public AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct(com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }

    public com.jalnorex.prospect.api.datasource.DataSourceId getDataSourceId_1() {
        return DataSourceId_1;
    }

    public void setDataSourceId_1(com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }
}
