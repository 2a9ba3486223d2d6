/*
 * Mutable bean holding the single DocumentId argument of a request; the no-argument constructor
 * leaves it null until setDocumentId_1 fills it.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct {
    protected DocumentId DocumentId_1;

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct() {
    }

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct(
        DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }

    public DocumentId getDocumentId_1() {
        return DocumentId_1;
    }

    public void setDocumentId_1(DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }
}
