/*
 * Holds the two inputs of a findUsersInRoleByDataSource request, a role id and a data source id,
 * as a mutable bean. The empty constructor lets the literal serializer create it first and fill it
 * through the setters while reading.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct {

	protected RoleId roleId_1;
	protected DataSourceId dataSourceId_2;

	public SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct() {
	}

	public SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct(
			RoleId roleId_1, DataSourceId dataSourceId_2) {
		this.roleId_1 = roleId_1;
		this.dataSourceId_2 = dataSourceId_2;
	}

	public RoleId getRoleId_1() {
		return roleId_1;
	}

	public void setRoleId_1(RoleId roleId_1) {
		this.roleId_1 = roleId_1;
	}

	public DataSourceId getDataSourceId_2() {
		return dataSourceId_2;
	}

	public void setDataSourceId_2(DataSourceId dataSourceId_2) {
		this.dataSourceId_2 = dataSourceId_2;
	}

}
