/*
 * Empty request wrapper, since getPrivileges carries no arguments.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getPrivileges_RequestStruct {

    public SecurityManagerSEI_getPrivileges_RequestStruct() {
    }

}
