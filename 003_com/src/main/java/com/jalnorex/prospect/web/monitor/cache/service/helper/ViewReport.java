/*
 * Sends a report or log file to the browser through a servlet response. viewReport first sets the
 * content type and Content-Disposition, then copies the file in 8192-byte chunks and closes both
 * streams. The file name in the header comes from getFileName, which turns log paths into .txt
 * names and asks DataParser for a report name for XML and CSV paths. I/O failures are rethrown as
 * LocalizedException, and viewReport logs them and wraps them once more.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmIoUtil;
import com.jalnorex.prospect.web.reportviewer.data.DataParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ViewReport {
    private Log log;

    public ViewReport() {
        super();
        log = LogFactory.getLog(ViewReport.class);
    }

    /**
     * Returns true once the whole file is written; it cannot return false, because
     * pipeFileToStream either returns true or throws.
     */
    public boolean viewReport(HttpServletResponse res, String mimeType, String path, boolean needDownload, boolean needContentDisp) throws LocalizedException {
        setViewOptions(res, mimeType, path, needDownload, needContentDisp);
        boolean sent = false;
        try {
            sent = pipeFileToStream(res, path);
        } catch (LocalizedException e) {
            log.error(new StringBuffer().append("exception=").append(e.getMessage()).toString());
            throw new LocalizedException(e.getMessage(), e);
        }
        return sent;
    }

    private void setViewOptions(HttpServletResponse res, String mimeType, String path, boolean needDownload, boolean needContentDisp) {
        res.setContentType(mimeType);
        // A download resets the response to drop any buffered output, then marks the response as
        // an attachment named by getFileName.
        if (needDownload) {
            res.reset();
            res.setHeader("Content-Disposition", new StringBuffer().append("attachment;filename=\"").append(this.getFileName(path)).append("\";").toString());
        } else if (mimeType.equalsIgnoreCase("text/xml")) {
            if (needContentDisp) {
                res.reset();
                // The content type is set again because reset clears it.
                res.setContentType(mimeType);
                res.setHeader("Content-Disposition", new StringBuffer().append("attachment;filename=\"").append(this.getFileNameForXml(path)).append("\";").toString());
            }
        } else if (needContentDisp) {
            res.setHeader("Content-Disposition", new StringBuffer().append("inline;filename=\"").append(this.getFileName(path)).append("\";").toString());
        }
    }

    /**
     * send the file string to stream
     */
    private boolean sentStream(HttpServletResponse res, String path) throws LocalizedException {
        boolean sent = false;
        ServletOutputStream outStream = null;
        try {
            outStream = res.getOutputStream();
            // Writes the whole file as one byte array from readFile, encoded with the platform
            // default charset. The method returns true or throws.
            outStream.write(this.readFile(path).getBytes());
            outStream.flush();
            sent = true;
        } catch (IOException e) {
            throw new LocalizedException(e.getMessage(), e);
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                throw new LocalizedException(e.getMessage(), e);
            }
        }
        return sent;
    }

    // pipe the file information to the stream
    private boolean pipeFileToStream(HttpServletResponse res, String path) throws LocalizedException {
        InputStream inStream = null;
        ServletOutputStream outStream = null;
        try {
            outStream = res.getOutputStream();
            inStream = WmIoUtil.getFileInputStream(path);
            byte[] buf = new byte[8192];
            // read returns -1 at end of file, which ends the loop. Each chunk is written with its
            // actual length len, so a short last read sends no leftover bytes from buf.
            for (int len; ((len = inStream.read(buf)) > 0);) {
                String str = new String(buf);
                outStream.write(buf, 0, len);
                outStream.flush();
            }
            return true;
        } catch (IOException e) {
            throw new LocalizedException(e.getMessage(), e);
        } finally {
            // Both streams are closed in finally, whether the copy succeeded or threw.
            WmIoUtil.close(inStream);
            WmIoUtil.close(outStream);
        }
    }

    /**
     * Traces as follows: "/spool/r1.xml" becomes "/spool/r1.csv", getFileName turns that into
     * DataParser's report name plus ".csv" (or "r1.csv" if DataParser throws), and the extension
     * is then swapped back to ".xml". The path needs a "." or substring throws
     * StringIndexOutOfBoundsException.
     */
    private String getFileNameForXml(String path) {
        path = new StringBuffer().append(path.substring(0, path.lastIndexOf("."))).append(".csv").toString();
        path = this.getFileName(path);
        return new StringBuffer().append(path.substring(0, path.lastIndexOf("."))).append(".xml").toString();
    }

    private String getFileName(String path) {
        String normalized = path.replace('\\', '/');
        // indexOf > 0 matches ".log" anywhere except at position 0. For example, "C:\logs\t5.log"
        // becomes "t5.log.txt".
        if (normalized.indexOf(".log") > 0) {
            normalized = new StringBuffer().append(normalized).append(".txt").toString();
            return normalized.substring(normalized.lastIndexOf('/') + 1);
        }
        // For .xml and .csv paths, the name is DataParser's report name plus that extension. If
        // DataParser throws, the error is logged and the last path segment is used instead.
        try {
            if (normalized.indexOf(".xml") > 0) {
                return new StringBuffer().append(new DataParser().getReportName(normalized)).append(".xml").toString();
            }
            if (normalized.indexOf(".csv") > 0) {
                return new StringBuffer().append(new DataParser().getReportName(normalized)).append(".csv").toString();
            }
        } catch (Exception e) {
            log.error(new StringBuffer().append("Error happened while get report name: ").append(e.getMessage()).toString());
        }
        return normalized.substring(normalized.lastIndexOf('/') + 1);
    }

    // read a file into String
    private String readFile(String path) throws LocalizedException {
        StringBuffer sb = new StringBuffer();
        String line = null;
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader(new File(path));
            br = new BufferedReader(fr);
            // Lines are joined with CRLF whatever the original line endings were, so a non-empty
            // result always ends with "\r\n".
            while ((line = br.readLine()) != null) {
                sb.append(new StringBuffer().append(line).append("\r\n").toString());
            }

            // an empty file yields a single space
            if (sb.toString().length() == 0) {
                return " ";
            } else {
                return sb.toString();
            }

        } catch (IOException e) {
            throw new LocalizedException(e.getMessage(), e);
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                throw new LocalizedException(e.getMessage(), e);
            }
        }
    }
}
