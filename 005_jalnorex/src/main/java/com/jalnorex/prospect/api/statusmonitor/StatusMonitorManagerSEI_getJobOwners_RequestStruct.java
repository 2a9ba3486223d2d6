/*
 * Holds the single DataSourceId parameter of a getJobOwners request. It is a bean with a
 * no-argument constructor, getter and setter, which the literal serializer fills and reads.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class StatusMonitorManagerSEI_getJobOwners_RequestStruct {
    
    protected DataSourceId DataSourceId_1;
    
    public StatusMonitorManagerSEI_getJobOwners_RequestStruct() { }

    public StatusMonitorManagerSEI_getJobOwners_RequestStruct(
            DataSourceId dataSourceId) {
        this.DataSourceId_1 = dataSourceId;
    }

    public DataSourceId getDataSourceId_1() {
        return DataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId dataSourceId) {
        this.DataSourceId_1 = dataSourceId;
    }
}
