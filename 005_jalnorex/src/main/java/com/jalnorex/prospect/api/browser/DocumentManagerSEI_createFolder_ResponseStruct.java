/*
 * Empty body standing for createFolder's void result on the wire.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_createFolder_ResponseStruct {
    public DocumentManagerSEI_createFolder_ResponseStruct() {
    }
}
