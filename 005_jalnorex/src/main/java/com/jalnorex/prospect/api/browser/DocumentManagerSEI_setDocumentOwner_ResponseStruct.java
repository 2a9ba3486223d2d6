/*
 * Empty response struct for setDocumentOwner, carrying no fields or data.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_setDocumentOwner_ResponseStruct {

    /**
     * Constructs an empty struct
     */
    public DocumentManagerSEI_setDocumentOwner_ResponseStruct() {
        super();
    }
}
