/*
 * Empty request wrapper for getGroups, which takes no arguments.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getGroups_RequestStruct {

    public SecurityManagerSEI_getGroups_RequestStruct() {
    }
}
