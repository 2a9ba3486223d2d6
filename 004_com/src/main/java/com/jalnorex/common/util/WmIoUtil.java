package com.jalnorex.common.util;

import com.jalnorex.common.logging.LogHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.channels.FileLock;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Null-tolerant close, delete and release helpers that log failures instead of throwing, plus
 * stream openers that transparently handle zip files.
 */
public class WmIoUtil {
    /* Uses the LogHelper from Jalnorex */
    static final Logger _logger = LogHelper.getLogger(WmIoUtil.class);

    /**
     * A convenience method that closes the specified input stream, if it is
     * not null, and swallows but logs any exceptions that may occur.
     */
    public static final void close(InputStream is) {
        try {
            if (is != null) {
                is.close();
            }
        } catch (IOException ex) {
            // The exception is logged and not rethrown, so callers can use this in finally blocks
            // without masking an earlier exception.
            _logger.error(ex.getMessage(), ex);
        }
    }

    /**
     * A convenience method that closes the specified output stream, if it is
     * not null, and swallows but logs any exceptions that may occur.
     */
    public static final void close(OutputStream os) {
        try {
            if (os != null) {
                os.close();
            }
        } catch (IOException ex) {
            _logger.error(ex.getMessage(), ex);
        }
    }

    /**
     * A convenience method that closes the specified reader, if it is
     * not null, and swallows but logs any exceptions that may occur.
     */
    public static final void close(Reader rdr) {
        try {
            if (rdr != null) {
                rdr.close();
            }
        } catch (IOException ex) {
            _logger.error(ex.getMessage(), ex);
        }
    }

    /**
     * A convenience method that closes the specified writer, if it is
     * not null, and swallows but logs any exceptions that may occur.
     */
    public static final void close(Writer wrt) {
        try {
            if (wrt != null) {
                wrt.close();
            }
        } catch (IOException ex) {
            _logger.error(ex.getMessage(), ex);
        }
    }

    public static final void closeEntry(ZipOutputStream zipStream) {
        /* invoke closeEntry(); if IOException, log. */
        try {
            if (zipStream != null) {
                zipStream.closeEntry();
            }
        } catch (IOException ex) {
            _logger.error(ex.getMessage(), ex);
        }
    }

    public static final boolean deleteFile(String filePath) {
        // A null or empty path returns false without touching the file system.
        if (!(filePath == null || filePath.length() <= 0)) {
            return delete(new File(filePath));
        }

        return false;
    }

    public static final boolean delete(File file) {
        boolean haveDeleted = false;

        /* invoke delete(); if an exception occurs, log it. */
        if (file != null) {
            try {
                // File.delete reports failure through its return value. The catch only covers
                // unchecked exceptions.
                haveDeleted = file.delete();
            } catch (Exception ex) {
                _logger.error(new StringBuffer().append(" while deleting file: ")
                    .append(file.getAbsolutePath()).append(": ").append(ex.getMessage())
                    .toString(), ex);
            }
        }

        return haveDeleted;
    }

    /**
     * A null lock is ignored. A release failure is logged and not thrown.
     */
    public static final void release(FileLock lock) {
        if (lock != null) {
            try {
                lock.release();
            } catch (Exception ex) {
                _logger.error(new StringBuffer().append("while releasing lock: ")
                    .append(ex.getMessage()).toString(), ex);
            }
        }
    }

    public static InputStream getInputStream(InputStream is, boolean isZip) throws IOException {
        if (isZip) {
            ZipInputStream zs = new ZipInputStream(is);
            // This positions the stream at the first entry, so reads return only that entry's
            // bytes. If the archive has no entries, nothing is read.
            zs.getNextEntry();

            return zs;
        } else {
            return new BufferedInputStream(is);
        }
    }

    public static InputStream getFileInputStream(File file) throws IOException {
        // File.length() is 0 both for empty files and for files that do not exist, so either case
        // is rejected here.
        if (file == null || file.length() == 0) {
            throw new IllegalArgumentException("getXmlInputStream: file is null or empty");
        }

        InputStream is = new FileInputStream(file);

        // Only the ".zip" and ".ZIP" suffixes are treated as zip files. Mixed case such as ".Zip"
        // is read as a plain file.
        return getInputStream(is,
            file.getName().endsWith(".zip") || file.getName().endsWith(".ZIP"));
    }

    public static InputStream getFileInputStream(String fileName) throws IOException {
        if (fileName == null || fileName.length() == 0) {
            throw new IllegalArgumentException("getXmlInputStream: fileName is null or empty");
        }

        InputStream is = new FileInputStream(fileName);

        return getInputStream(is, fileName.endsWith(".zip") || fileName.endsWith(".ZIP"));
    }


}
