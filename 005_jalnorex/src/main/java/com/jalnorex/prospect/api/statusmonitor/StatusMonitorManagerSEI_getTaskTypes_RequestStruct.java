/*
 * Holds the single DataSourceId argument of a getTaskTypes request, so the literal serializer can
 * build it with the no-argument constructor and setter and read it back through the getter.
 */
package com.jalnorex.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getTaskTypes_RequestStruct {
    protected com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_1;

    public StatusMonitorManagerSEI_getTaskTypes_RequestStruct() {
    }

    public StatusMonitorManagerSEI_getTaskTypes_RequestStruct(com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }

    public com.jalnorex.prospect.api.datasource.DataSourceId getDataSourceId_1() {
        return this.DataSourceId_1;
    }

    public void setDataSourceId_1(com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }
}
