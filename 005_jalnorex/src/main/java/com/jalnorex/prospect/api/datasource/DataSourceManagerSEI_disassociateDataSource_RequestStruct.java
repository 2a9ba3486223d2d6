/*
 * Holds the single DataSourceId of a request; the literal serializer builds it with the
 * no-argument constructor and fills it through the setter.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_disassociateDataSource_RequestStruct
{
    /**
     * Left null until set; the serializer refuses to write it while null.
     */
    protected DataSourceId DataSourceId_1;

    public DataSourceManagerSEI_disassociateDataSource_RequestStruct()
    {
    }

    public DataSourceManagerSEI_disassociateDataSource_RequestStruct(DataSourceId DataSourceId)
    {
        DataSourceId_1 = DataSourceId;
    }

    public DataSourceId getDataSourceId_1()
    {
        return DataSourceId_1;
    }

    public void setDataSourceId_1(DataSourceId DataSourceId)
    {
        DataSourceId_1 = DataSourceId;
    }
}
