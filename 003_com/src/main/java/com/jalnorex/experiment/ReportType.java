package com.jalnorex.experiment;

import java.io.Serializable;

/**
 * Bean for one report type of the status monitor, shown by name.
 */
public class ReportType implements Serializable {
    /**
     * Fixed so that serialized beans stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 1L;
    private String name;

    /**
     * The public no-argument constructor and the getter/setter pair make this a JavaBean.
     */
    public ReportType() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
