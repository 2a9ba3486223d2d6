/*
 * Holds the single Document returned by a document-details call. Its literal serializer reads and
 * writes that Document as the result element and refuses null.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.Document;

public class DocumentManagerSEI_getDocumentDetails_ResponseStruct {
	protected Document result;

	public DocumentManagerSEI_getDocumentDetails_ResponseStruct() {
	}

	public DocumentManagerSEI_getDocumentDetails_ResponseStruct(Document result) {
		this.result = result;
	}

	public Document getResult() {
		return this.result;
	}

	public void setResult(Document result) {
		this.result = result;
	}
}
