/*
 * Carries the two request parameters of the find-roles-by-data-source operation, a UserId and a
 * DataSourceId, as plain mutable fields. Nothing checks the values, so either field may be null
 * until it is set.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

/**
 * Bean for operation findRolesForUserByDataSource holding request parameters.
 */
public class SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct {
	protected UserId userId_1;
	protected DataSourceId dataSourceId_2;
	
	/**
	 * Leaves both fields null so that a reader can fill them one at a time through the setters.
	 */
	public SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct() {
	}
	
	/**
	 * Convenience constructor initializing all fields.
	 */
	public SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct(UserId userId_1, DataSourceId dataSourceId_2) {
		this.userId_1 = userId_1;
		this.dataSourceId_2 = dataSourceId_2;
	}
	
	public UserId getUserId_1() {
		return userId_1;
	}
	
	public void setUserId_1(UserId userId_1) {
		this.userId_1 = userId_1;
	}
	
	public DataSourceId getDataSourceId_2() {
		return dataSourceId_2;
	}
	
	public void setDataSourceId_2(DataSourceId dataSourceId_2) {
		this.dataSourceId_2 = dataSourceId_2;
	}
	
}
