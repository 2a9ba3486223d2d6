/*
 * Mutable bean holding the one GroupPermission result of a response; the no-argument constructor
 * leaves it null until setResult fills it.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.security.GroupPermission;

public class DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct {
    protected GroupPermission result;

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct() {
    }

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct(
        GroupPermission result) {
        this.result = result;
    }

    public GroupPermission getResult() {
        return result;
    }

    public void setResult(GroupPermission result) {
        this.result = result;
    }
}
