package com.jalnorex.experiment;

import java.io.Serializable;

/**
 * Bean for one user of the status monitor, shown by name.
 */
public class User implements Serializable {
    /**
     * Fixed so that serialized beans stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 1L;
    private String name;

    /**
     * The public no-argument constructor and the getter/setter pair make this a JavaBean.
     */
    public User() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
