/*
 * Holds the single result of the upload-form response. The holder itself accepts null, but the
 * literal serializer for this struct rejects a null result both when reading and when writing.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm;

public class DocumentManagerSEI_getDocumentUploadForm_ResponseStruct {
    protected DocumentUploadHttpForm result;

    public DocumentManagerSEI_getDocumentUploadForm_ResponseStruct() {
    }

    public DocumentManagerSEI_getDocumentUploadForm_ResponseStruct(DocumentUploadHttpForm result_) {
        result = result_;
    }

    public DocumentUploadHttpForm getResult() {
        return result;
    }

    public void setResult(DocumentUploadHttpForm result_) {
        result = result_;
    }
}
