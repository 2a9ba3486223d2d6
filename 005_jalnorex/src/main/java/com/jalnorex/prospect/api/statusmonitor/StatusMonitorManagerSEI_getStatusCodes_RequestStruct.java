/*
 * Holds the single DataSourceId argument of a getStatusCodes request, set through the constructor
 * or the setter. With the no-argument constructor it stays null, and the request serializer
 * refuses to write such a struct.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class StatusMonitorManagerSEI_getStatusCodes_RequestStruct {


    public StatusMonitorManagerSEI_getStatusCodes_RequestStruct() {
    }

    public StatusMonitorManagerSEI_getStatusCodes_RequestStruct(DataSourceId dataSourceId_1) {
        this.DataSourceId_1 = dataSourceId_1;
    }

    public DataSourceId getDataSourceId_1() {
        return DataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId DataSourceId_1) {
        this.DataSourceId_1 = DataSourceId_1;
    }

    protected DataSourceId DataSourceId_1;
}
