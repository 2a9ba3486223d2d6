/*
 * Carries no data; its instances stand for a request body with no child elements.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getRemoteDataSources_RequestStruct {
	
	public DataSourceManagerSEI_getRemoteDataSources_RequestStruct() {
	}
}
