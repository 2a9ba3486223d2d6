/*
 * Holds the two inputs of a find-privileges-for-user-by-data-source request, a user id and a data
 * source id, as plain mutable properties. It can be built empty and filled through the setters, or
 * built in one step with the two-argument constructor. Neither the constructors nor the setters
 * check for null, so a null value is stored as given.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct {

	/**
	 * User whose privileges are requested; may be null until set.
	 */
	protected UserId userId_1;
	/**
	 * Data source that scopes the request; may be null until set.
	 */
	protected DataSourceId dataSourceId_2;
	
	public SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct() {
		super();
	}

	public SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct(
			UserId userId_1, DataSourceId dataSourceId_2) {
		super();
		this.userId_1 = userId_1;
		this.dataSourceId_2 = dataSourceId_2;
	}
	
	
	/**
	 * Get the userId_1 property.
	 * 
	 * @return com.jalnorex.soap.prospect.api.security.UserId
	 */
	public com.jalnorex.soap.prospect.api.security.UserId getUserId_1() {
		return userId_1;
	}
	
	/**
	 * Set the userId_1 property.
	 * 
	 * @param userId_1
	 *            : com.jalnorex.soap.prospect.api.security.UserId
	 */
	public void setUserId_1(
			com.jalnorex.soap.prospect.api.security.UserId userId_1) {
		this.userId_1 = userId_1;
	}
	
	/**
	 * Get the dataSourceId_2 property.
	 * 
	 * @return com.jalnorex.soap.prospect.api.datasource.DataSourceId
	 */
	public com.jalnorex.soap.prospect.api.datasource.DataSourceId getDataSourceId_2() {
		return dataSourceId_2;
	}
	
	/**
	 * Set the dataSourceId_2 property.
	 * 
	 * @param dataSourceId_2
	 *            : com.jalnorex.soap.prospect.api.datasource.DataSourceId
	 */
	public void setDataSourceId_2(
			com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_2) {
		this.dataSourceId_2 = dataSourceId_2;
	}
}
