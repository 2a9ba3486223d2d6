package com.jalnorex.common.util;

import java.sql.Statement;

/**
 * A no-op WmCancelable for callers that need one but never cancel. checkCancellation never throws.
 */
public class WmNullCancelable implements WmCancelable {
    /* Shared instance; this cancelable never cancels anything. */
    private static final WmNullCancelable _singleton = new WmNullCancelable();

    /**
     * This method returns the singleton WmNullCancelable.
     */
    public static final WmNullCancelable singleton() {
        return _singleton;
    }

    public void checkCancellation() throws WmCancellationException {
    }

    public void setStatement(Object key, Statement statement) {
    }

    public void clearStatement(Object key) {
    }
}
