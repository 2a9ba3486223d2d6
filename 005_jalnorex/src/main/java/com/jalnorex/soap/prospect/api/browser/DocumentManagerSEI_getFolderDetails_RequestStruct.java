/*
 * Carries the three parameters of a getFolderDetails request, a DocumentId and two booleans, as a
 * plain bean. The literal serializer fills it through the setters and reads it through the getters
 * in the order DocumentId_1, boolean_2, boolean_3.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getFolderDetails_RequestStruct {
	protected DocumentId documentId_1;
	/**
	 * Both flags stay false when the no-argument constructor is used and no setter is called.
	 */
	protected boolean boolean_2;
	protected boolean boolean_3;

	public DocumentManagerSEI_getFolderDetails_RequestStruct() {
	}

	public DocumentManagerSEI_getFolderDetails_RequestStruct(
		DocumentId documentId_1,
		boolean boolean_2,
		boolean boolean_3) {
		this.documentId_1 = documentId_1;
		this.boolean_2 = boolean_2;
		this.boolean_3 = boolean_3;
	}

	public DocumentId getDocumentId_1() {
		return documentId_1;
	}

	public void setDocumentId_1(DocumentId documentId_1) {
		this.documentId_1 = documentId_1;
	}

	public boolean isBoolean_2() {
		return boolean_2;
	}

	public void setBoolean_2(boolean boolean_2) {
		this.boolean_2 = boolean_2;
	}

	public boolean isBoolean_3() {
		return boolean_3;
	}

	public void setBoolean_3(boolean boolean_3) {
		this.boolean_3 = boolean_3;
	}

}
