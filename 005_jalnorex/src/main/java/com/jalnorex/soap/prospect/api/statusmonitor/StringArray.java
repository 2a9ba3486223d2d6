package com.jalnorex.soap.prospect.api.statusmonitor;

/**
 * Wrapper around a String array; the array is shared by reference, not copied, and may be null.
 */
public class StringArray {
    protected String[] value;

    /**
     * Leaves value null, so getValue returns null rather than an empty array.
     */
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
