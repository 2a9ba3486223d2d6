package com.jalnorex.experiment;

import java.io.Serializable;

/**
 * Bean for one entity context, the other end of WmnEntityContext.
 */
public class WmnContext implements Serializable {
    /**
     * The class has no properties; this identifier is its only field.
     */
    private static final long serialVersionUID = 1L;

    public WmnContext() {
    }
}
