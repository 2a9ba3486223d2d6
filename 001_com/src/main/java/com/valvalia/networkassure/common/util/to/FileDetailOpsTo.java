/*
 * Extends the name-and-path holder with an output stream opened on that path in the constructor,
 * so building the object creates or truncates the file. Callers write through getOutputStream and
 * must call closeOutPutStream themselves.
 */
package com.valvalia.networkassure.common.util.to;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileDetailOpsTo extends FileDetailTo {

    private OutputStream outputStream;
    private static Log log = LogFactory.getLog(FileDetailOpsTo.class);

    public FileDetailOpsTo(String fileName, String path) {
        super(fileName, path);
        try {
            // A missing or unwritable directory comes out as an unchecked RuntimeException.
            outputStream = new FileOutputStream(getPathAndFile());
        }
        catch (FileNotFoundException e) {
            log.error(e);
            throw new RuntimeException(e);
        }

    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void closeOutPutStream() {
        try {
            outputStream.close();
        }
        catch (IOException e) {
            log.error(e);
            throw new RuntimeException(e);
        }
    }

}
