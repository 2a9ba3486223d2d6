/*
 * Carries the DocumentDownloadHttpForm returned by getDocumentDownloadForm; result may be null
 * here, but the matching literal serializer rejects a null result when writing.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentDownloadHttpForm;

public class DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct {
    protected DocumentDownloadHttpForm result;

    public DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct() {
    }

    public DocumentManagerSEI_getDocumentDownloadForm_ResponseStruct(DocumentDownloadHttpForm result) {
        this.result = result;
    }

    public DocumentDownloadHttpForm getResult() {
        return this.result;
    }

    public void setResult(DocumentDownloadHttpForm result) {
        this.result = result;
    }
}
