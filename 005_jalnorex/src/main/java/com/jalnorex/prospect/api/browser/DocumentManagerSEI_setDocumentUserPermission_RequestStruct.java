/*
 * Holds the two arguments of a setDocumentUserPermission call, a DocumentId and a UserPermission,
 * as bean properties that the request literal serializer reads and fills.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserPermission;

public class DocumentManagerSEI_setDocumentUserPermission_RequestStruct {

    /** Creates a new instance of DocumentManagerSEI_setDocumentUserPermission_RequestStruct */
    public DocumentManagerSEI_setDocumentUserPermission_RequestStruct() {
    }

    /**
     * Stores both references as given. Nulls are accepted here, but the literal serializer refuses
     * to write them and throws if it decodes them.
     */
    public DocumentManagerSEI_setDocumentUserPermission_RequestStruct(DocumentId documentId, UserPermission permission) {
        this.DocumentId_1 = documentId;
        this.UserPermission_2 = permission;
    }

    public DocumentId getDocumentId_1() {
        return DocumentId_1;
    }

    public void setDocumentId_1(DocumentId _documentId) {
        this.DocumentId_1 = _documentId;        
    }
    
    public UserPermission getUserPermission_2() {
        return UserPermission_2;
    }

    public void setUserPermission_2(UserPermission _userPermission) {
        this.UserPermission_2 = _userPermission;        
    }
    
    // Protected variables    
    protected DocumentId DocumentId_1;
    protected UserPermission UserPermission_2;        
}
