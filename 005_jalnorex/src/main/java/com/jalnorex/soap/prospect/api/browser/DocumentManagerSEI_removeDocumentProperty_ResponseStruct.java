/*
 * Empty response object for removing a document property; it carries no data.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_removeDocumentProperty_ResponseStruct {
    public DocumentManagerSEI_removeDocumentProperty_ResponseStruct() {
    }
}
