/*
 * Holds a file name, its directory and the joined full path, which is computed once in the
 * constructor.
 */
package com.valvalia.networkassure.common.util.to;

import java.io.File;

public class FileDetailTo {
    
    private String fileName;
    private String path;
    private String fileNamePath;

    public FileDetailTo(String fileName, String path) {
        this.fileName = fileName.trim();
        this.path = path.trim();

        // The join uses the untrimmed arguments; "/tmp/" or "/tmp" with "a.obj" both give
        // "/tmp/a.obj" on a "/" separator system.
        if (path.endsWith(File.separator)) {
            fileNamePath = new StringBuffer().append(path).append(fileName).toString();
        }
        else {
            fileNamePath = new StringBuffer().append(path).append(File.separator).append(fileName).toString();
        }    
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public String getPathAndFile() {
        return fileNamePath;
    }
}
