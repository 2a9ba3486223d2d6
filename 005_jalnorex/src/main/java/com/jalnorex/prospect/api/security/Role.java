package com.jalnorex.prospect.api.security;

/**
 * A RoleId plus its display name, description, privileges and whether the system defines it.
 * Equality and hashing come from RoleId.
 */
public class Role extends RoleId {
    private String _description;
    private String _name;
    /**
     * Stored and returned as the same array, not a copy, so later changes to it by the caller are
     * seen here.
     */
    private PrivilegeId[] _privilegeIds;
    /**
     * This class only carries the flag and enforces nothing with it.
     */
    private boolean _systemDefined;

    public Role() {
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        this._description = description;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        this._name = name;
    }

    public PrivilegeId[] getPrivilegeIds() {
        return _privilegeIds;
    }

    public void setPrivilegeIds(PrivilegeId[] privilegeIds) {
        this._privilegeIds = privilegeIds;
    }

    public boolean isSystemDefined() {
        return _systemDefined;
    }

    public void setSystemDefined(boolean systemDefined) {
        this._systemDefined = systemDefined;
    }
}
