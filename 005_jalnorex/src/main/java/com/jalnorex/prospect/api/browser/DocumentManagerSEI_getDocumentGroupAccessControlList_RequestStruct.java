package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;

/**
 * Request wrapper carrying the single DocumentId argument of getDocumentGroupAccessControlList. The
 * no-argument constructor leaves it null until it is set.
 */
public class DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct {
	
	/**
	 * Named after the DocumentId_1 element; the literal serializer rejects this field as null both
	 * when reading and when writing.
	 */
	protected DocumentId DocumentId_1;
	
	public DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct() {
	}
	
	public DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct(DocumentId DocumentId_1) {
		this.DocumentId_1 = DocumentId_1;
	}
	
	public DocumentId getDocumentId_1() {
		return DocumentId_1;
	}
	
	public void setDocumentId_1(DocumentId DocumentId_1) {
		this.DocumentId_1 = DocumentId_1;
	}
}
