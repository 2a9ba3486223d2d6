/*
 * Request body of hasPrivilege, carrying the user and the privilege to check as a UserId and a
 * PrivilegeId.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_hasPrivilege_RequestStruct {
    /**
     * Neither field is checked for null here. The no-argument constructor leaves both null until
     * the setters or the two-argument constructor assign them.
     */
    protected UserId UserId_1;
    protected PrivilegeId PrivilegeId_2;
    
    public SecurityManagerSEI_hasPrivilege_RequestStruct() {
    }
    
    public SecurityManagerSEI_hasPrivilege_RequestStruct(UserId UserId_1,
                                                         PrivilegeId PrivilegeId_2) {
        this.UserId_1 = UserId_1;
        this.PrivilegeId_2 = PrivilegeId_2;
    }
    
    public UserId getUserId_1() {
        return UserId_1;
    }
    
    public void setUserId_1(UserId UserId_1) {
        this.UserId_1 = UserId_1;
    }
    
    public PrivilegeId getPrivilegeId_2() {
        return PrivilegeId_2;
    }
    
    public void setPrivilegeId_2(PrivilegeId PrivilegeId_2) {
        this.PrivilegeId_2 = PrivilegeId_2;
    }
}
