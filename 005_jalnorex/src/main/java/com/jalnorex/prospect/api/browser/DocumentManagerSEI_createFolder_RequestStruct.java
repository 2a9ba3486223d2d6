/*
 * Holds the single Folder argument of createFolder for SOAP transport; the literal serializer
 * builds it with the no-argument constructor and then calls setFolder_1.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.Folder;

public class DocumentManagerSEI_createFolder_RequestStruct {
    protected Folder Folder_1;
    
    public DocumentManagerSEI_createFolder_RequestStruct() {}
    
    public DocumentManagerSEI_createFolder_RequestStruct(Folder Folder_1) {
        this.Folder_1 = Folder_1;
    }
    
    public Folder getFolder_1() {
        return Folder_1;
    }
    
    public void setFolder_1(Folder Folder_1) {
        this.Folder_1 = Folder_1;
    }
}
