/*
 * Carries the single DocumentId argument of a download-form request. Its literal serializer writes
 * it as the DocumentId_1 element and rejects null in both directions.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentDownloadForm_RequestStruct {
	protected DocumentId DocumentId_1;

	public DocumentManagerSEI_getDocumentDownloadForm_RequestStruct() {
	}

	public DocumentManagerSEI_getDocumentDownloadForm_RequestStruct(DocumentId DocumentId_1) {
		this.DocumentId_1 = DocumentId_1;
	}

	public DocumentId getDocumentId_1() {
		return this.DocumentId_1;
	}

	public void setDocumentId_1(DocumentId DocumentId_1) {
		this.DocumentId_1 = DocumentId_1;
	}
}
