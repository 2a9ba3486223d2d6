/*
 * Request wrapper for hasPrivilege that carries a user id and a privilege id, set through the
 * two-argument constructor or the setters. The suffixes 1 and 2 match their order in that
 * constructor.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_hasPrivilege_RequestStruct {

    /**
     * Neither field is checked for null here; callers decide what a missing id means.
     */
    protected UserId userId_1;
    protected PrivilegeId privilegeId_2;

    public SecurityManagerSEI_hasPrivilege_RequestStruct(){
    }

    public SecurityManagerSEI_hasPrivilege_RequestStruct(UserId userId_1, PrivilegeId privilegeId_2) {
         this.userId_1 = userId_1;
         this.privilegeId_2 = privilegeId_2;
    }

    public UserId getUserId_1() {
        return this.userId_1;
    }

    public void setUserId_1(UserId userId_1) {
        this.userId_1 = userId_1;
    }

    public PrivilegeId getPrivilegeId_2() {
        return this.privilegeId_2;
    }

    public void setPrivilegeId_2(PrivilegeId privilegeId_2) {
        this.privilegeId_2 = privilegeId_2;
    }

}
