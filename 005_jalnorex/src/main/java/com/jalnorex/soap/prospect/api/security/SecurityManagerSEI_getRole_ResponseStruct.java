/*
 * Carries the Role returned by getRole; its literal serializer maps it to a required result
 * element.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getRole_ResponseStruct {
    /**
     * The response serializer refuses to write this when it is null.
     */
    protected com.jalnorex.soap.prospect.api.security.Role result;
    
    public SecurityManagerSEI_getRole_ResponseStruct() {}
    
    public SecurityManagerSEI_getRole_ResponseStruct(com.jalnorex.soap.prospect.api.security.Role result) {
        this.result = result;
    }
    
    public com.jalnorex.soap.prospect.api.security.Role getResult() {
        return result;
    }
    
    public void setResult(com.jalnorex.soap.prospect.api.security.Role result) {
        this.result = result;
    }
}
