/*
 * Holder for the upload-form response: one DocumentUploadHttpForm in result, read by getResult and
 * set by the constructor or setResult. The no-argument constructor leaves it null, which the
 * literal serializer rejects when writing.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getDocumentUploadForm_ResponseStruct {
    protected com.jalnorex.prospect.api.document.DocumentUploadHttpForm result;
    
    public DocumentManagerSEI_getDocumentUploadForm_ResponseStruct() {
    }
    
    public DocumentManagerSEI_getDocumentUploadForm_ResponseStruct(com.jalnorex.prospect.api.document.DocumentUploadHttpForm result) {
        this.result = result;
    }
    
    public com.jalnorex.prospect.api.document.DocumentUploadHttpForm getResult() {
        return result;
    }
    
    public void setResult(com.jalnorex.prospect.api.document.DocumentUploadHttpForm result) {
        this.result = result;
    }
}
