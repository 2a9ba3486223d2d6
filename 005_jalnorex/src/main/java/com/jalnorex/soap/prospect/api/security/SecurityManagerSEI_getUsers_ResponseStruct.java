/*
 * Response wrapper for getUsers that holds one UserArray result, set through the constructor or
 * setResult. Its literal serializer refuses to write it while the result is null.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getUsers_ResponseStruct {

    protected UserArray result;

    public SecurityManagerSEI_getUsers_ResponseStruct(){
    }

    public SecurityManagerSEI_getUsers_ResponseStruct(UserArray result) {
         this.result = result;
    }

    public UserArray getResult() {
        return this.result;
    }

    public void setResult(UserArray result) {
        this.result = result;
    }

}
