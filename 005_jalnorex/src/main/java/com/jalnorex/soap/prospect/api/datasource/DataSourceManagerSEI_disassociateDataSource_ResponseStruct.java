/*
 * Empty response holder, since disassociation returns no fields.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_disassociateDataSource_ResponseStruct
{
    public DataSourceManagerSEI_disassociateDataSource_ResponseStruct() {}
}
