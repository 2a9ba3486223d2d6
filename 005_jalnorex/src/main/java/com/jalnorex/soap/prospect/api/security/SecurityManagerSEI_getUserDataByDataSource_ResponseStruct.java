/*
 * Mutable holder for the UserData result of a getUserDataByDataSource response, which the paired
 * literal serializer reads and fills.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getUserDataByDataSource_ResponseStruct {
    protected com.jalnorex.soap.prospect.api.security.UserData result;

    public SecurityManagerSEI_getUserDataByDataSource_ResponseStruct() {
    }
    
    public SecurityManagerSEI_getUserDataByDataSource_ResponseStruct(com.jalnorex.soap.prospect.api.security.UserData result) {
        this.result = result;
    }
    
    public com.jalnorex.soap.prospect.api.security.UserData getResult() {
        return result;
    }
    
    public void setResult(com.jalnorex.soap.prospect.api.security.UserData result) {
        this.result = result;
    }
}
