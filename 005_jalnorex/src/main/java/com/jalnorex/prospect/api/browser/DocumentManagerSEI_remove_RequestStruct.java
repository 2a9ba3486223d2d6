/*
 * Holds the single DocumentId argument of the remove request, which is set through the constructor
 * or the setter.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;

public class DocumentManagerSEI_remove_RequestStruct {
    /**
     * This may be null on the object, but the literal serializer rejects a null value when writing
     * the DocumentId_1 element.
     */
    protected DocumentId DocumentId_1;

    public DocumentManagerSEI_remove_RequestStruct() {
    }
    
    public DocumentManagerSEI_remove_RequestStruct(DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }
    
    public DocumentId getDocumentId_1() {
        return DocumentId_1;
    }
    
    public void setDocumentId_1(DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }
}
