/*
 * Holder for the folder-contents request, carrying a single document identifier that is set either
 * through the one-argument constructor or through the setter after the no-argument constructor.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getFolderContents_RequestStruct {
    protected DocumentId documentId_1;

    public DocumentManagerSEI_getFolderContents_RequestStruct() {
    }

    public DocumentManagerSEI_getFolderContents_RequestStruct(DocumentId documentId_1_) {
        documentId_1 = documentId_1_;
    }

    public DocumentId getDocumentId_1() {
        return documentId_1;
    }

    public void setDocumentId_1(DocumentId documentId_1_) {
        documentId_1 = documentId_1_;
    }
}
