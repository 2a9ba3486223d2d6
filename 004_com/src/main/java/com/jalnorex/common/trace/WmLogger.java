/*
 * Prints trace lines to standard output through one shared instance, but only when a call's flag
 * is below the verbosity level.
 */
package com.jalnorex.common.trace;

public class WmLogger {

    private static WmLogger _logger = new WmLogger();
    private int _verbosity = 0;

    private WmLogger() {
    }

    public static void log( int flag, String preamble, String txt ) {
        _logger.output( flag, preamble, txt );
    }

    private void output( int flag, String preamble, String txt ) {

        // With _verbosity fixed at 0, only negative flags print: WMTRACE's -1 prints as "preamble
        // - text", while flag 0 or above is dropped.
        if ( flag < _verbosity ) {
            System.out.println( preamble + " - " + txt );
        }

    }
}
