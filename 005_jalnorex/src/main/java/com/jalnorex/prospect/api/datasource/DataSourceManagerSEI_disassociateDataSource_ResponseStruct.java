/*
 * An empty type with no fields, built when an empty response element is read.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_disassociateDataSource_ResponseStruct
{
    public DataSourceManagerSEI_disassociateDataSource_ResponseStruct()
    {
    }
}
