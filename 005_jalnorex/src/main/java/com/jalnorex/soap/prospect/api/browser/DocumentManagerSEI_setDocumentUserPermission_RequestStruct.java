/*
 * Holds the two arguments of a set-user-permission call, a document id and a user permission, as a
 * mutable bean. It is filled either through the two-argument constructor or through the
 * no-argument constructor and setters, which is how the literal serializer builds it from XML.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.security.UserPermission;

public class DocumentManagerSEI_setDocumentUserPermission_RequestStruct {

    /**
     * The _1 and _2 suffixes match the element names DocumentId_1 and UserPermission_2 that the
     * serializer reads and writes.
     */
    protected DocumentId documentId_1;
    protected UserPermission userPermission_2;

    public DocumentManagerSEI_setDocumentUserPermission_RequestStruct() {
    }

    public DocumentManagerSEI_setDocumentUserPermission_RequestStruct(DocumentId documentId_1, UserPermission userPermission_2) {
        this.documentId_1 = documentId_1;
        this.userPermission_2 = userPermission_2;
    }

    public DocumentId getDocumentId_1() {
        return documentId_1;
    }

    public void setDocumentId_1(DocumentId documentId_1) {
        this.documentId_1 = documentId_1;
    }

    public UserPermission getUserPermission_2() {
        return userPermission_2;
    }

    public void setUserPermission_2(UserPermission userPermission_2) {
        this.userPermission_2 = userPermission_2;
    }

}
