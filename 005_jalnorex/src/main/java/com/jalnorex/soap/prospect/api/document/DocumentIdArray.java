/*
 * Wraps a DocumentId array as one value; the array reference is stored and returned unchanged and
 * may be null.
 */
package com.jalnorex.soap.prospect.api.document;

public class DocumentIdArray {
    protected DocumentId[] value;

    public DocumentIdArray() {
        }

    public DocumentIdArray(DocumentId[] value) {
        this.value = value;
        }

    public DocumentId[] getValue() {
        return value;
        }

    public void setValue(DocumentId[] value) {
        this.value = value;
        }
}
