/*
 * Carries the GroupPermissionArray result of getDocumentGroupAccessControlList; it is a plain
 * holder with no checks, so result stays null until it is set through the constructor or
 * setResult.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.GroupPermissionArray;

public class DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct {
    protected GroupPermissionArray result;

    public DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct() {
    }

    public DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct(GroupPermissionArray result) {
        this.result = result;
    }

    public GroupPermissionArray getResult() {
        return this.result;
    }

    public void setResult(GroupPermissionArray result) {
        this.result = result;
    }
}
