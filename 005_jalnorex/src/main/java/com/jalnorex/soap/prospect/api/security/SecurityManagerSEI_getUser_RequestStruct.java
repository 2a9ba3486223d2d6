/*
 * Mutable holder for the UserId argument of a getUser request, which the paired literal serializer
 * reads and fills.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getUser_RequestStruct {
    protected com.jalnorex.soap.prospect.api.security.UserId userId_1;

    public SecurityManagerSEI_getUser_RequestStruct() {
    }
    
    public SecurityManagerSEI_getUser_RequestStruct(com.jalnorex.soap.prospect.api.security.UserId userId_1) {
        this.userId_1 = userId_1;
    }
    
    public com.jalnorex.soap.prospect.api.security.UserId getUserId_1() {
        return userId_1;
    }
    
    public void setUserId_1(com.jalnorex.soap.prospect.api.security.UserId userId_1) {
        this.userId_1 = userId_1;
    }
}
