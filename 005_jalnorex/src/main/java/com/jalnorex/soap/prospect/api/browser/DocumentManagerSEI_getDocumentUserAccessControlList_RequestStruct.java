/*
 * Holder for the single document identifier of the access-control-list request. Its literal
 * serializer treats the value as required and fails on null in both directions, though the setter
 * accepts null.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct {
    protected DocumentId documentId_1;

    public DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct() {
    }

    public DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct(DocumentId documentId_1_) {
        documentId_1 = documentId_1_;
    }

    public DocumentId getDocumentId_1() {
        return documentId_1;
    }

    public void setDocumentId_1(DocumentId documentId_1_) {
        documentId_1 = documentId_1_;
    }
}
