/*
 * Plain holder for the document-properties response: one DocumentPropertyArray in result, set
 * through the constructor or setResult and read by getResult. The no-argument constructor leaves
 * result null, which the matching literal serializer refuses to write.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getDocumentProperties_ResponseStruct {
    protected com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray result;
    
    public DocumentManagerSEI_getDocumentProperties_ResponseStruct() {
    }
    
    public DocumentManagerSEI_getDocumentProperties_ResponseStruct(com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray result) {
        this.result = result;
    }
    
    public com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray getResult() {
        return result;
    }
    
    public void setResult(com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentPropertyArray result) {
        this.result = result;
    }
}
