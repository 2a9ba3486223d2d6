/*
 * Holds the two DocumentId arguments of a move request in call order, first and second; the
 * no-argument constructor leaves both null until their setters are called.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_move_RequestStruct {
    /**
     * Written and read as the DocumentId_1 element.
     */
    protected DocumentId documentId_1;
    /**
     * Written and read as the DocumentId_2 element.
     */
    protected DocumentId documentId_2;
    
    public DocumentManagerSEI_move_RequestStruct() {
    }
    
    public DocumentManagerSEI_move_RequestStruct(DocumentId documentId_1, DocumentId documentId_2) {
        this.documentId_1 = documentId_1;
        this.documentId_2 = documentId_2;
    }
    
    public DocumentId getDocumentId_1() {
        return documentId_1;
    }
    
    public void setDocumentId_1(DocumentId documentId_1) {
        this.documentId_1 = documentId_1;
    }
    
    public DocumentId getDocumentId_2() {
        return documentId_2;
    }
    
    public void setDocumentId_2(DocumentId documentId_2) {
        this.documentId_2 = documentId_2;
    }
    
}
