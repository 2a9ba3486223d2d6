/*
 * Holds one role id string; the no-argument constructor leaves it null until setRoleId or the
 * other constructor supplies it.
 */
package com.jalnorex.soap.prospect.api.security;

/**
 * Plain data holder for a role id.
 */
public class RoleId {
    protected String roleId;

    public RoleId() {
    }

    public RoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
