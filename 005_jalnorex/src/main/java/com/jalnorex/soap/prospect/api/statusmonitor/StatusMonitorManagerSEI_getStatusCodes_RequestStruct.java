/*
 * Carries the single DataSourceId argument of a getStatusCodes request, set through the
 * constructor or the setter; its literal serializer rejects the member when it is null.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class StatusMonitorManagerSEI_getStatusCodes_RequestStruct {
    protected DataSourceId dataSourceId_1;
    
    public StatusMonitorManagerSEI_getStatusCodes_RequestStruct() {
    }
    
    public StatusMonitorManagerSEI_getStatusCodes_RequestStruct(DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
    
    public DataSourceId getDataSourceId_1() { return dataSourceId_1; }
    public void setDataSourceId_1(DataSourceId dataSourceId_1) { this.dataSourceId_1 = dataSourceId_1; }
    
}
