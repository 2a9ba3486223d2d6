/*
 * Bean carrying the one Folder argument of a createFolder request; the literal serializer fills it
 * when reading and reads it back when writing.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_createFolder_RequestStruct {

    protected com.jalnorex.soap.prospect.api.document.Folder folder_1;

    /** Creates a new instance of DocumentManagerSEI_createFolder_RequestStruct */
    public DocumentManagerSEI_createFolder_RequestStruct() {
    }

    /**
     * Null is accepted here, but the serializer rejects it when writing.
     */
    public DocumentManagerSEI_createFolder_RequestStruct(com.jalnorex.soap.prospect.api.document.Folder folder_1) {
        this.folder_1 = folder_1;
    }

    public com.jalnorex.soap.prospect.api.document.Folder getFolder_1() {
        return folder_1;
    }

    public void setFolder_1(com.jalnorex.soap.prospect.api.document.Folder value) {
        folder_1 = value;
    }

}
