/*
 * An immutable pair of name and value. Both fields are final, set only by the constructor, and
 * have no setters, so an instance never changes; nulls are kept as given.
 */
package com.valvalia.pm.vmm.service.spi.system.model;

/**
 * A named system value.
 */
public class SystemValueData {
    private final String name;
    private final String value;

    public SystemValueData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return "SystemValueData[" + "name=" + name + ", "
            + "value=" + value + "]";
    }
}
