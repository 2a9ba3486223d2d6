/*
 * Empty request wrapper for the local data source call; it carries no parameters.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getLocalDataSource_RequestStruct {
    
    public DataSourceManagerSEI_getLocalDataSource_RequestStruct() {
    }

}
