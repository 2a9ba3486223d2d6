/*
 * Carries the Folder returned by getUserRoot; it starts null when built with the no-argument
 * constructor.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.Folder;

public class DocumentManagerSEI_getUserRoot_ResponseStruct {
    protected Folder result;
    
    public DocumentManagerSEI_getUserRoot_ResponseStruct() {
    }
    
    public DocumentManagerSEI_getUserRoot_ResponseStruct(Folder result) {
        this.result = result;
    }
    
    public Folder getResult() {
        return result;
    }
    
    public void setResult(Folder result) {
        this.result = result;
    }
    
}
