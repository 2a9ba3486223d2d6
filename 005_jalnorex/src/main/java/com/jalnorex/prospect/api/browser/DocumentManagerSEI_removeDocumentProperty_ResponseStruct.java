/*
 * Empty reply struct with no fields, written and read as an element without content.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_removeDocumentProperty_ResponseStruct{
    
    public DocumentManagerSEI_removeDocumentProperty_ResponseStruct() {
    }
    
}
