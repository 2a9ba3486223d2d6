/*
 * Request wrapper for getAssociatedDataSources, which has no fields.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSources_RequestStruct {
    public DataSourceManagerSEI_getAssociatedDataSources_RequestStruct() {
    }
}
