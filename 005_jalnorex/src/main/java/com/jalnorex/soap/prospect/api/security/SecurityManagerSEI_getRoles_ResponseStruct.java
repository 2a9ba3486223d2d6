/*
 * Holds the getRoles response, a single RoleArray result set through the constructor or the setter
 * and read by the response literal serializer.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getRoles_ResponseStruct {
    
    /**
     * Stays null until set.
     */
    protected RoleArray result;
    
    public SecurityManagerSEI_getRoles_ResponseStruct() {
    }
    
    public SecurityManagerSEI_getRoles_ResponseStruct(
        RoleArray result) {
        this.result = result;
    }
    
    public RoleArray getResult() {
        return result;
    }
    
    public void setResult(RoleArray result) {
        this.result = result;
    }
}
