/*
 * Carries the single User returned by getUser; result stays null after the no-argument constructor
 * until setResult stores a reference to a User.
 */
package com.jalnorex.soap.prospect.api.security;

/**
 * Response wrapper for getUser, holding the User found.
 */
public class SecurityManagerSEI_getUser_ResponseStruct {
    protected User result;

    public SecurityManagerSEI_getUser_ResponseStruct() {
    }

    public SecurityManagerSEI_getUser_ResponseStruct(User result) {
        this.result = result;
    }

    public User getResult() {
        return result;
    }

    public void setResult(User result) {
        this.result = result;
    }
}
