/*
 * Empty response holder for modifyRole, with no fields to carry.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_modifyRole_ResponseStruct {

    public SecurityManagerSEI_modifyRole_ResponseStruct() {
        super();
    }

}
