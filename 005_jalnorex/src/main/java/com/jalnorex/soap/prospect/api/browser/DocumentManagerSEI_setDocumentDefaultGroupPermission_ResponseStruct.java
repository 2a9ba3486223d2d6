/*
 * Empty response for setDocumentDefaultGroupPermission; it carries no fields.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct {
    
    public DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct() {
        
    }
}
