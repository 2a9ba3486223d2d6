/*
 * Implements the trace interface by passing every call to the shared logger, with flag -1 when
 * none is given.
 */
package com.jalnorex.common.trace;

public class WmLogTrace implements WmTrace {

    public void WMFLAGTRACE( int flag, String preamble, String text ) {
        WmLogger.log( flag, preamble, text );
    }

    public void WMTRACE( String preamble, String text ) {
        WmLogger.log( -1, preamble, text );
    }
}
