/*
 * Struts form bean holding the fields used by both upload actions: login credentials, target
 * document path and name, a MIME type, up to five uploaded files, and cancel and upload image
 * buttons. The interactive action reads the buttons and all five file slots. The external action
 * reads the credentials, path, name, MIME type and the first slot. validate adds one check, that
 * at least one file is non-empty, and only when whatButtonPressed is "upload" in any letter case.
 */
package com.jalnorex.prospect.web.struts.browse.upload;

import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.upload.FormFile;
import org.apache.struts.validator.ValidatorForm;

public class UploadFileForm extends ValidatorForm {
    private static final long serialVersionUID = -7702993236823622491L;
    
    private String _userName = null;
    private String _password = null;
    /**
     * Default used when the client sends no type; setMimeType keeps it for null or empty input.
     */
    private String _mimeType = "application/octet-stream";
	private String _documentPath = null;
	private String _documentName = null;
	/**
	 * Compared with "upload", ignoring case, in validate; any other value, or null, skips the file
	 * check.
	 */
	private String  whatButtonPressed;
	
	// allow upto 5 uploads at one time
    private FormFile _uploadFile1 = null;
    private FormFile _uploadFile2 = null;
    private FormFile _uploadFile3 = null;
    private FormFile _uploadFile4 = null;
    private FormFile _uploadFile5 = null;
    
    private ImageButtonBean _cancelButton = new ImageButtonBean();
    private ImageButtonBean _uploadButton = new ImageButtonBean();

    public String getDocumentName() {
    	return _documentName;
    }

    public void setDocumentName(String name){
    	_documentName = name;
    }
    
    public String getDocumentPath() {
    	return _documentPath;
    }
    
    public void setDocumentPath(String path){
    	_documentPath = path;
    }
    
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
    	return (_mimeType);
    }
    
    	/**
    	 * A null or empty value is ignored, so the previous type, by default
    	 * "application/octet-stream", stays.
    	 */
    	public void setMimeType(final String mimeType) {
    		if (mimeType != null && mimeType.length() > 0 )
    			_mimeType = mimeType;		
    	}
    	
    public FormFile getUploadFile1() {
	return _uploadFile1;
    }
    
    public void setUploadFile1(final FormFile uploadFile) {
	_uploadFile1 = uploadFile;
    }
    
    public FormFile getUploadFile2() {
	return _uploadFile2;
    }
    
    public void setUploadFile2(final FormFile uploadFile) {
	_uploadFile2 = uploadFile;
    }
    
    public FormFile getUploadFile3() {
	return _uploadFile3;
    }
    
    public void setUploadFile3(final FormFile uploadFile) {
	_uploadFile3 = uploadFile;
    }
    
    public FormFile getUploadFile4() {
	return _uploadFile4;
    }
    
    public void setUploadFile4(final FormFile uploadFile) {
	_uploadFile4 = uploadFile;
    }
    
    public FormFile getUploadFile5() {
	return _uploadFile5;
    }
    
    public void setUploadFile5(final FormFile uploadFile) {
	_uploadFile5 = uploadFile;
    }
    
    public void setCancelButton ( final ImageButtonBean cancelButton ) {
		_cancelButton = cancelButton;
    }
    
    public ImageButtonBean getCancelButton () {
            return _cancelButton;
    }
    
    public boolean wasCancelButtonClicked () {
            return _cancelButton.isSelected();
    }

    public void setUploadButton ( final ImageButtonBean uploadButton ) {
		_uploadButton = uploadButton;
    }
    
    public ImageButtonBean getUploadButton () {
            return _uploadButton;
    }
    
    public boolean wasUploadButtonClicked () {
            return _uploadButton.isSelected();
    }
 
    
    
    /**
     * Overrides ValidatorForm's validate without calling it, so only the check below runs; it
     * returns null, meaning no errors, unless the button is "upload".
     */
    public ActionErrors validate( ActionMapping mapping, HttpServletRequest request){
    	ActionErrors errors = null;	
    	if ("upload".equalsIgnoreCase(whatButtonPressed)){
    		errors = validateUpLoad(errors);
    	} 	    	
    	return errors;
    }
    
    /**
     * A null argument gets a fresh ActionErrors, so the caller always receives a non-null result
     * from here.
     */
    private ActionErrors validateUpLoad(ActionErrors errors){
    	if (errors == null){
	    	errors = new ActionErrors();
    	}
    
    	boolean thereIsFile = false;
    	
    	// getFileData reads each file fully into memory just to test its length; a slot that is
    	// null or has zero bytes does not count.
    	try{
    		if (_uploadFile1 != null && _uploadFile1.getFileData().length > 0)
    			thereIsFile = true;
        	if (_uploadFile2 != null && _uploadFile2.getFileData().length > 0)
    			thereIsFile = true;
        	if (_uploadFile3 != null && _uploadFile3.getFileData().length > 0)
    			thereIsFile = true;
        	if (_uploadFile4 != null && _uploadFile4.getFileData().length > 0)
    			thereIsFile = true;
        	if (_uploadFile5 != null && _uploadFile5.getFileData().length > 0)
    			thereIsFile = true;
    	
        	
    	}catch (FileNotFoundException e){
    		
    	}catch (IOException ioe){
    		
    	}
    	// The error is stored under property "browse.upload" with message key
    	// "browse.error.upload.nofiles".
    	if (!thereIsFile)
   			errors.add ("browse.upload",
   							new ActionMessage ("browse.error.upload.nofiles"));
    	return errors;
    }
    
    public String getWhatButtonPressed(){
    	return whatButtonPressed;
    }
    
    public void setWhatButtonPressed(String whatButtonPressed){
    	this.whatButtonPressed = whatButtonPressed;
    }
}
