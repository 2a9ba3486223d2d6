package com.jalnorex.prospect.enterprise.spoolfile;

import java.io.File;

/**
 * Locations of the spool files on this server.
 */
public final class FilePathUtil {

    /**
     * The spool file output path the report writers use ("JalnoRex.SpoolFile.OutputPath").
     */
    private static final String SPOOL_OUTPUT_PATH_PROPERTY = "JalnoRex.SpoolFile.OutputPath";

    /**
     * Private constructor, since the class only offers static methods.
     */
    private FilePathUtil() {
    }

    /**
     * Returns the directory that holds the local spool files: the spool file output path when it
     * is set, otherwise the JVM's temporary directory. The directory is created if missing.
     */
    public static String getLocalSpoolDirName() {
        String dirName = System.getProperty(SPOOL_OUTPUT_PATH_PROPERTY);
        // An empty property counts as unset, so the temporary directory is used instead.
        if (dirName == null || dirName.length() == 0) {
            dirName = System.getProperty("java.io.tmpdir");
        }
        // mkdirs also creates missing parent directories and does nothing when the directory
        // already exists.
        new File(dirName).mkdirs();
        return dirName;
    }
}
