/*
 * Empty response holder, since the delete operation returns no fields.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct
{
    public DataSourceManagerSEI_deleteGlobalDataSource_ResponseStruct() {}
}
