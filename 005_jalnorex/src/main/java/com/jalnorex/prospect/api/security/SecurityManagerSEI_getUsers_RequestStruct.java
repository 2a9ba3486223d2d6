/*
 * Empty request body for getUsers, which takes no parameters.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getUsers_RequestStruct {

    public SecurityManagerSEI_getUsers_RequestStruct() {
    }
}
