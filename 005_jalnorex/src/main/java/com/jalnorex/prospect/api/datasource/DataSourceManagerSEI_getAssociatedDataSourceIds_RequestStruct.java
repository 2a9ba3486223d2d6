/*
 * Empty request wrapper; the ids lookup sends no arguments.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct {
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct() {
    }
}
