/*
 * Holds the two arguments of a removeDocumentGroupPermission request, a DocumentId and a GroupId,
 * as a mutable bean. The two-argument constructor sets both; the no-argument one leaves both null
 * until the setters are called.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.security.GroupId;

public class DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct {
    /**
     * The first call argument, the DocumentId.
     */
    protected DocumentId documentId_1;
    /**
     * The second call argument, the GroupId.
     */
    protected GroupId groupId_2;
    
    public DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct() {
    }
    
    public DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct(DocumentId documentId_1, GroupId groupId_2) {
        this.documentId_1 = documentId_1;
        this.groupId_2 = groupId_2;
    }
    
    public DocumentId getDocumentId_1() {
        return documentId_1;
    }
    
    public void setDocumentId_1(DocumentId documentId_1) {
        this.documentId_1 = documentId_1;
    }
    
    public GroupId getGroupId_2() {
        return groupId_2;
    }
    
    public void setGroupId_2(GroupId groupId_2) {
        this.groupId_2 = groupId_2;
    }
    
}
