/*
 * Holds the two arguments of the setDocumentGroupPermission request, a document id and a group
 * permission, in mutable fields. The empty constructor and setters let a reader build it step by
 * step, while the two-argument constructor fills both fields at once without null checks.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.security.GroupPermission;

public class DocumentManagerSEI_setDocumentGroupPermission_RequestStruct {
    protected DocumentId documentId_1;
    protected GroupPermission groupPermission_2;
    
    public DocumentManagerSEI_setDocumentGroupPermission_RequestStruct() {
        
    }
    
    public DocumentManagerSEI_setDocumentGroupPermission_RequestStruct(DocumentId documentId_1, GroupPermission groupPermission_2) {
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
