/*
 * Holds the single DataSourceArray result of a reply. The no-argument constructor leaves it null
 * until setResult is called, as the deserializer does.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getRemoteDataSources_ResponseStruct {
	protected DataSourceArray result;
	
	public DataSourceManagerSEI_getRemoteDataSources_ResponseStruct() {
	}
	
	public DataSourceManagerSEI_getRemoteDataSources_ResponseStruct(DataSourceArray result) {
		this.result = result;
	}
	
	public DataSourceArray getResult() {
		return result;
	}
	
	public void setResult(DataSourceArray result) {
		this.result = result;
	}
}
