/*
 * Carries the one Folder returned by getPrivateRoot, in the same shape as the getFolderDetails
 * response; result is null until set through the constructor or setResult.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getPrivateRoot_ResponseStruct {

    protected com.jalnorex.prospect.api.document.Folder result;

    public DocumentManagerSEI_getPrivateRoot_ResponseStruct() {}

    public DocumentManagerSEI_getPrivateRoot_ResponseStruct(com.jalnorex.prospect.api.document.Folder result) {
        this.result = result;
    }

    public com.jalnorex.prospect.api.document.Folder getResult(){
        return result;
    }

    public void setResult(com.jalnorex.prospect.api.document.Folder result){
        this.result = result;
    }
}
