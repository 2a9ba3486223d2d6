/*
 * Holds the single RoleId argument of a getRole request, set through the constructor or setter and
 * read back by its serializer.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getRole_RequestStruct {

    protected RoleId RoleId_1;

    public SecurityManagerSEI_getRole_RequestStruct() {
    }

    public SecurityManagerSEI_getRole_RequestStruct(RoleId RoleId_1) {
	this.RoleId_1 = RoleId_1;
    }

    public RoleId getRoleId_1() {
	return RoleId_1;
    }

    public void setRoleId_1(RoleId RoleId_1) {
	this.RoleId_1 = RoleId_1;
    }

}
