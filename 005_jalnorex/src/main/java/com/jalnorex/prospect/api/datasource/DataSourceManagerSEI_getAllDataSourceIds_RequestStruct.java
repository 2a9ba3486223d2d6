/*
 * A type with no fields, built when an empty request element is read.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAllDataSourceIds_RequestStruct
{
    public DataSourceManagerSEI_getAllDataSourceIds_RequestStruct()
    {
    }
}
