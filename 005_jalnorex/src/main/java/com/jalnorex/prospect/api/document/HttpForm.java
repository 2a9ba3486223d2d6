/*
 * Holds the target URL of an HTTP form plus the input field names for the user id, password,
 * document path and document name, each with a preset name that the setters may override.
 */
package com.jalnorex.prospect.api.document;

import java.io.Serializable;

public class HttpForm implements Serializable{
    /**
     * A fixed version id keeps serialized HttpForm objects readable across builds while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1178792297191607908L;
	/**
	 * No default, so getHttpUrl returns null until setHttpUrl is called; the four input names
	 * start with the preset values below.
	 */
	private String httpUrl;
    private String userIdInputName = "userName";
    private String passwordInputName = "password";
    private String documentPathInputName = "documentPath";
    private String documentNameInputName = "documentName";
    
    public String getHttpUrl(){
        return this.httpUrl;
    } 
    
    public void setHttpUrl(String httpUrl){
        this.httpUrl = httpUrl;
    }
    
    public String getPasswordInputName() {
        return this.passwordInputName;
    }

    public void setPasswordInputName(String passwordInputName) {
        this.passwordInputName = passwordInputName;
    }

    public String getUserIdInputName() {
        return this.userIdInputName;
    }

    public void setUserIdInputName(String userIdInputName) {
        this.userIdInputName = userIdInputName;
    }
    
    public String getDocumentNameInputName() {
        return this.documentNameInputName;
    }

    public void setDocumentNameInputName(String documentNameInputName) {
        this.documentNameInputName = documentNameInputName;
    }
    
    public String getDocumentPathInputName() {
        return this.documentPathInputName;
    }

    public void setDocumentPathInputName(String documentPathInputName) {
        this.documentPathInputName = documentPathInputName;
    }
   
}
