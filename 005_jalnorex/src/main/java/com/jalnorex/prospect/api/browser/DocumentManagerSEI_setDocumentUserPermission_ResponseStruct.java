package com.jalnorex.prospect.api.browser;

/**
 * Empty response wrapper; setDocumentUserPermission returns no values.
 */
public class DocumentManagerSEI_setDocumentUserPermission_ResponseStruct {

    /** Creates a new instance of DocumentManagerSEI_setDocumentUserPermission_ResponseStruct */
    public DocumentManagerSEI_setDocumentUserPermission_ResponseStruct() {
    }
    
}
