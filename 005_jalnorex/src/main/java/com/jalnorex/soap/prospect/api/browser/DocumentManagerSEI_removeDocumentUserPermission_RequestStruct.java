package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.security.UserId;

/**
 * Request for removeDocumentUserPermission: the document and the user whose permission is removed.
 * Fields are filled by the constructor or the setters; nothing here checks for null.
 *
 * Holds the document and the user whose permission is removed. Either field may be null here, but
 * the literal serializer refuses to write a null one.
 */
public class DocumentManagerSEI_removeDocumentUserPermission_RequestStruct {

    protected com.jalnorex.soap.prospect.api.document.DocumentId documentId_1;

    protected com.jalnorex.soap.prospect.api.security.UserId userId_2;

    
    public DocumentManagerSEI_removeDocumentUserPermission_RequestStruct() {
    }

	/**
	 * The parameters run document first, then user, which is also the order the serializer writes
	 * and expects the elements.
	 */
    
    public DocumentManagerSEI_removeDocumentUserPermission_RequestStruct(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1, com.jalnorex.soap.prospect.api.security.UserId userId_2) {
        this.documentId_1 = documentId_1;
        this.userId_2 = userId_2;
    }

    
    public com.jalnorex.soap.prospect.api.document.DocumentId getDocumentId_1() {
        return documentId_1;
    }

    
    public void setDocumentId_1(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1) {
        this.documentId_1 = documentId_1;
    }

    
    public com.jalnorex.soap.prospect.api.security.UserId getUserId_2() {
        return userId_2;
    }

    
    public void setUserId_2(com.jalnorex.soap.prospect.api.security.UserId userId_2) {
        this.userId_2 = userId_2;
    }
}
