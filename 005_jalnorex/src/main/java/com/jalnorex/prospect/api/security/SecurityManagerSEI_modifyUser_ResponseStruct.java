/*
 * Empty modifyUser response body; it carries no data.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_modifyUser_ResponseStruct {

    public SecurityManagerSEI_modifyUser_ResponseStruct() {
    }
}
