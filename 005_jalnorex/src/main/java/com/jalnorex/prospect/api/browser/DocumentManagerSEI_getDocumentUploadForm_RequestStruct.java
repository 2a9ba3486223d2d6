/*
 * Empty request wrapper for the upload-form call; it carries no fields.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getDocumentUploadForm_RequestStruct {

    public DocumentManagerSEI_getDocumentUploadForm_RequestStruct() {
    }
}
