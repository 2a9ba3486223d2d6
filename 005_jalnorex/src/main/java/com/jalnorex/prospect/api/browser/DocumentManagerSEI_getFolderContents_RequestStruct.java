/*
 * Carries the single DocumentId argument of a getFolderContents request, set through the
 * constructor or through the no-argument constructor followed by setDocumentId_1.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getFolderContents_RequestStruct {
	
	protected DocumentId DocumentId_1;
	
	public DocumentManagerSEI_getFolderContents_RequestStruct() {
	}
	
	public DocumentManagerSEI_getFolderContents_RequestStruct(DocumentId DocumentId_1) {
		this.DocumentId_1 = DocumentId_1;
	}
	
	public DocumentId getDocumentId_1() {
		return DocumentId_1;
	}
	
	public void setDocumentId_1(DocumentId DocumentId_1) {
		this.DocumentId_1 = DocumentId_1;
	}
}
