/*
 * Holds the two arguments of a setDocumentOwner request, a DocumentId and a UserId, as a bean with
 * a no-argument constructor plus a getter and setter for each field.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;

public class DocumentManagerSEI_setDocumentOwner_RequestStruct {
    /**
     * Both fields accept null here; no check is made when they are set.
     */
    protected DocumentId DocumentId_1;
    protected UserId UserId_2;

    public DocumentManagerSEI_setDocumentOwner_RequestStruct() {
    }

    public DocumentManagerSEI_setDocumentOwner_RequestStruct(DocumentId DocumentId_1, UserId UserId_2) {
        this.DocumentId_1 = DocumentId_1;
        this.UserId_2 = UserId_2;
    }

    public DocumentId getDocumentId_1() {
        return this.DocumentId_1;
    }

    public void setDocumentId_1(DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }

    public UserId getUserId_2() {
        return this.UserId_2;
    }

    public void setUserId_2(UserId UserId_2) {
        this.UserId_2 = UserId_2;
    }
}
