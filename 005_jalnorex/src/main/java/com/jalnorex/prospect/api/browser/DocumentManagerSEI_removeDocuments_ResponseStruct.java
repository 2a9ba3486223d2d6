/*
 * Plain holder for the removeDocuments result, a DocumentIdArray that is set through the
 * constructor or the setter and read through the getter.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray;

public class DocumentManagerSEI_removeDocuments_ResponseStruct {
    /**
     * This may be null on the object, but the literal serializer refuses to write a null result.
     */
    protected DocumentIdArray result;
    
    public DocumentManagerSEI_removeDocuments_ResponseStruct() {
    }
    
    public DocumentManagerSEI_removeDocuments_ResponseStruct(DocumentIdArray result) {
        this.result = result;
    }
    
    public DocumentIdArray getResult() {
        return result;
    }
    
    public void setResult(DocumentIdArray result) {
        this.result = result;
    }
}
