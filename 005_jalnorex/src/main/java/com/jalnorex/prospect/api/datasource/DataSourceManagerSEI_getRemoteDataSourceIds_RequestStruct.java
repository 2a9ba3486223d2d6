/*
 * Empty request body for getRemoteDataSourceIds, carrying no parameters.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct {
}
