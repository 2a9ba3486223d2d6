/*
 * Holds the full and short name of a field group to create; both are set and read independently,
 * neither is checked, and toString prints null for an unset one.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

public class CreateFieldGroupData {
    private String fullName = null;
    private String shortName = null;

    public void setFullName(String name) {
        this.fullName = name;
    }

    public void setShortName(String name) {
        this.shortName = name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("[ ");
        buf.append("(name, " + fullName + ") ");
        buf.append("(short, " + shortName + ") ");
        buf.append(" ]");
        return buf.toString();
    }

}
