package com.jalnorex.soap.prospect.api.browser;

/**
 * The createFolder call returns nothing, so the response has no fields.
 */
public class DocumentManagerSEI_createFolder_ResponseStruct {

    /** Creates a new instance of DocumentManagerSEI_createFolder_ResponseStruct */
    public DocumentManagerSEI_createFolder_ResponseStruct() {
    }
    
}
