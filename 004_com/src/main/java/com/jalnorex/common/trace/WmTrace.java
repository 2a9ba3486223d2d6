/*
 * Declares trace calls that take a preamble and text, with or without a numeric flag.
 */
package com.jalnorex.common.trace;

public interface WmTrace {

    void WMFLAGTRACE( int flag, String preamble, String testString );

    void WMTRACE( String preamble, String testString );
}
