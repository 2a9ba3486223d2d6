package com.jalnorex.prospect.web.struts.browse.upload;

import org.apache.struts.action.ActionForm;

/**
 * The request of an external download (DownloadFile.do): who signs in, and which document, by
 * folder path and name, is wanted in which MIME type.
 */
public class DownloadFileForm extends ActionForm {
    private static final long serialVersionUID = 1L;

    /**
     * Each field stays null until the request carries the matching parameter; Struts fills the
     * fields through these setters by property name.
     */
    private String _userName = null;
    private String _password = null;
    private String _mimeType = null;
    private String _documentPath = null;
    private String _documentName = null;

    public String getUserName() {
        return _userName;
    }

    public void setUserName(String userName) {
        _userName = userName;
    }

    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        _password = password;
    }

    public String getMimeType() {
        return _mimeType;
    }

    public void setMimeType(String mimeType) {
        _mimeType = mimeType;
    }

    public String getDocumentPath() {
        return _documentPath;
    }

    /**
     * The document is found by folder path and name together; both are needed to name one
     * document.
     */
    public void setDocumentPath(String path) {
        _documentPath = path;
    }

    public String getDocumentName() {
        return _documentName;
    }

    public void setDocumentName(String name) {
        _documentName = name;
    }
}
