/*
 * Holds one name and value pair exactly as given, with no trimming or checks. equals is not
 * overridden, so two instances holding the same pair are still not equal.
 */
package com.jalnorex.soap.prospect.api.document;

/**
 * One name and value pair kept with a document.
 */
public class DocumentProperty {
    protected String name;
    protected String value;

    public DocumentProperty() {
    }

    public DocumentProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
