/*
 * Empty response for setting a document property; it carries no fields.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_setDocumentProperty_ResponseStruct {


    public DocumentManagerSEI_setDocumentProperty_ResponseStruct() {
    }

}
