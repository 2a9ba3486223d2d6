/*
 * Holds the result of a getDocumentOwner call, a UserId, as a plain bean; its no-argument
 * constructor and setter let the response serializer create it empty and then fill it.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getDocumentOwner_ResponseStruct {

    public DocumentManagerSEI_getDocumentOwner_ResponseStruct() {
    }

    public DocumentManagerSEI_getDocumentOwner_ResponseStruct(com.jalnorex.prospect.api.security.UserId result) {
        this.result = result;
    }

    public com.jalnorex.prospect.api.security.UserId getResult() {
        return result;
    }

    public void setResult(com.jalnorex.prospect.api.security.UserId result) {
        this.result = result;
    }

    protected com.jalnorex.prospect.api.security.UserId result;
}
