/*
 * Holds the settings of an HTTP form: a URL, the names of the inputs for user id, password,
 * document name, document path and MIME type, and a list of accepted MIME types. It stores these
 * values as given, checks nothing and builds no request itself.
 * DocumentDownloadHttpForm_LiteralSerializer reads and writes it field by field through the
 * no-argument constructor and the setters.
 */
package com.jalnorex.soap.prospect.api.document;

public class DocumentDownloadHttpForm {
    protected String documentNameInputName;
    protected String documentPathInputName;
    protected String httpUrl;
    protected String passwordInputName;
    protected String userIdInputName;
    /**
     * May be null or empty. The serializer writes nothing for either case and reads an absent list
     * back as an empty array.
     */
    protected String[] acceptedMimeTypes;
    protected String mimeTypeInputName;

    /**
     * Leaves every field null.
     */
    public DocumentDownloadHttpForm() {
        }

    /**
     * Assigns every field directly, and acceptedMimeTypes keeps the caller's array reference.
     */
    public DocumentDownloadHttpForm(String documentNameInputName, String documentPathInputName, String httpUrl, String passwordInputName, String userIdInputName, String[] acceptedMimeTypes, String mimeTypeInputName) {
        this.documentNameInputName = documentNameInputName;
        this.documentPathInputName = documentPathInputName;
        this.httpUrl = httpUrl;
        this.passwordInputName = passwordInputName;
        this.userIdInputName = userIdInputName;
        this.acceptedMimeTypes = acceptedMimeTypes;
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

    public String[] getAcceptedMimeTypes() {
        return acceptedMimeTypes;
        }

    public void setAcceptedMimeTypes(String[] acceptedMimeTypes) {
        this.acceptedMimeTypes = acceptedMimeTypes;
        }

    public String getMimeTypeInputName() {
        return mimeTypeInputName;
        }

    public void setMimeTypeInputName(String mimeTypeInputName) {
        this.mimeTypeInputName = mimeTypeInputName;
        }
}
