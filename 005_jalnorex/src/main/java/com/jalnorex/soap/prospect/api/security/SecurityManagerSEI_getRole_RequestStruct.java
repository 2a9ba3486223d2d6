/*
 * Holds the single RoleId argument of a getRole request; its literal serializer reads and writes
 * it as the element RoleId_1.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getRole_RequestStruct {
    /**
     * The request serializer throws if this is null when writing.
     */
    protected com.jalnorex.soap.prospect.api.security.RoleId roleId_1;
    
    public SecurityManagerSEI_getRole_RequestStruct() {}
    
    public SecurityManagerSEI_getRole_RequestStruct(com.jalnorex.soap.prospect.api.security.RoleId roleId_1) {
        this.roleId_1 = roleId_1;
    }
    
    public com.jalnorex.soap.prospect.api.security.RoleId getRoleId_1() {
        return roleId_1;
    }
    
    public void setRoleId_1(com.jalnorex.soap.prospect.api.security.RoleId roleId_1) {
        this.roleId_1 = roleId_1;
    }
}
