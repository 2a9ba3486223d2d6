/*
 * Holds the one DocumentId argument of getDocumentGroupAccessControlList; the setter allows null,
 * yet the literal serializer throws literal.unexpectedNull when writing such a struct.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct {
    protected DocumentId documentId_1;

    public DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct() {
    }

    public DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct(DocumentId documentId1) {
        this.documentId_1 = documentId1;
    }

    public DocumentId getDocumentId_1() {
        return this.documentId_1;
    }

    public void setDocumentId_1(DocumentId documentId1) {
        this.documentId_1 = documentId1;
    }
}
