package com.caldazo.log.appender;

import com.caldazo.log.spi.CTLogAppender;
import com.caldazo.log.spi.CTLogLayout;

import org.apache.log4j.ConsoleAppender;

/**
 * Writes log lines to standard output.
 */
public class LogConsoleAppender extends ConsoleAppender implements CTLogAppender {

    /**
     * @param immediateFlush whether each line is flushed as soon as it is written.
     */
    public LogConsoleAppender(CTLogLayout layout, boolean immediateFlush) {
        super(layout);
        // Set after super to replace log4j's default of true; false lets lines be buffered and
        // lost on a hard stop.
        setImmediateFlush(immediateFlush);
    }
}
