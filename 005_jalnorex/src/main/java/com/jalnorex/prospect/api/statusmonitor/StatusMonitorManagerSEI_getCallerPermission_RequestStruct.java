/*
 * Carries the single DataSourceId argument of a getCallerPermission call as its request wrapper.
 * The field itself may be null, but the literal serializer refuses to write or read a null.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class StatusMonitorManagerSEI_getCallerPermission_RequestStruct {
    protected DataSourceId DataSourceId_1;

    public StatusMonitorManagerSEI_getCallerPermission_RequestStruct() {
    }

    public StatusMonitorManagerSEI_getCallerPermission_RequestStruct(DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }

    public DataSourceId getDataSourceId_1() {
        return DataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }
}
