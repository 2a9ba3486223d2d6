/*
 * Holds the one DataSource argument of a request. It stays null until set through the constructor
 * or setDataSource_1.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_testDataSourceConnections_RequestStruct {
	protected DataSource dataSource_1;
	
	public DataSourceManagerSEI_testDataSourceConnections_RequestStruct() {
	}
	
	public DataSourceManagerSEI_testDataSourceConnections_RequestStruct(DataSource dataSource_1) {
		this.dataSource_1 = dataSource_1;
	}
	
	public DataSource getDataSource_1() {
		return dataSource_1;
	}
	
	public void setDataSource_1(DataSource dataSource_1) {
		this.dataSource_1 = dataSource_1;
	}
}
