/*
 * Holds the single Role argument of the request; the no-argument constructor leaves it null until
 * setRole_1 fills it.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_addRole_RequestStruct {

    protected Role role_1;

    public SecurityManagerSEI_addRole_RequestStruct() {
    }

    public SecurityManagerSEI_addRole_RequestStruct(
            Role role_1
    ) {
        this.role_1 = role_1;
    }

    public Role getRole_1() {
        return this.role_1;
    }

    public void setRole_1(Role role_1) {
        this.role_1 = role_1;
    }

}
