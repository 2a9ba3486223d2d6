package com.jalnorex.prospect.api.security;

/**
 * A PrivilegeId plus its display name and description. Equality and hashing come from
 * PrivilegeId.
 */
public class Privilege extends PrivilegeId {
    /**
     * A fixed serialVersionUID keeps serialized privileges readable across compatible changes to
     * the class.
     */
    private static final long serialVersionUID = -1542893447207614466L;

    /**
     * Name and description play no part in equality, which is decided by PrivilegeId.
     */
    private String _description;
    private String _name;

    public Privilege() {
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
}
