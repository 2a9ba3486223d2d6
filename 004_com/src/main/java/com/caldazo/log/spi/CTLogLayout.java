package com.caldazo.log.spi;

import org.apache.log4j.PatternLayout;

/**
 * The layout of the framework's log lines: a log4j pattern layout.
 */
public class CTLogLayout extends PatternLayout {

    /**
     * The pattern uses log4j PatternLayout conversion syntax, such as %d, %p and %m.
     */
    public CTLogLayout(String pattern) {
        super(pattern);
    }
}
