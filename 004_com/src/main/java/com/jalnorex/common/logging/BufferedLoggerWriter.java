package com.jalnorex.common.logging;

import java.io.Writer;

import org.apache.log4j.Logger;

/**
 * A Writer that sends what is written to it to a log4j logger, at INFO level. Complete lines are
 * collected and passed to the logger as one message once the given number of lines is reached;
 * flush passes on whatever is held, a trailing partial line included.
 */
public class BufferedLoggerWriter extends Writer {

    private final Logger _logger;
    private final int _maxLines;
    private final StringBuffer _buffer = new StringBuffer();
    private int _lines = 0;

    public BufferedLoggerWriter(Logger logger, int maxLines) {
        _logger = logger;
        _maxLines = maxLines;
    }

    public synchronized void write(char[] cbuf, int off, int len) {
        for (int i = off; i < off + len; i++) {
            char c = cbuf[i];
            if (c == '\n') {
                _lines++;
                if (_lines >= _maxLines) {
                    logBuffer();
                    // The newline that completes the batch is not kept, so the message ends on the
                    // last line's text; a maxLines of 1 or less logs every line alone.
                    continue;
                }
            }
            // Carriage returns are dropped, so CRLF input logs the same as LF.
            if (c != '\r') {
                _buffer.append(c);
            }
        }
    }

    public synchronized void flush() {
        if (_buffer.length() > 0) {
            logBuffer();
        }
    }

    public void close() {
        flush();
    }

    private void logBuffer() {
        int end = _buffer.length();
        // Only flush can leave a trailing newline here; it is cut off.
        if (end > 0 && _buffer.charAt(end - 1) == '\n') {
            end--;
        }
        _logger.info(_buffer.substring(0, end));
        _buffer.setLength(0);
        _lines = 0;
    }
}
