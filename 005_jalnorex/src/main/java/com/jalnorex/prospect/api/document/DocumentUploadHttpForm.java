package com.jalnorex.prospect.api.document;

/** Provides the form information for HTTP document uploads,
 *  including the form field names used for the file and its MIME type.
 */

public class DocumentUploadHttpForm extends HttpForm
{

    /**
     * Default field names sent when the caller sets nothing. The deserializer keeps these defaults
     * whenever the matching element is absent.
     */
    private static final long serialVersionUID = 6066105197216808570L;
    private String fileInputName = "uploadFile1";
    private String mimeTypeInputName = "mimeType";


    public DocumentUploadHttpForm()
    {
        super();
    }

    public String getMimeTypeInputName() {
        return mimeTypeInputName;
    }

    public void setMimeTypeInputName(String mimeTypeInputName) {
        this.mimeTypeInputName = mimeTypeInputName;
    }

    public String getFileInputName() {
        return fileInputName;
    }

    public void setFileInputName(String fileInputName) {
        this.fileInputName = fileInputName;
    }


}
