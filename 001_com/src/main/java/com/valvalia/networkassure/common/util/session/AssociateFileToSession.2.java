package com.valvalia.networkassure.common.util.session;

import com.valvalia.networkassure.common.util.to.FileDetailOpsTo;
import com.valvalia.networkassure.common.util.to.FileDetailTo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * To Associate a File to a Session.
 */

public class AssociateFileToSession {

	private static Log log=LogFactory.getLog(AssociateFileToSession.class);

	private final static String destroyFileListSessionKey ="destroyFileListSessionKey";
	private final static String defaultExtension =".obj";
	private final static String dotOperator =".";
	/**
	 * Temp directory used when the caller passes no path.
	 */
	private static String tempDir = System.getProperty("java.io.tmpdir");


	/**
	 * Get the FileName and Path in which we are going to write a file.
	 * @param session
	 * @param extension
	 * @param path
	 * @return a FileDetailOpsTo
	 */
	public FileDetailOpsTo getFileOutPutStream(HttpSession session,String extension,String path){
		FileDetailOpsTo fileDetailOpsTo=null;
		if (path==null || path.length() == 0){
			fileDetailOpsTo =new FileDetailOpsTo(getFileName(session,extension),tempDir);
		}
		else{
			fileDetailOpsTo =new FileDetailOpsTo(getFileName(session,extension),path);
		}
		// The path is registered for deletion before the caller writes the file.
		upDateDestoryer(session,fileDetailOpsTo.getPathAndFile());
		return fileDetailOpsTo;
	}

	/**
	 * Get the Absolute file name and its containing folder.
	 * @param session
	 * @param extension
	 * @param obj
	 * @param path
	 * @return FileDetailTo
	 */
	public FileDetailTo getFileNameAndPath(HttpSession session,String extension,Object obj,String path){
		FileDetailTo fileDetailTo=null;
		if (path==null || path.length() == 0){ //use temp system dir
			fileDetailTo =	new FileDetailTo(getFileName(session,extension),tempDir);
		}
		else{ //use the given path
			fileDetailTo =new FileDetailTo(getFileName(session,extension),path);
		}	
		try {
			// If writing fails the exception is rethrown unchecked and the path is not registered,
			// so a partly written file stays on disk.
			FileOutputStream fos = new FileOutputStream(fileDetailTo.getPathAndFile());
			ObjectOutputStream objStream = new ObjectOutputStream(fos);
			objStream.writeObject(obj);
			objStream.close();
			fos.close();
		} catch (Exception e) {
			log.error("Unable to write object to disk",e);
			throw new RuntimeException( e );
		} 
		// The file is registered only after the object has been written successfully.
		upDateDestoryer(session, fileDetailTo.getPathAndFile());
		return fileDetailTo;
	}

	/**
	 * Get the a unique name to dump as a file.
	 * 
	 * @param session
	 * @param extension
	 * @return name + ext (extension given or default ext '.obj')
	 */
	private String  getFileName(HttpSession session,String extension){
		StringBuffer sb = new StringBuffer();
		// The random prefix is seeded from the clock, and the session id is appended so names from
		// different sessions do not collide.
		Random rand = new Random( System.currentTimeMillis());
		sb.append(rand.nextInt(Integer.MAX_VALUE));
		sb.append(session.getId());
		if (extension != null && extension.length()>0){
			// Unlike the ObjectStreamer naming, a dot is always added, so ".txt" ends up as
			// "..txt".
			sb.append(dotOperator);
			sb.append(extension);
		}
		else{
			// The default extension already includes its dot.
			sb.append(defaultExtension);
		}
		return sb.toString();
	}

	/**
	 * Get the DestroyFile Object
	 * @param session
	 * @return DestroyFile Object
	 */
	private DestroyFile getDestroyer(HttpSession session){
		DestroyFile destroyFile =null;
		destroyFile=(DestroyFile)session.getAttribute(destroyFileListSessionKey);
		// A new DestroyFile is not stored here; upDateDestoryer stores it.
		if (destroyFile==null){
			destroyFile= new DestroyFile();
		}
		return destroyFile;
	}

	/**
	 * Register a file for deletion with the session's DestroyFile.
	 * @param session
	 * @param theFileListToDelete
	 */
	private void upDateDestoryer(HttpSession session,String theFileListToDelete){
		DestroyFile destroyFile=getDestroyer(session);
		destroyFile.setFileNameAndPath(theFileListToDelete);
		// Storing the attribute again each time keeps the list in the session even when the
		// DestroyFile was just created.
		session.setAttribute(destroyFileListSessionKey ,destroyFile);
	}

	/**
	 * Deletes the session's files only when this object is finalized, which happens after garbage
	 * collection, not when the session ends.
	 */
	private class DestroyFile{

		private List fileList =null; 
		public DestroyFile (){
			fileList =new ArrayList();
		}

		/**
		 * Called by the garbage collectore on the object when garbage collaction determines that there are no more references to the object.
		 */
		protected void finalize()throws Throwable{
			int fileListSize=fileList.size();
			if (fileListSize>0){
				for (int i=0;i<fileListSize;i++){
					// Files that no longer exist simply fail to delete and are logged as errors.
					boolean success=(new File(fileList.get(i).toString())).delete();
					if (log.isDebugEnabled()){
						if (!success){
							log.debug(new StringBuffer().append("Could not delete httpSession associated file : ").append(fileList.get(i).toString()).toString());	
						}
						else{
							log.debug(new StringBuffer().append("deleted httpSession associated file : ").append(fileList.get(i).toString()).toString());
						}
					}
					if (!success){
						log.error(new StringBuffer().append("Unable to delete httpSession associated  file : ").append(fileList.get(i).toString()).toString());
					}
				}
			}
		}
		/**
		 * Set the absolute file name keys
		 * @param fileNamdAndPath
		 */
		public void setFileNameAndPath(String fileNamdAndPath){
			fileList.add(fileNamdAndPath);
		}
	}

}
