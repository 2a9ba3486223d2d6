/*
 * Takes one uploaded file from a client that logs in with the form's user name and password, and
 * stores it as an external document at the path and name given in the form. execute calls
 * uploadFiles, which logs in through JAAS and builds the target document id. It then copies upload
 * slot 1 into a spool temp file and registers that file with the document manager, logging out
 * however this ends. Any exception becomes an HTTP 500 with its message; on success nothing is
 * written to the response and there is no forward.
 */
package com.jalnorex.prospect.web.struts.browse.upload;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.JaasLoginUtil;
import com.jalnorex.common.util.WmIoUtil;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.impl.websupport.ExternalDocumentManager;
import com.jalnorex.prospect.enterprise.spoolfile.FilePathUtil;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.security.auth.login.LoginContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class UploadFileExternalAction extends Action {
	protected Log _log = LogFactory.getLog(this.getClass());
    /**
     * Created on first use by getExtDocMgr and reused by later calls on this instance.
     */
    private ExternalDocumentManager _extDocMgr = null;


	public ActionForward execute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response) {
    	
        _log.debug("***"+request.getQueryString());
        
        UploadFileForm uploadForm = (UploadFileForm) form;
        String errMsg = null;
        
        try {
        	uploadFiles(uploadForm);
        } catch(Exception ex) {
        	// Falls back to toString() when the exception has no message, so the error text is
        	// never null.
        	errMsg = ex.getMessage() != null ? ex.getMessage() : ex.toString();
        	_log.error(errMsg);
        }
	   
		if ( errMsg != null ) {
		    sendHttpErrorResponse ( response, errMsg ) ;
		}

		// do not forward, done with response
		return null;
    }

    private void uploadFiles(UploadFileForm uploadForm) throws Exception {
    	// Unlike the download action, the login here always happens. It comes before the try, so a
    	// failed login skips the logout.
    	LoginContext lc = JaasLoginUtil.login(uploadForm.getUserName(), uploadForm.getPassword(), "wmLdap");
		
		try {
			DocumentId node = new DocumentId();
			node.setPath(uploadForm.getDocumentPath());
			node.setName(uploadForm.getDocumentName());
			node.valid();

			String errMsg = null;
			
			// Only the first file slot is read; slots 2 to 5 are not used by this action.
			File f = uploadFile(uploadForm.getUploadFile1());
			getExtDocMgr ().createExternalDocument (node, f, uploadForm.getMimeType());
		} finally {
			JaasLoginUtil.logout(lc);
		}
	}

	/**
	 * Throws LocalizedException with a message key when the name is missing or the spool file
	 * cannot be opened; other I/O errors leave as IOException, and execute reports both as status
	 * 500.
	 */
	private File uploadFile (FormFile ff) throws IOException, LocalizedException {
		String fname = ff.getFileName();
		
		if ( fname == null || fname.length() == 0 ) 
			throw new LocalizedException("ndk.upload.no_file_name");

		File outputDir;	    
		outputDir = new File(FilePathUtil.getLocalSpoolDirName());
		// The suffix is the client name without directories; unlike UploadFileAction, spaces are
		// kept.
		File f = File.createTempFile("EXT", baseName(fname), outputDir);
	
		if (_log.isDebugEnabled()) {
	    	_log.debug ("Uploading File: " + f.getAbsolutePath());
	    	_log.debug ("Struts Content Type: " + ff.getContentType());
	    	_log.debug ("Beginning upload of file");
	    }
		
	    InputStream in = null;
	    OutputStream bos = null;
	    
		try {
	    	/* Now read the file in from the form and write it out to disk */       
	    	in = ff.getInputStream();
	    	bos = new FileOutputStream(f);
	    
	    	int bytesRead = 0;
	    
	    	byte[] buffer = new byte[8192];
	    
	    	while( (bytesRead = in.read(buffer, 0, 8192)) != -1){
				bos.write(buffer, 0, bytesRead);
	    	}

	    } catch (FileNotFoundException e) {
	    	// FileOutputStream throws FileNotFoundException when the temp file cannot be opened
	    	// for writing; this is logged and rethrown as a localized error.
	    	_log.error("could not upload to file " + f + ", reason: " + e);
	    	throw new LocalizedException("ndk.upload.file_upload_failed");
		} finally {
			// Runs on both success and failure, releasing both streams and the form file's
			// temporary data.
			WmIoUtil.close(bos);
			WmIoUtil.close(in);
	        ff.destroy();
		}
			
		_log.debug ("Upload of file successful");
		return f;
	}

	/**
	 * Returns the text after the last '/' or '\\'; "dir/sub\\file.txt" gives "file.txt", and a
	 * name with no separator comes back unchanged.
	 */
	private static String baseName(String fname) {
		int pos = Math.max(fname.lastIndexOf('/'), fname.lastIndexOf('\\'));
		return fname.substring(pos + 1);
	}

	private ExternalDocumentManager getExtDocMgr() {
	    if (_extDocMgr == null) 
			_extDocMgr = SessionHelper.createExternalDocumentManagerSession();
		
	    return (_extDocMgr);
	}

	/**
	 * Sets status 500 with the message; an IOException from sendError can only be logged.
	 */
	private void sendHttpErrorResponse ( HttpServletResponse response, 
										 String errmsg) {
		try {
	    	response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, errmsg);
		}
		catch ( IOException e ) {
		    _log.error ( "could not send HTTP error response", e ) ;
		}
	}
    
}
