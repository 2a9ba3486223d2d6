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
 * Stores objects to the disk and associates the files with the http session.
 * The file names are kept in a DestroyFile held in the session, which deletes
 * the files once it is garbage collected.
 * */
public class AssociateFileToSession {
	/**
	 * The class object is resolved once and cached in the static field before the logger is
	 * created.
	 */
	private static   Log log = LogFactory.getLog(
			AssociateFileToSession.associateFileToSessionClass == null ?
					(AssociateFileToSession.associateFileToSessionClass = loadClass("com.valvalia.networkassure.common.util.session.AssociateFileToSession"))
					:AssociateFileToSession.associateFileToSessionClass);
	private static final String destroyFileListSessionKey = "destroyFileListSessionKey";
	private static final String defaultExtension = ".obj";
	private static final String dotOperator = ".";
	private static String tempDir = System.getProperty("java.io.tmpdir");
	
	 static Class associateFileToSessionClass;

	/**
	 * Return the file details for a new file in the given path, or in the temp
	 * directory if no path is given. The file is coupled with the session.
	 */
	
	public FileDetailOpsTo getFileOutPutStream(HttpSession session,String extension ,String path) {
		FileDetailOpsTo fileDetailOpsTo = null; 
		// Null or empty path falls back to the JVM temp directory.
		if(path == null || path.length() == 0){
			fileDetailOpsTo = new FileDetailOpsTo(getFileName(session, extension),tempDir); 
		}else{
			fileDetailOpsTo =  new FileDetailOpsTo(getFileName(session, extension),path);
		}
		// The file is registered for deletion before anything is written to it.
		upDateDestoryer(session, fileDetailOpsTo.getPathAndFile());
		return fileDetailOpsTo; 

	}
	
	public com.valvalia.networkassure.common.util.to.FileDetailTo getFileNameAndPath(HttpSession session,String extension,Object obj ,String path ) {
		com.valvalia.networkassure.common.util.to.FileDetailTo fileDetailTo = null; 
		if(path == null || path.length() == 0){
			fileDetailTo = new com.valvalia.networkassure.common.util.to.FileDetailTo(getFileName(session, extension),tempDir); 
		}else{
			fileDetailTo =  new com.valvalia.networkassure.common.util.to.FileDetailTo(getFileName(session, extension),path);
		}
		
		
		// obj is written with Java serialization, so it must be Serializable. If writing fails, a
		// RuntimeException is thrown and the file is never registered for deletion.
		try{
			   FileOutputStream fos = new FileOutputStream(fileDetailTo.getPathAndFile());
	           ObjectOutputStream objStream = new ObjectOutputStream(fos);
	           objStream.writeObject(obj);
	           objStream.close();                      
			   fos.close();
              }catch (Exception e) {
	                 log.error("Unable to write object to disk",e);
	                 throw new RuntimeException(e);
              }
		
		upDateDestoryer(session, fileDetailTo.getPathAndFile());
		return fileDetailTo; 

	}
	
	
	
	/** Return a file name made of a random number and the session id. */
	private String getFileName(HttpSession session, String extension) {
		StringBuffer sbu = new StringBuffer();
		// The generator gets a distinct seed on each call. The session id keeps names from different
		// sessions apart.
		Random rand = new Random();
		sbu.append(rand.nextInt(Integer.MAX_VALUE));
		sbu.append(session.getId());
		// The extension is given without a dot, so "xml" becomes ".xml". Otherwise ".obj" is used.
		if (extension != null && extension.length() > 0) {
			sbu.append(dotOperator);
			sbu.append(extension);
		} else {
			sbu.append(defaultExtension);
		}
		return sbu.toString();
	}

	/** Return the destroyer of the session, or a new one.*/
	private DestroyFile getDestroyer(HttpSession session) {
		// The session keeps one DestroyFile, created on first use.
		DestroyFile destroyFile = (DestroyFile) session
				.getAttribute(AssociateFileToSession.destroyFileListSessionKey);
		if (destroyFile == null)
			destroyFile = new DestroyFile();
		return destroyFile;
	}

	/** Add the file to the destroyer kept in the session. */
	private void upDateDestoryer(HttpSession session, String fileNameAndPath) {
		synchronized (AssociateFileToSession.class) {
		DestroyFile destroyFile = getDestroyer(session);
		destroyFile.setFileNameAndPath(fileNameAndPath);
		// The attribute is set again so the session always holds the DestroyFile. The files live
		// as long as that object is reachable.
		session.setAttribute(AssociateFileToSession.destroyFileListSessionKey,
				destroyFile);
		}
	}

	/** Keep the track of the files which have to be deleted once session get killed.*/
	private class DestroyFile {

		/**
		 * Duplicate paths are kept as separate entries. Each one is deleted once, and any later
		 * delete of the same path fails.
		 */
		private List fileList = new ArrayList();

		public DestroyFile() {

		}

		public void setFileNameAndPath(String fileNamdAndPath) {
			fileList.add(fileNamdAndPath);
		}

		/**
		 * While garbage collection we are trying to delete the files. 
		 **/
		protected void finalize() throws Throwable {
			// Deletion happens only when the garbage collector finalizes this object, not when the
			// session ends. It may run late or not at all.
			int size = fileList.size();
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					File f = new File(fileList.get(i).toString());
					boolean run = f.delete();
					if (log.isDebugEnabled()) {
						if (run == false) {
							log.debug(new StringBuffer().append(
									"Could not delete file ").append(
									fileList.get(i).toString()).toString());
						} else {
							log.debug(new StringBuffer().append("deleted file ")
									.append(fileList.get(i).toString())
									.toString());
						}
					}
					// A failed delete is logged at error level whatever the debug setting.
					if (run == false)
						log.error(new StringBuffer()
								.append("Unable to delete file : ").append(
										fileList.get(i).toString()).toString());
				}
			}
		}
	}

	/**
	 * Load the class of the given name, turning a missing class into an error.
	 */
	 static Class loadClass(String className) {
		try {
			try {
				// A missing class becomes a NoClassDefFoundError, which is an Error and so escapes
				// static initialization unchecked.
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable undeclared) {

			throw AssociateFileToSession.<RuntimeException> rethrow(undeclared);
		}
	}
	 @SuppressWarnings("unchecked")
	 private static  <T extends Throwable> RuntimeException rethrow(
			  Throwable t) throws T {
			  // The cast is erased, so any Throwable, checked ones included, is rethrown unchanged
			  // without being declared.
			  throw (T)t;
			    }

	}
