/*
 * Fieldless result of modifyUser; its serializer reads and writes no children.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_modifyUser_ResponseStruct {
    public SecurityManagerSEI_modifyUser_ResponseStruct() {
    }
    
}
