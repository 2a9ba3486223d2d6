/*
 * Empty response of setDocumentDefaultGroupPermission; it carries no fields.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct {

	public DocumentManagerSEI_setDocumentDefaultGroupPermission_ResponseStruct() {
		super();
	}
}
