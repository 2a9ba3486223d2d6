package com.jalnorex.soap.prospect.api.security;

/**
 * A PrivilegeId plus its name and description; it serializes as the Privilege subtype chosen by
 * PrivilegeId_InterfaceSOAPSerializer.
 */
public class Privilege extends PrivilegeId {
    protected String description;
    protected String name;

    public Privilege() {
    }

    /**
     * Description comes before name in the arguments; both are strings, so a swapped call still
     * compiles.
     */
    public Privilege(String privilegeId, String description, String name) {
        // privilegeId is the inherited field, set directly.
        this.privilegeId = privilegeId;
        this.description = description;
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
