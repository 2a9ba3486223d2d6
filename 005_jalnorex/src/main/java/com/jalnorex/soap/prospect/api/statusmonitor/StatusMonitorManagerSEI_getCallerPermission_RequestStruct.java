/*
 * Mutable bean for the single DataSourceId argument of a getCallerPermission request. The
 * no-argument constructor leaves dataSourceId_1 null, and the matching literal serializer will
 * neither read nor write it while null.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermission_RequestStruct {
    protected com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1;

    public StatusMonitorManagerSEI_getCallerPermission_RequestStruct() {
    }

    public StatusMonitorManagerSEI_getCallerPermission_RequestStruct(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }

    public com.jalnorex.soap.prospect.api.datasource.DataSourceId getDataSourceId_1() {
        return dataSourceId_1;
    }

    public void setDataSourceId_1(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
}
