package com.jalnorex.prospect.api.statusmonitor._arrays.java.lang;

/**
 * Holds the array by reference; no copy is made on set or get, so callers share the same
 * String[] instance.
 */
public class StringArray {
    /**
     * Null until set; the no-argument constructor leaves it so, and getValue then returns null.
     */
    protected String[] value;

    public StringArray() {
    }

    public StringArray(String[] value) {
        this.value = value;
    }

    public String[] getValue() {
        return value;
    }

    public void setValue(String[] value) {
        this.value = value;
    }
}
