/*
 * Holds the single DocumentId argument of the getDocumentDownloadForm request; the no-argument
 * constructor leaves it null, which its literal serializer refuses to write.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentDownloadForm_RequestStruct {
    protected DocumentId documentId_1;

    public DocumentManagerSEI_getDocumentDownloadForm_RequestStruct() {
    }

    public DocumentManagerSEI_getDocumentDownloadForm_RequestStruct(DocumentId documentId1) {
        this.documentId_1 = documentId1;
    }

    public DocumentId getDocumentId_1() {
        return this.documentId_1;
    }

    public void setDocumentId_1(DocumentId documentId1) {
        this.documentId_1 = documentId1;
    }
}
