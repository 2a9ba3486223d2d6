/*
 * Empty request body for getRemoteDataSources, carrying no parameters.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getRemoteDataSources_RequestStruct {
}
