/*
 * Request holder for modifyRole that carries one Role, exposed as Role_1. The no-argument
 * constructor leaves it null.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_modifyRole_RequestStruct {

    protected Role Role_1;

    public SecurityManagerSEI_modifyRole_RequestStruct() {
        super();
    }

    public SecurityManagerSEI_modifyRole_RequestStruct(Role role) {
        Role_1 = role;
    }

    public Role getRole_1() {
        return Role_1;
    }

    public void setRole_1(Role role_1) {
        Role_1 = role_1;
    }

}
