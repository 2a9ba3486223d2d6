/*
 * Empty request wrapper for getAssociatedDataSources; it has no fields to carry.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSources_RequestStruct {
    public DataSourceManagerSEI_getAssociatedDataSources_RequestStruct() {
    }
}
