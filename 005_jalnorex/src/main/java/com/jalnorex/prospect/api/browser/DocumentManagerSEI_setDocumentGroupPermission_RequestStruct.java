/*
 * Holds the two arguments of a setDocumentGroupPermission request, a DocumentId and a
 * GroupPermission, as a plain bean with a no-argument constructor plus getters and setters.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.GroupPermission;

public class DocumentManagerSEI_setDocumentGroupPermission_RequestStruct {
    /**
     * Neither field is checked here. The literal serializer rejects null in either field, both
     * when writing and when reading.
     */
    protected DocumentId DocumentId_1;
    protected GroupPermission GroupPermission_2;

    public DocumentManagerSEI_setDocumentGroupPermission_RequestStruct() {
    }

    public DocumentManagerSEI_setDocumentGroupPermission_RequestStruct(DocumentId DocumentId_1, GroupPermission GroupPermission_2) {
        this.DocumentId_1 = DocumentId_1;
        this.GroupPermission_2 = GroupPermission_2;
    }

    public DocumentId getDocumentId_1() {
        return this.DocumentId_1;
    }

    public void setDocumentId_1(DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }

    public GroupPermission getGroupPermission_2() {
        return this.GroupPermission_2;
    }

    public void setGroupPermission_2(GroupPermission GroupPermission_2) {
        this.GroupPermission_2 = GroupPermission_2;
    }
}
