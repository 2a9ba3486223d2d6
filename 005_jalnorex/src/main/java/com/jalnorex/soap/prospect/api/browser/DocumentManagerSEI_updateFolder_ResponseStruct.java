/*
 * Holds the Folder returned by updateFolder. It is null after the no-argument constructor until it
 * is set through the other constructor or setResult.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.Folder;

public class DocumentManagerSEI_updateFolder_ResponseStruct {
    protected Folder result;

    public DocumentManagerSEI_updateFolder_ResponseStruct() {
    }

    public DocumentManagerSEI_updateFolder_ResponseStruct(Folder result) {
        this.result = result;
    }

    public Folder getResult() {
        return result;
    }

    public void setResult(Folder result) {
        this.result = result;
    }
}
