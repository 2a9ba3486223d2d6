/*
 * Holds the DocumentDownloadHttpForm returned by a download-form call in a single result field.
 * The field can be set at construction or through the plain accessors.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentDownloadHttpForm;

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
