/*
 * An empty request holder: getLocalDataSourceId carries no arguments.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getLocalDataSourceId_RequestStruct {
    public DataSourceManagerSEI_getLocalDataSourceId_RequestStruct () {
    }

}
