/*
 * Holds the single DataSourceId argument of getAvailabilityCallerPermission, so the request can be
 * written and read as a literal structure with a DataSourceId_1 element. The struct itself accepts
 * null, but its literal serializer rejects null in both directions.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct {
    protected com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1;

    public AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct() {
    }

    public AvailabilityManagerSEI_getAvailabilityCallerPermission_RequestStruct(
        com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }

    public com.jalnorex.soap.prospect.api.datasource.DataSourceId getDataSourceId_1() {
        return this.dataSourceId_1;
    }

    public void setDataSourceId_1(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
}
