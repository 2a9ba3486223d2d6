/*
 * Saves files from a browser upload form into the local spool directory and registers each one as
 * an external document under the node selected in the session's tree view. The form has up to five
 * file slots. executeAction checks which image button was pressed; on upload, uploadFiles passes
 * each slot to uploadFile. uploadFile copies the slot into a temporary spool file and then calls
 * onSuccessfulFileUpload, which creates the document and refreshes the tree. Failures are saved as
 * action errors on the request rather than thrown, and the request always forwards to "browse".
 */
package com.jalnorex.prospect.web.struts.browse.upload;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmIoUtil;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.impl.websupport.ExternalDocumentManager;
import com.jalnorex.prospect.enterprise.spoolfile.FilePathUtil;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.treeview.TreeNode;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.treeview.TreeViewBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class UploadFileAction extends BaseAction {	

	public ActionForward executeAction (ActionMapping mapping, ActionForm form,
												   HttpServletRequest request,
												   HttpServletResponse response) {

		// The "uploadFile" session attribute is removed after cancel or upload; if neither button
		// was pressed it stays.
		boolean didSucceed = false;

		log.debug("***"+request.getQueryString());
		
		UploadFileForm uploadForm = (UploadFileForm) form;
		if (uploadForm.wasCancelButtonClicked()) {
		    didSucceed = true;
		}
		else if (uploadForm.wasUploadButtonClicked()) {
		    uploadFiles(uploadForm, request) ;
		    didSucceed = true;
		}
	
		if (didSucceed)
		    request.getSession().removeAttribute("uploadFile");
		
		// Forwards to "browse" whether or not errors were saved.
		return mapping.findForward("browse");
    }

    /**
     * Slots are handled in order 1 to 5, each on its own; an I/O failure in one slot returns false
     * and does not stop the later slots.
     */
    private void uploadFiles(UploadFileForm uploadForm, HttpServletRequest request) {
		
		uploadFile(uploadForm.getUploadFile1(), request);
		uploadFile(uploadForm.getUploadFile2(), request);
		uploadFile(uploadForm.getUploadFile3(), request);
		uploadFile(uploadForm.getUploadFile4(), request);
		uploadFile(uploadForm.getUploadFile5(), request);
    }

	private boolean uploadFile (FormFile ff, HttpServletRequest request) {
		String fname = ff.getFileName();
		// An empty file name marks an unused slot, and nothing is written for it.
		if (("".equals(fname)) || (fname.length() == 0) ) 
			return false;
			
		if (log.isDebugEnabled()) {
	    	log.debug ("Uploading File: " + ff.getFileName());
	    	log.debug ("Struts Content Type: " + ff.getContentType());
	    	log.debug ("Beginning upload of file");
	    }
	    File f = null;
	    File outputDir;
	    InputStream in;
	    OutputStream bos;

	    try {
			outputDir = new File(FilePathUtil.getLocalSpoolDirName());
			// createTempFile picks a new unique name starting "EXT" and ending with the cleaned
			// client name, so two uploads of "report.pdf" get separate spool files.
			f = File.createTempFile("EXT", fixFileName(fname), outputDir);
			
			in = null;
	    	bos = null;
		} 
	    catch (IOException e) {
	    		createAndSaveActionError(e.getMessage(), request);
	        return false;
		}
		
		try {
	    	/* Now read the file in from the form and write it out to disk */       
	    	in = ff.getInputStream();
	    	bos = new FileOutputStream(f);
	    
	    	int bytesRead = 0;
	    
	    	byte[] buffer = new byte[8192];
	    
	    	while( (bytesRead = in.read(buffer, 0, 8192)) != -1){
				bos.write(buffer, 0, bytesRead);
	    	}
	    
	    	bos.close();
	    	in.close();
	    }
	    catch (FileNotFoundException e) {
	    		createAndSaveActionError(e.getMessage(), request);
	    	return (false);
			} 
	    catch (IOException e) {
	    		createAndSaveActionError(e.getMessage(), request);
	        return false;
			}

    	finally {
			// Runs on both success and failure; ff.destroy() releases the upload's temporary data
			// held by Struts.
			WmIoUtil.close(bos);
			WmIoUtil.close(in);
	        ff.destroy();
		}
			
		log.debug ("Upload of file successful");

		// Reached only after the copy completed; the client's file name, as sent, becomes the
		// document name.
		onSuccessfulFileUpload(fname, f, request, ff.getContentType());
		
		return true;
	
	}

	/**
	 * Creates a new manager session on each call.
	 */
	private ExternalDocumentManager getExtDocMgr() {
		ExternalDocumentManager _extDocMgr = null;
	    if (_extDocMgr == null) 
			_extDocMgr = SessionHelper.createExternalDocumentManagerSession();
		
	    return (_extDocMgr);
	}

    /**
     * The document goes under the selected tree node, or its parent when the selected node is
     * virtual. A path that does not start with "/Users" gets that prefix, so "/team/docs" becomes
     * "/Users/team/docs".
     */
    private void onSuccessfulFileUpload(String docName,
										File f,
										HttpServletRequest request,
										String mimeType) {

	TreeViewBean tvBean = (TreeViewBean) request.getSession ()
	    .getAttribute ("treeviewBean");
		
	TreeNode node = null;
		if (tvBean.getDocumentTree().getSelectedNode().isVirtual()) {
		    node = (TreeNode)tvBean.getDocumentTree().getSelectedNode().getParent() ;
		}
		else {
		    node = (TreeNode)tvBean.getDocumentTree().getSelectedNode();
		}
	String path = "";

		if (node.getPath().indexOf("/Users",0) == 0) {
		    path = node.getPath();
		}
	else {
		    path = "/Users" + node.getPath();
		}
	
	log.debug ("Path: "+path);

		boolean didSucceed = false;
	
		try {
			DocumentId docNode = new DocumentId();
		docNode.setName(docName);
		docNode.setPath(path);
		getExtDocMgr().createExternalDocument (docNode, f, mimeType);
		didSucceed = true;
		}
		catch (RemoteException e) {
			createAndSaveActionError(e.getMessage(), request);
	    	}
		catch (LocalizedException e) {
			createAndSaveActionError(e, request);
	    	}
		finally {
	    		// If creation failed, the spool file is deleted; on success it is left for the
	    		// manager.
	    		if (!didSucceed)
				WmIoUtil.delete(f);
	    	}

	try {
	    // The tree is refreshed whether or not the document was created.
	    tvBean.getDocumentTree().refresh();
	    tvBean.setDocumentTree( tvBean.getDocumentTree()) ;
		} 
	catch (LocalizedException e) {
			log.error("encountered following JAM exception:\n", e);
			createAndSaveActionError(e, request);
		}
		catch (Exception e) {
			log.error("encountered unknown exception while refreshing tree");
	    	// An unknown failure is reported with a message key, using the tree's name as its
	    	// argument.
	    	createAndSaveActionError ( "browse.error.failedtoloadtree", new String[] { tvBean.getDocumentTree().getName() }, request );
	    }
    }

	/**
	 * Keeps only the part after the last '/' or '\\' and turns spaces into underscores, so
	 * "C:\docs\my report.pdf" gives "my_report.pdf". With no separator, pos is -1 and the whole
	 * name is kept.
	 */
	private String fixFileName (String fname) {
		String newName = fname;
		int pos = Math.max(fname.lastIndexOf('/'), fname.lastIndexOf('\\'));
		newName = fname.substring(pos + 1).replace(' ', '_');
		return newName;		
    }
    
    protected String getTabName() {
		return "Browse";
	}

}
