/*
 * Mutable bean holding the single DataSourceId argument of a getJobOwners request. Its literal
 * serializer creates it with the no-argument constructor, fills it through the setter and reads it
 * back through the getter.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getJobOwners_RequestStruct
{
    /**
     * Neither constructor nor setter rejects null, but the literal serializer refuses a null value
     * on both read and write.
     */
    protected com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1;
    
    public StatusMonitorManagerSEI_getJobOwners_RequestStruct() {
    }
    
    public StatusMonitorManagerSEI_getJobOwners_RequestStruct(
        com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1)
    {
        this.dataSourceId_1 = dataSourceId_1;
    }

    public com.jalnorex.soap.prospect.api.datasource.DataSourceId getDataSourceId_1() {
        return this.dataSourceId_1;
    }

    public void setDataSourceId_1(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
}
