/*
 * Carries the getFolderDetails request arguments: a DocumentId and two boolean flags, set through
 * the full constructor or the setters. The request serializer requires DocumentId_1 to be non-null
 * when writing and always writes both flags. Flags that are never set stay at Java's default of
 * false.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getFolderDetails_RequestStruct {

	protected DocumentId DocumentId_1;
	protected boolean boolean_2;
	protected boolean boolean_3;

	public DocumentManagerSEI_getFolderDetails_RequestStruct() {
	}

	public DocumentManagerSEI_getFolderDetails_RequestStruct(DocumentId documentId_1, boolean boolean_2, boolean boolean_3) {
		this.DocumentId_1 = documentId_1;
		this.boolean_2 = boolean_2;
		this.boolean_3 = boolean_3;
	}

	public DocumentId getDocumentId_1() {
		return DocumentId_1;
	}

	public void setDocumentId_1(DocumentId documentId_1) {
		this.DocumentId_1 = documentId_1;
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
