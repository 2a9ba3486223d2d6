/*
 * Holds one privilege id string, null until set; Privilege extends this class and its constructor
 * writes the protected field directly instead of calling the setter.
 */
package com.jalnorex.soap.prospect.api.security;

/**
 * Plain data holder for a privilege id.
 */
public class PrivilegeId {
    protected String privilegeId;

    public PrivilegeId() {
    }

    public PrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }
}
