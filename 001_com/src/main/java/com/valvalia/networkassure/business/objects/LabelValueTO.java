/*
 * A plain pair of Strings with getters and setters; the empty constructor leaves both null, for
 * code that fills it through the setters.
 */
package com.valvalia.networkassure.business.objects;

import java.io.Serializable;

/**
 * A label with its value, as shown in option lists.
 */
public class LabelValueTO implements Serializable {

    private String label;
    private String value;

    public LabelValueTO() {
    }

    /**
     * Stores both as given; null is accepted.
     */
    public LabelValueTO(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
