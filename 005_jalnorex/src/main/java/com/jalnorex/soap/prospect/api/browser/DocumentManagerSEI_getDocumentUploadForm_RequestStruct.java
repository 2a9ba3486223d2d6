/*
 * Empty holder for the upload-form request, which carries no parameters.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_getDocumentUploadForm_RequestStruct {

    public DocumentManagerSEI_getDocumentUploadForm_RequestStruct() {
    }

}
