/*
 * Holds the single RoleId parameter of a deleteRole request, set through the constructor or the
 * setter.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_deleteRole_RequestStruct {
    
	protected RoleId RoleId_1;

	public SecurityManagerSEI_deleteRole_RequestStruct() {
	}

	public SecurityManagerSEI_deleteRole_RequestStruct(RoleId RoleId_1) {
		this.RoleId_1 = RoleId_1;
	}

	public RoleId getRoleId_1() {
		return this.RoleId_1;
	}

	public void setRoleId_1(RoleId value) {
		this.RoleId_1 = value;
	}
}
