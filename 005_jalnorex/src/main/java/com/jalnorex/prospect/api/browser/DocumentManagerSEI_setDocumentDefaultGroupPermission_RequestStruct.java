/*
 * Holds the two arguments of a setDocumentDefaultGroupPermission request, a document id and a
 * group permission, as plain mutable properties. The literal serializer fills them when reading
 * and reads them back when writing. The no-argument constructor leaves both null, and the
 * serializer refuses to write a struct with either still null.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.GroupPermission;

public class DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct {
	protected DocumentId DocumentId_1;
	protected GroupPermission GroupPermission_2;

	public DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct() {
		super();
	}

	public DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct(
			DocumentId DocumentId_1, GroupPermission GroupPermission_2) {
		super();
		this.DocumentId_1 = DocumentId_1;
		this.GroupPermission_2 = GroupPermission_2;
	}

	public DocumentId getDocumentId_1() {
		return DocumentId_1;
	}

	public void setDocumentId_1(DocumentId DocumentId_1) {
		this.DocumentId_1 = DocumentId_1;
	}

	public GroupPermission getGroupPermission_2() {
		return GroupPermission_2;
	}

	public void setGroupPermission_2(GroupPermission GroupPermission_2) {
		this.GroupPermission_2 = GroupPermission_2;
	}
}
