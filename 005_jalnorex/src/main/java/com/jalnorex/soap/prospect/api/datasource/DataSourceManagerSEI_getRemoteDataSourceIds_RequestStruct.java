/*
 * Request struct for getRemoteDataSourceIds, which takes no parameters and so has no fields.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct {

}
