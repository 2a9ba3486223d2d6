/*
 * Holder for the single result of the access-control-list response. The literal serializer for
 * this struct rejects a null result on both reading and writing, although the setter here accepts
 * null.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.UserPermissionArray;

public class DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct {
    protected UserPermissionArray result;

    public DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct() {
    }

    public DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct(UserPermissionArray result_) {
        result = result_;
    }

    public UserPermissionArray getResult() {
        return result;
    }

    public void setResult(UserPermissionArray result_) {
        result = result_;
    }
}
