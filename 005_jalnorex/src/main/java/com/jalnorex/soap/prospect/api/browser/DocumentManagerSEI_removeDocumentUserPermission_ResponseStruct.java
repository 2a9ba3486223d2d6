/*
 * Holds no data; the operation's response is an empty element.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct {
	
	public DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct() {}
}
