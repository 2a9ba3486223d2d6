/*
 * Holds the single input of a getDocumentProperties request, a DocumentId, as a plain bean whose
 * no-argument constructor, getter and setter let a serializer create it empty and fill it
 * afterward.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getDocumentProperties_RequestStruct {

    public DocumentManagerSEI_getDocumentProperties_RequestStruct() {
    }

    public DocumentManagerSEI_getDocumentProperties_RequestStruct(com.jalnorex.prospect.api.document.DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }

    public com.jalnorex.prospect.api.document.DocumentId getDocumentId_1() {
        return DocumentId_1;
    }

    public void setDocumentId_1(com.jalnorex.prospect.api.document.DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }

    protected com.jalnorex.prospect.api.document.DocumentId DocumentId_1;
}
