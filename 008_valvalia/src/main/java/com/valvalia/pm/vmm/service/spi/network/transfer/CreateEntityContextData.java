/*
 * Pairs a context name with its use: two nullable strings, set and read through plain accessors
 * and printed together by toString.
 */
package com.valvalia.pm.vmm.service.spi.network.transfer;

/**
 * An entity context to create: its name and usage.
 */
public class CreateEntityContextData {
    private String name = null;
    /**
     * Like name, it starts null and accepts any string.
     */
    private String use = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String toString() {
        return "CreateEntityContextData[" + "name=" + name + ", "
            + "use=" + use + "]";
    }
}
