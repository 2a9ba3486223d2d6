/*
 * Streams a stored document's spool file back to an HTTP client as a file attachment. If the form
 * carries a user name, the work runs under a JAAS login built from the form's user name and
 * password. execute hands the form to downloadFile, which checks the form fields and asks the
 * external document manager for the document. It then reads the document's "spoolFile" property to
 * find the file on disk and copies that file into the response. For "Report Result" documents the
 * bytes may be unzipped or zipped on the way out to match the requested MIME type, and any
 * exception ends as an HTTP 500 carrying its message.
 */
package com.jalnorex.prospect.web.struts.browse.upload;

import com.jalnorex.common.util.JaasLoginUtil;
import com.jalnorex.common.util.WmIoUtil;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;
import com.jalnorex.prospect.api.impl.websupport.ExternalDocumentManager;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.security.auth.login.LoginContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DownloadFileAction extends Action {
	/**
	 * Logger keyed to the runtime class, so a subclass logs under its own name.
	 */
	protected Log _log = LogFactory.getLog(this.getClass());
    /**
     * Document manager session, created on first use by getExtDocMgr and reused by later calls on
     * this instance.
     */
    private ExternalDocumentManager _extDocMgr = null;



	/**
	 * Returns null on every path, because the body or the error status has already been written to
	 * the response here.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response) {
    	
        if (_log.isDebugEnabled()) {
            _log.debug("***"+request.getQueryString());
        }
        
       DownloadFileForm downloadForm = (DownloadFileForm) form;
       String errMsg = null;
       
       try {
       		downloadFile(downloadForm, response);
       } catch(Exception ex) {
       		// Some exceptions carry no message, so toString() is used instead, which at least
       		// gives the class name; sendError always gets non-null text.
       		errMsg = (ex.getMessage() != null) ? ex.getMessage() : ex.toString();
       		_log.error(errMsg);
       }
	   
		if ( errMsg != null ) {
		    // Reached only when downloadFile threw; the client then gets status 500 with the
		    // message.
		    sendHttpErrorResponse ( response, errMsg ) ;
		}

		// do not forward, done with response
		return null;
    }

	/**
	 * Throws on any bad input or failure rather than reporting it, so that execute can turn every
	 * problem into one error response; documentPath, documentName and mimeType must all be
	 * non-empty.
	 */
	private void downloadFile(DownloadFileForm downloadForm,
                                     HttpServletResponse response) throws Exception {

        LoginContext lc = null;
		// A login is made only when a user name is given; with a null or empty user name lc stays
		// null and no login happens.
		if ((downloadForm.getUserName() != null) && (downloadForm.getUserName().length() != 0))
		{
			lc = JaasLoginUtil.login(downloadForm.getUserName(), downloadForm.getPassword(), "wmLdap");
		}

        try {
            String errMsg = null;
            
			String documentPath = downloadForm.getDocumentPath();
			if ( documentPath == null || documentPath.length() == 0 ) {
				throw new IllegalArgumentException("bad documentPath: "+ documentPath);
			}
			
			String documentName = downloadForm.getDocumentName();
			if ( documentName == null || documentName.length() == 0 ) {
				throw new IllegalArgumentException("bad documentName: "+ documentName);
			}
			
			String mimeType = downloadForm.getMimeType();
			if ( mimeType == null || mimeType.length() == 0 ) {
				throw new IllegalArgumentException("bad mimeType: "+ mimeType);
			}
			
			DocumentId node = new DocumentId();
			node.setPath(documentPath);
			node.setName(documentName);	
			
			// mimeType goes to the manager here and is also used as the response content type.
			Document doc = getDocToDownload(node,mimeType);
			
			// the spool file name is taken from the document properties
			DocumentProperty[] props = doc.getProperties();
            if (props == null) 
                throw new IllegalArgumentException("cannot find file");
            
            String spoolFileName = null;
            // The first property named "spoolFile" wins, and null entries in the array are
            // skipped; its value is used as a file system path.
            for (int i = 0; i < props.length; i ++) {
                if ((props[i] != null) && "spoolFile".equals(props[i].getName())) {
                    spoolFileName = props[i].getValue();
                    break;
                }
            }
            
            if (spoolFileName == null) 
                throw new IllegalArgumentException("got no file");
			
			File f = new File(spoolFileName);
	        if (f == null)
	            throw new IllegalArgumentException("got no file");
	        
	        if (!f.exists())
	            throw new Exception("cannot find file "+f.getAbsolutePath());
	        
	        InputStream in = null;
	        // By default the file is copied straight to the servlet stream with a Content-Length
	        // taken from the file size; the branches below may replace in, out and the file name.
	        ServletOutputStream servletOut = response.getOutputStream();
	        ZipOutputStream ztream = null; 
	        OutputStream out = (OutputStream) servletOut;
	        boolean canSetContentLength = true;
	        String fileName = null;
	        
	        // Only "Report Result" documents get compression handling and an extension taken from
	        // the spool file; other documents keep their name, with colons replaced, and no
	        // extension.
	        if ("Report Result".equals(doc.getDocumentType())) {
	        	// Only the exact endings ".zip" and ".ZIP" count, so a file ending in ".Zip" is
	        	// treated as uncompressed.
	        	boolean isZipFile = (f.getName().endsWith(".zip")||f.getName().endsWith(".ZIP"));
	        	// if client wants uncompressed file and file is compressed we decompress
	        	if (isZipFile && "text/xml".equalsIgnoreCase(mimeType)) {
	        		in = WmIoUtil.getFileInputStream(f);
	        		// The unzipped size is not known before streaming, so no Content-Length header
	        		// is sent.
	        		canSetContentLength = false;
	        		// For example, documentName "Q1:sales" gives "Q1_sales.xml".
	        		fileName = makeFileName(documentName, ".xml");
	        	} else if (!isZipFile && "application/zip".equalsIgnoreCase(mimeType)) {
	        		// if client wants compressed file and file is uncompressed we compress
		        	canSetContentLength = false;
		        	// The zip stream wraps the servlet stream, so compressed bytes go straight to
		        	// the client as a single entry named after the document with ".xml".
		        	ztream = new ZipOutputStream(servletOut);
		        	fileName = makeFileName(documentName, ".zip");
		        	String entryFileName = makeFileName(documentName, ".xml")	;
		        	ztream.putNextEntry(new ZipEntry(entryFileName));
		        	out = (OutputStream) ztream;
		        	
	        	} 
	        	// Reached when no conversion applies, for example when the stored and requested
	        	// forms already match. The name then takes the spool file's own extension: a spool
	        	// file "abc.zip" gives ".zip", and one with no dot gets ".xml".
	        	if (fileName == null) {
	        		String fileExtension = getExtension(f.getName()); 
	        		if (fileExtension == null || fileExtension.length() == 0)
	        			fileExtension = ".xml";
	        		fileName = makeFileName(documentName, fileExtension);
	        	}
	        
	        } else 
	        	fileName = makeFileName (documentName);
	        
	        // set the content type and the file name in the stream header
	        byte[] b = new byte[8192];
	        // Only the decompress branch sets in beforehand; every other case reads the raw file
	        // bytes.
	        if (in == null)	in = new BufferedInputStream (new FileInputStream(f)); 
	        response.setContentType(mimeType);
	        response.setHeader("Content-disposition", "attachment; filename=\""+fileName+"\";");
	        // Skipped when converting, since the number of bytes sent then differs from the file
	        // size.
	        if (canSetContentLength) response.setContentLength((int) f.length());
	        
	        // expire one day from now and clear the caching headers
	        long now = System.currentTimeMillis();
	        response.setDateHeader("Expires",now + 86400000L); 
	        response.setDateHeader("Last-Modified",now); 
	        response.setHeader ("Pragma","");
	        response.setHeader ("Cache-Control","");
	        int nRead = 0;
	        try {
		        // Copies in 8 KB chunks until read returns -1 at end of stream.
		        do {
		            nRead = in.read(b);
		            if (nRead > 0)
		                out.write(b, 0, nRead);
		        } while(nRead > 0);     
	        } 
	        finally {
	        	// In the compress case the entry is closed before out, the ZipOutputStream, so the
	        	// entry is finished before closing out writes the zip's trailing directory.
	        	WmIoUtil.closeEntry(ztream);
				WmIoUtil.close(in);
				WmIoUtil.close(out);
	        }
        } finally {    
        	// Repeats the login test so that logout runs only when a login was made, even if the
        	// copy threw.
        	if ((downloadForm.getUserName() != null) && (downloadForm.getUserName().length() != 0))
        	{
        		JaasLoginUtil.logout(lc);
        	}
        }     
    }
    
    /**
     * Any exception from the manager goes up through downloadFile to execute.
     */
    private Document getDocToDownload(DocumentId node, String mimeType) throws Exception{
		return getExtDocMgr().getDocumentForDownload(node,mimeType);
    }
    
    /**
     * Returns a stream from WmIoUtil.getFileInputStream only for "Report Result" zip files
     * requested as "text/xml". Other document types get a plain FileInputStream, and any other
     * "Report Result" case returns null.
     */
    private InputStream getFileInputStream ( Document doc, String mimeType, File f)
    throws Exception 
    {
    	InputStream is = null;
    	
    	if ("Report Result".equals(doc.getDocumentType())) {
    		if ((f.getName().endsWith(".zip") || f.getName().endsWith(".ZIP")) && "text/xml".equalsIgnoreCase(mimeType))
            	is = WmIoUtil.getFileInputStream(f);
    	} else return new FileInputStream(f);
    	
    	return is;
    }
    
    private ExternalDocumentManager getExtDocMgr()
    {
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

    /**
     * Returns the extension with its dot, taken from the last dot. For example, "report.v2.zip"
     * gives ".zip", while "notes" or ".profile", with the dot at index 0, gives "".
     */
    private static String getExtension ( String fileName ) {
    	String ext = "" ;
    	
    	int pos = fileName.lastIndexOf('.');
    	if ( pos > 0 ) {
    		ext = fileName.substring(pos);	
    	}
    	
    	return ext;
    }

	/**
	 * Copies docName with each ':' replaced by '_' and then appends the extension; ("a:b:c",
	 * ".zip") gives "a_b_c.zip". The buffer is presized to the final length.
	 */
	private static String makeFileName ( String docName, String extension ) {
	    StringBuffer buf = new StringBuffer (docName.length() + extension.length()) ;
		for ( int i = 0 ; i < docName.length() ; i++ ) {
		    char c = docName.charAt(i);
		    switch (c) {
				// replace : with _
				case ':':
				    buf.append ("_");
					break;
				    
				default:
					buf.append(c);
			}
		}
		
		if ( extension.length() > 0 )
		    buf.append ( extension );
		
		return buf.toString();
	}
	
	/**
	 * Replaces colons only; no extension is added.
	 */
	public static String makeFileName ( String docName ) {
	    return ( makeFileName( docName, "" ) ) ;
	}
}
