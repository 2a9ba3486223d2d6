/*
 * Download form that extends HttpForm with a list of accepted MIME types and the name of the form
 * input that carries a MIME type.
 */
package com.jalnorex.prospect.api.document;

public class DocumentDownloadHttpForm extends HttpForm {
    private static final long serialVersionUID = -7612522199330430509L;
    /**
     * Defaults to "mimeType", so a form made with the no-arg constructor keeps that input name
     * until it is set.
     */
    private String mimeTypeInputName = "mimeType";    // not in base HttpForm
    
    private String[] acceptedMimeTypes;

    public DocumentDownloadHttpForm() {
        super();
    }

    /**
     * @return acceptedMimeTypes
     */
    public String[] getAcceptedMimeTypes() {
        return acceptedMimeTypes;
    }

    
    /**
     * @param acceptedEncodings
     */
    public void setAcceptedMimeTypes(String[] acceptedEncodings) {
        // Stores the caller's array itself rather than a copy, so later changes to that array show
        // through here.
        this.acceptedMimeTypes = acceptedEncodings;
    }

    /**
     * @return mimeTypeInputName
     */
    public String getMimeTypeInputName() {
        return mimeTypeInputName;
    }

    /**
     * @param mimeTypeInputName
     */
    public void setMimeTypeInputName(String mimeTypeInputName) {
        this.mimeTypeInputName = mimeTypeInputName;
    }

}
