/*
 * Empty response struct for setDocumentProperty, holding no returned values at all.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_setDocumentProperty_ResponseStruct {

    /**
     * Constructs an empty struct
     */
    public DocumentManagerSEI_setDocumentProperty_ResponseStruct() {
        super();
    }
}
