/*
 * Carries the two arguments of getUserDataByDataSource, a UserId and a DataSourceId, with getters
 * and setters named after the numbered parameter fields.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getUserDataByDataSource_RequestStruct {
	protected com.jalnorex.prospect.api.security.UserId UserId_1;
	protected com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2;
	
	public SecurityManagerSEI_getUserDataByDataSource_RequestStruct() {
	}
	
	/**
	 * Stores both arguments as given, with no null checks.
	 */
	public SecurityManagerSEI_getUserDataByDataSource_RequestStruct(
	com.jalnorex.prospect.api.security.UserId UserId_1,
	com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2) {
		this.UserId_1 = UserId_1;
		this.DataSourceId_2 = DataSourceId_2;
	}
	
	public com.jalnorex.prospect.api.security.UserId getUserId_1() {
		return UserId_1;
	}
	
	public void setUserId_1(com.jalnorex.prospect.api.security.UserId UserId_1) {
		this.UserId_1 = UserId_1;
	}
	
	public com.jalnorex.prospect.api.datasource.DataSourceId getDataSourceId_2() {
		return DataSourceId_2;
	}
	
	public void setDataSourceId_2(com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2) {
		this.DataSourceId_2 = DataSourceId_2;
	}
}
