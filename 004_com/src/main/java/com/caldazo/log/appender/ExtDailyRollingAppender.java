package com.caldazo.log.appender;

import com.caldazo.log.spi.CTLogAppender;
import com.caldazo.log.spi.CTLogLayout;

import java.io.IOException;

import org.apache.log4j.DailyRollingFileAppender;

/**
 * Appends log lines to a file that rolls over at midnight; the day's file is kept under the
 * name with ".yyyy-MM-dd" added.
 */
public class ExtDailyRollingAppender extends DailyRollingFileAppender implements CTLogAppender {

    /**
     * The quoted dot is literal; the day, the finest unit in the pattern, sets the daily rollover.
     */
    public static final String DATE_PATTERN = "'.'yyyy-MM-dd";

    /**
     * @throws IOException when the file cannot be opened.
     */
    public ExtDailyRollingAppender(CTLogLayout layout, String fileName) throws IOException {
        super(layout, fileName, DATE_PATTERN);
    }
}
