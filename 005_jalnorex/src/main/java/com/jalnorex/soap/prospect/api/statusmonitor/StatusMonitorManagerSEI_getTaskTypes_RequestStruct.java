/*
 * Carries the one parameter of the getTaskTypes request, a DataSourceId, which the literal
 * serializer reads and writes as the DataSourceId_1 element.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class StatusMonitorManagerSEI_getTaskTypes_RequestStruct {
    
    /**
     * A null value is allowed here. Only the serializer rejects it.
     */
    protected DataSourceId dataSourceId_1;

    public StatusMonitorManagerSEI_getTaskTypes_RequestStruct() {
    }

    public StatusMonitorManagerSEI_getTaskTypes_RequestStruct(
        DataSourceId dataSourceId_1)
    {
        this.dataSourceId_1 = dataSourceId_1;
    }

    public DataSourceId getDataSourceId_1() {
        return dataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId value) {
        this.dataSourceId_1 = value;
    }
}
