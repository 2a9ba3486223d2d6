/*
 * Holds seven string properties, each with a getter and setter that store and return the value
 * unchanged, with no validation. The companion literal serializer in this package builds an empty
 * instance, fills it through the setters in a fixed element order, and reads the getters back in
 * that same order when writing.
 */
package com.jalnorex.soap.prospect.api.document;

public class DocumentUploadHttpForm {

    /**
     * Every property may be null; nothing here enforces a value.
     */
    protected String documentNameInputName;
    protected String documentPathInputName;
    protected String httpUrl;
    protected String passwordInputName;
    protected String userIdInputName;
    protected String fileInputName;
    protected String mimeTypeInputName;

    /**
     * Leaves every property null; the serializer uses this constructor and then calls each setter.
     */
    public DocumentUploadHttpForm() {
        super();
    }

    /**
     * Assigns the seven arguments in parameter order. Since all of them are strings, swapping two
     * arguments compiles without error and silently mixes up the properties.
     */
    public DocumentUploadHttpForm(String documentNameInputName, String documentPathInputName, String httpUrl, String passwordInputName, String userIdInputName, String fileInputName, String mimeTypeInputName) {
        super();
        this.documentNameInputName = documentNameInputName;
        this.documentPathInputName = documentPathInputName;
        this.httpUrl = httpUrl;
        this.passwordInputName = passwordInputName;
        this.userIdInputName = userIdInputName;
        this.fileInputName = fileInputName;
        this.mimeTypeInputName = mimeTypeInputName;
    }

    public String getDocumentNameInputName() {
        return documentNameInputName;
    }

    public void setDocumentNameInputName(String documentNameInputName) {
        this.documentNameInputName = documentNameInputName;
    }

    public String getDocumentPathInputName() {
        return documentPathInputName;
    }

    public void setDocumentPathInputName(String documentPathInputName) {
        this.documentPathInputName = documentPathInputName;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public String getPasswordInputName() {
        return passwordInputName;
    }

    public void setPasswordInputName(String passwordInputName) {
        this.passwordInputName = passwordInputName;
    }

    public String getUserIdInputName() {
        return userIdInputName;
    }

    public void setUserIdInputName(String userIdInputName) {
        this.userIdInputName = userIdInputName;
    }

    public String getFileInputName() {
        return fileInputName;
    }

    public void setFileInputName(String fileInputName) {
        this.fileInputName = fileInputName;
    }

    public String getMimeTypeInputName() {
        return mimeTypeInputName;
    }

    public void setMimeTypeInputName(String mimeTypeInputName) {
        this.mimeTypeInputName = mimeTypeInputName;
    }
}
