/*
 * Holds the single DataSourceId argument of the user lookup request; its no-arg constructor and
 * setter let the literal serializer fill it after construction.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

/**
 * Java class for an JAX-RPC bean
 */
public class SecurityManagerSEI_findUsersByDataSource_RequestStruct {
	/**
	 * Can be null here, but the literal serializer rejects null both when reading and when
	 * writing.
	 */
	protected DataSourceId dataSourceId_1;
	
	
	/**
	 * Public constructor
	 */
	public SecurityManagerSEI_findUsersByDataSource_RequestStruct() {
		
	}

	
	/*
	 * Complex constructor if possible
	 */
	public SecurityManagerSEI_findUsersByDataSource_RequestStruct(DataSourceId dataSourceId_1) {
		this.dataSourceId_1 = dataSourceId_1;
	}


	public DataSourceId getDataSourceId_1() {
		return dataSourceId_1;
	}


	public void setDataSourceId_1(DataSourceId param) {
		this.dataSourceId_1 = param;
	}


}
