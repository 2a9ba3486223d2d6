/*
 * Holds three strings, each null until its setter runs, and checks none of them, so null or empty
 * values pass through as given. toString lists the fields in declaration order and prints the word
 * null for any field not yet set.
 */
package com.valvalia.pm.vmm.service.spi.descriminator.model;

/**
 * A technology, subsystem or qualifier: its name, short name and description.
 */
public class DescriminatorData {
    private String name = null;
    private String shortName = null;
    private String description = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toString() {
        return "DescriminatorData[" + "name=" + name + ", "
            + "shortName=" + shortName + ", "
            + "description=" + description + "]";
    }
}
