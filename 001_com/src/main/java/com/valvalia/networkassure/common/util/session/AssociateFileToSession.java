/*
 * Creates uniquely named files tied to an HTTP session and records each file's full path in a
 * per-session list so the files can be deleted later. Both public methods build a name from a
 * random number plus the session id, use the given directory or else the JVM temp directory, and
 * then add the path to one session attribute. getFileOutPutStream returns an open stream for the
 * caller to write and close, while getFileNameAndPath serializes the given object into the file
 * itself. In the shown code, files are deleted only in the registry's finalizer, which runs after
 * the session drops the registry and it is garbage collected.
 */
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

public class AssociateFileToSession {

    private static Log log = LogFactory.getLog(AssociateFileToSession.class);

    /**
     * Attribute name under which each session keeps its single DestroyFile registry.
     */
    private static final String destroyFileListSessionKey = "destroyFileListSessionKey";
    private static final String defaultExtension = ".obj";
    private static final String dotOperator = ".";

    /**
     * Read once when the class loads; used whenever the caller passes a null or empty directory.
     */
    private static String tempDir = System.getProperty("java.io.tmpdir");

    /**
     * The file is created as soon as FileDetailOpsTo is built, and it is registered only after
     * that, so the caller gets an open stream to close.
     */
    public FileDetailOpsTo getFileOutPutStream(HttpSession session, String extension, String dir) {

        FileDetailOpsTo fileDetailOpsTo;
        if (dir == null || dir.length() == 0) {
            fileDetailOpsTo = new FileDetailOpsTo(getFileName(session, extension), tempDir);
        }
        else {
            fileDetailOpsTo = new FileDetailOpsTo(getFileName(session, extension), dir);
        }

        upDateDestoryer(session, fileDetailOpsTo.getPathAndFile());
        return fileDetailOpsTo;
    }

    public FileDetailTo getFileNameAndPath(HttpSession session, String extension, Object object, String dir) {
        FileDetailTo fileDetailTo;
        if (dir == null || dir.length() == 0) {
            fileDetailTo = new FileDetailTo(getFileName(session, extension), tempDir);
        }
        else {
            fileDetailTo = new FileDetailTo(getFileName(session, extension), dir);
        }

        // The path is recorded only after a successful write; any failure is rethrown unchecked
        // before the path is added.
        try {
            FileOutputStream fos = new FileOutputStream(fileDetailTo.getPathAndFile());
            ObjectOutputStream objStream = new ObjectOutputStream(fos);
            objStream.writeObject(object);
            objStream.close();
            fos.close();
        }
        catch (Exception e) {
            log.error("Unable to write object to disk", e);
            throw new RuntimeException(e);
        }

        upDateDestoryer(session, fileDetailTo.getPathAndFile());
        return fileDetailTo;
    }

    /**
     * Example: random value 12345, session id "ABC" and extension "csv" give "12345ABC.csv", and a
     * null or empty extension gives "12345ABC.obj"; pass the extension without its dot, since one
     * is added.
     */
    private String getFileName(HttpSession session, String extension) {

        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        sb.append(rand.nextInt(Integer.MAX_VALUE));
        sb.append(session.getId());

        if (extension != null && extension.length() > 0) {
            sb.append(dotOperator);
            sb.append(extension);
        }
        else {
            sb.append(defaultExtension);
        }

        return sb.toString();
    }

    /**
     * When the session has no registry yet, this returns a new one that is not yet stored; the
     * caller must set it as the attribute.
     */
    private DestroyFile getDestroyer(HttpSession session) {
        DestroyFile destroyFile = (DestroyFile) session.getAttribute(destroyFileListSessionKey);
        if (destroyFile == null) {
            destroyFile = new DestroyFile();
        }
        return destroyFile;
    }

    private void upDateDestoryer(HttpSession session, String fileNameAndPath) {
        // The class-wide lock makes the read, add and store steps run as one, so two requests in
        // one session cannot each create a registry and lose a path.
        synchronized (AssociateFileToSession.class) {
        DestroyFile destroyFile = getDestroyer(session);
        destroyFile.setFileNameAndPath(fileNameAndPath);
        // Storing the registry again is harmless when it already exists and needed when it was
        // just created.
        session.setAttribute(destroyFileListSessionKey, destroyFile);
        }
    }

    // Kept in the session; deletes the session's files when it is garbage collected.
    private class DestroyFile {
        private List fileList = new ArrayList();

        public DestroyFile() {
        }

        /**
         * Called by the garbage collector; a file that cannot be deleted is logged at error level,
         * and the loop still goes on to the rest.
         */
        protected void finalize() throws Throwable {
            int fileListSize = fileList.size();
            if (fileListSize > 0) {
                for (int i = 0; i < fileListSize; i++) {
                    File file = new File(fileList.get(i).toString());
                    boolean success = file.delete();

                    if (log.isDebugEnabled()) {
                        if (!success)
                            log.debug("Could not delete httpSession associated file : " + fileList.get(i).toString());
                        else
                            log.debug("deleted httpSession associated file : " + fileList.get(i).toString());
                    }

                    if (!success)
                        log.error("Unable to delete httpSession associated  file : " + fileList.get(i).toString());
                }
            }
        }

        /**
         * No duplicate check; the same path added twice is deleted twice.
         */
        public void setFileNameAndPath(String fileNamdAndPath) {
            fileList.add(fileNamdAndPath);
        }
    }

}
