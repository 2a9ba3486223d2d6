/*
 * Empty request for getPathSeparator; the call takes no parameters.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_getPathSeparator_RequestStruct {

	public DocumentManagerSEI_getPathSeparator_RequestStruct() {
	}

}
