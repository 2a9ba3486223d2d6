/*
 * Holds the two arguments of the setDocumentDefaultGroupPermission request, a document id and a
 * group permission, as plain mutable fields. The no-argument constructor, getters and setters let
 * the literal serializer create an empty instance and fill it field by field while reading.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.security.GroupPermission;

public class DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct {
    protected DocumentId documentId_1;
    protected GroupPermission groupPermission_2;
    
    public DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct() {
        
    }
    
    public DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct(DocumentId documentId_1, GroupPermission groupPermission_2) {
        this.documentId_1 = documentId_1;
        this.groupPermission_2 = groupPermission_2;
    }
    
    public DocumentId getDocumentId_1() {
        return documentId_1;
    }
    
    public void setDocumentId_1(DocumentId value) {
        this.documentId_1 = value;
    }
    
    public GroupPermission getGroupPermission_2() {
        return groupPermission_2;
    }
    
    public void setGroupPermission_2(GroupPermission value) {
        this.groupPermission_2 = value;
    }
}
