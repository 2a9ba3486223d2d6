/*
 * Empty response for setting a user permission; it carries no fields.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_setDocumentUserPermission_ResponseStruct {


    public DocumentManagerSEI_setDocumentUserPermission_ResponseStruct() {
    }

}
