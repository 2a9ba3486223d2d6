/*
 * Mutable holder for the single Document returned by the updateDocument operation. The no-argument
 * constructor leaves result null until setResult is called.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.Document;

public class DocumentManagerSEI_updateDocument_ResponseStruct {
    protected Document result;
    
    public DocumentManagerSEI_updateDocument_ResponseStruct() {
    }
    
    public DocumentManagerSEI_updateDocument_ResponseStruct(final Document result) {
        this.result = result;
    }
    
    public Document getResult() {
        return this.result;
    }
    
    public void setResult(final Document result) {
        this.result = result;
    }
}
