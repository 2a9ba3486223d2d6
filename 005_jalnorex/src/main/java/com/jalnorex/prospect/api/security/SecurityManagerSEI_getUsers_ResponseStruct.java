/*
 * Response body of getUsers, holding the returned UserArray in result. The no-argument constructor
 * and the setter let the literal serializer fill it in while reading.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray;

public class SecurityManagerSEI_getUsers_ResponseStruct {
    protected UserArray result;
    
    public SecurityManagerSEI_getUsers_ResponseStruct() {
    }
    
    public SecurityManagerSEI_getUsers_ResponseStruct(UserArray result) {
        this.result = result;
    }
    
    public UserArray getResult() {
        return result;
    }
    
    public void setResult(UserArray result) {
        this.result = result;
    }
}
