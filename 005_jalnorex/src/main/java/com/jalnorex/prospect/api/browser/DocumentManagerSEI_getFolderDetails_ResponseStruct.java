/*
 * Carries the one Folder returned by getFolderDetails; the literal serializer builds it with the
 * empty constructor and setResult, so result stays null until that call.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getFolderDetails_ResponseStruct {

    protected com.jalnorex.prospect.api.document.Folder result;

    public DocumentManagerSEI_getFolderDetails_ResponseStruct() {}

    public DocumentManagerSEI_getFolderDetails_ResponseStruct(com.jalnorex.prospect.api.document.Folder result) {
        this.result = result;
    }

    public com.jalnorex.prospect.api.document.Folder getResult(){
        return result;
    }

    public void setResult(com.jalnorex.prospect.api.document.Folder result){
        this.result = result;
    }
}
