/*
 * Holds the disassociateDataSource request argument, one DataSourceId. A deserializer uses the
 * no-arg constructor and the setter, while callers may use the one-argument constructor.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_disassociateDataSource_RequestStruct
{
    public DataSourceManagerSEI_disassociateDataSource_RequestStruct() {}
    
    public DataSourceManagerSEI_disassociateDataSource_RequestStruct(DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
    
    public DataSourceId getDataSourceId_1() {
        return dataSourceId_1;
    }
    
    public void setDataSourceId_1(DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
    
    /**
     * May be null here, but the literal serializer refuses to write it null.
     */
    protected DataSourceId dataSourceId_1;
}
