/*
 * Holds the single DocumentId argument of a getDocumentUserAccessControlList request, filled
 * either through the constructor or through the no-argument constructor and the setter, as the
 * request literal serializer does.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct {
	
	protected DocumentId DocumentId_1;
	
	public DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct() {
	}
	
	public DocumentManagerSEI_getDocumentUserAccessControlList_RequestStruct(DocumentId DocumentId_1) {
		this.DocumentId_1 = DocumentId_1;
	}
	
	public DocumentId getDocumentId_1() {
		return DocumentId_1;
	}
	
	public void setDocumentId_1(DocumentId DocumentId_1) {
		this.DocumentId_1 = DocumentId_1;
	}
}
