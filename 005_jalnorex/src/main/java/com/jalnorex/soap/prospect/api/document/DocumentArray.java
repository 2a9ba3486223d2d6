/*
 * Wraps a Document array as a single value; the array is stored and returned by reference and may
 * be null.
 */
package com.jalnorex.soap.prospect.api.document;

public class DocumentArray {
    protected Document[] value;

    public DocumentArray() {
        }

    public DocumentArray(Document[] value) {
        this.value = value;
        }

    public Document[] getValue() {
        return value;
        }

    public void setValue(Document[] value) {
        this.value = value;
        }
}
